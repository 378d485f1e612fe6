// Stand-in for the UC game SDK's payment request (sign-in and billing service, not rebuilt).
package cn.uc.gamesdk.info;

public class PaymentInfo {
	private float amount;
	private String transactionNumCP;

	public void setCustomInfo(String s) {
	}

	public void setRoleId(String s) {
	}

	public void setRoleName(String s) {
	}

	public void setAmount(float a) {
		amount = a;
	}

	public float getAmount() {
		return amount;
	}

	public void setTransactionNumCP(String s) {
		transactionNumCP = s;
	}

	public String getTransactionNumCP() {
		return transactionNumCP;
	}
}
