// Stand-in for the UC game SDK's game parameters (sign-in and billing service, not rebuilt).
package cn.uc.gamesdk.info;

public class GameParamInfo {
	public void setCpId(int id) {
	}

	public void setGameId(int id) {
	}

	public void setServerId(int id) {
	}

	public void setFeatureSwitch(FeatureSwitch s) {
	}
}
