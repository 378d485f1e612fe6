// Stand-in for the UC game SDK (sign-in and billing service, not rebuilt): unpaid unless a test lets payments through.
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.UUID;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.OrderInfo;
import cn.uc.gamesdk.info.PaymentInfo;

public class UCGameSDK {
	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialised;
	private boolean paymentsAllowed;
	private String sid;
	private Button floatButton;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public void initSDK(Activity act, UCLogLevel level, boolean debug, GameParamInfo info, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		initialised = true;
		listener.callback(0, "init ok");
	}

	/**
	 * This stub drops the listener, so no logout is ever reported; the SDK calls it when the
	 * player signs out.
	 */
	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
	}

	public void setOrientation(UCOrientation orientation) {
	}

	public void setLoginUISwitch(UCLoginFaceType type) {
	}

	public void createFloatButton(Activity act, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		if (!initialised) {
			throw new UCFloatButtonCreateException();
		}
		destoryFloatButton(act);
		floatButton = new Button(act);
		floatButton.setText("UC");
		floatButton.setVisibility(View.GONE);
		act.addContentView(floatButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void showFloatButton(Activity act, double x, double y, boolean visible) throws UCCallbackListenerNullException {
		if (floatButton == null) {
			throw new UCCallbackListenerNullException();
		}
		floatButton.setX((float) x);
		floatButton.setY((float) y);
		floatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void destoryFloatButton(Activity act) {
		if (floatButton != null) {
			((ViewGroup) floatButton.getParent()).removeView(floatButton);
			floatButton = null;
		}
	}

	public void login(Activity act, UCCallbackListener<String> listener) throws UCCallbackListenerNullException {
		if (!initialised) {
			listener.callback(-10, "not initialised");
			return;
		}
		// Every login after initSDK succeeds at once with a fresh random session id, and no
		// account sign-in takes place as it would in the SDK.
		sid = UUID.randomUUID().toString();
		listener.callback(0, "login ok");
	}

	public String getSid() {
		return sid;
	}

	public void pay(Activity act, PaymentInfo info, UCCallbackListener<OrderInfo> listener) throws UCCallbackListenerNullException {
		if (!paymentsAllowed) {
			listener.callback(-500, null);
			return;
		}
		listener.callback(0, new OrderInfo(UUID.randomUUID().toString(), info.getAmount(), 1, "test"));
	}

	public void exitSDK(Activity act, final UCCallbackListener<String> listener) {
		new AlertDialog.Builder(act).setMessage("Leave the game?")
				.setPositiveButton("Exit", (d, w) -> listener.callback(-702, "exit"))
				.setNegativeButton("Continue", (d, w) -> listener.callback(-703, "continue"))
				.show();
	}
}
