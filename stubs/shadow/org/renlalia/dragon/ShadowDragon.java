// Stand-in for the game's native library "dragon" (its C++ side, built with the engine): logs each call.
package org.renlalia.dragon;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(dragon.class)
public class ShadowDragon extends ShadowActivity {
	public static final String TAG = "dragon-native";

	@Implementation
	protected void sayHello() {
		Log.d(TAG, "sayHello");
	}

	@Implementation
	protected void setPayID(int t, String n) {
		Log.d(TAG, "setPayID " + t + " " + n);
	}

	@Implementation
	protected void setUserID(int t, String n, String code) {
		Log.d(TAG, "setUserID " + t + " " + n + " " + code);
	}

	@Implementation
	protected void setExitGame() {
		Log.d(TAG, "setExitGame");
	}
}
