/*
 * Runs the dragon activity under Robolectric and checks what it passes to the game's native side
 * and how the SDK's float button comes and goes. Native calls are read back as log lines under
 * ShadowDragon.TAG. launch() builds a fresh activity before each test, so every log list starts
 * with the "sayHello" made during setup. Tests that flip the shared SDK's payment flag reset it in
 * a finally block, so later tests still see it off.
 */
package org.renlalia.dragon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;

import cn.uc.gamesdk.UCGameSDK;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DragonTest {
	private ActivityController<dragon> controller;
	private ViewGroup content;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(dragon.class).setup();
		content = controller.get().findViewById(android.R.id.content);
	}

	/**
	 * Messages come back in call order and accumulate over the whole test, so index 0 is always
	 * the launch-time "sayHello".
	 */
	private List<String> nativeCalls() {
		return ShadowLog.getLogsForTag(ShadowDragon.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
	}

	/**
	 * The main looper is idled after onBack() so the dialog has been shown before it is looked up.
	 * It is idled again after the click so the button's effects have run before the caller
	 * asserts.
	 */
	private void answerExit(int button) {
		dragon.onBack();
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * UCGameSDK has no setter for this flag, so reflection writes it on the single instance from
	 * defaultSDK(), the same one the activity's calls reach.
	 */
	private static void allowPayments(boolean allowed) throws ReflectiveOperationException {
		Field paymentsAllowed = UCGameSDK.class.getDeclaredField("paymentsAllowed");
		paymentsAllowed.setAccessible(true);
		paymentsAllowed.setBoolean(UCGameSDK.defaultSDK(), allowed);
	}

	@Test
	public void launchSaysHelloAndShowsFloatButton() {
		assertEquals(List.of("sayHello"), nativeCalls());
		dragon.initMI();
		assertEquals(1, content.getChildCount());
		assertTrue(content.getChildAt(0).isShown());
	}

	@Test
	public void loginHandsTheSessionIdToTheGame() {
		dragon.loginMi("name", "pwd");
		// Index 1 follows the launch-time "sayHello".
		assertEquals("setUserID 1 0 " + UCGameSDK.defaultSDK().getSid(), nativeCalls().get(1));
	}

	@Test
	public void payHandsTheCpOrderIdOnlyWhenPaid() throws ReflectiveOperationException {
		String[] role = { "r1", "hero" };
		dragon.payMI(role, "cp-1", 6);
		// The first, unpaid attempt must log nothing beyond the launch call.
		assertEquals(List.of("sayHello"), nativeCalls());
		allowPayments(true);
		try {
			dragon.payMI(role, "cp-2", 6);
		} finally {
			allowPayments(false);
		}
		assertEquals(List.of("sayHello", "setPayID 1 cp-2"), nativeCalls());
	}

	@Test
	public void exitContinuesOrLeaves() {
		answerExit(AlertDialog.BUTTON_NEGATIVE);
		// "Continue" must leave the float button in place.
		assertEquals(1, content.getChildCount());
		assertEquals(List.of("sayHello"), nativeCalls());
		answerExit(AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, content.getChildCount());
		assertEquals(List.of("sayHello", "setExitGame"), nativeCalls());
	}

	@Test
	public void closeRemovesFloatButton() {
		controller.destroy();
		assertEquals(0, content.getChildCount());
	}
}
