/*
 * Checks the 晒成绩 screen, shaichengji, against the in-memory FtnnGameSDK. The menu button only asks
 * for that screen to start, so the test takes the Intent and builds the activity itself. It then
 * presses the screen's buttons with performClick and reads txt_result and the title.
 */
package com.game.jian4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import com.sj4399.gamesdk.FtnnGameSDK;

import java.lang.reflect.Field;

/** 晒成绩: the share screen, its sign-in and its leaderboard. */
public class ShareTest extends GameDriver {
	private shaichengji share;

	/** A new SDK for each test, as in a new process. */
	@Before
	public void newSdk() throws Exception {
		Field instance = FtnnGameSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// Static fields keep their values from test to test, so without this reset one test's
		// sign-in and best scores would reach the next.
		instance.set(null, null);
	}

	/** 继续游戏 with the total in "info", then 晒成绩 on the menu. */
	private void openShare(int total) {
		continueWith(info().edit().putInt("zongdefen", total));
		down(R.id.button29);
		// Robolectric records the started Intent without starting the activity.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		share = Robolectric.buildActivity(shaichengji.class, intent).setup().get();
	}

	private void click(int id) {
		share.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String result() {
		return ((TextView) share.findViewById(R.id.txt_result)).getText().toString();
	}

	/** The change-ID dialog, answered with id and the check box, then its button. */
	private void changeLeaderboard(String id, boolean showUI, int button) {
		click(R.id.btn_settings);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.lb_id)).setText(id);
		((CheckBox) dialog.findViewById(R.id.cb)).setChecked(showUI);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shareShowsTheTotalAndSubmitsItToLeaderboard4() {
		openShare(1234);
		assertEquals("当前排行榜ID：4", share.getTitle().toString());
		assertEquals("总得分:1234",
				((EditText) share.findViewById(R.id.scoreEt)).getText().toString());
		// The screen submits the total when it starts, so a result is already there before any
		// press.
		assertTrue(result().startsWith("code=100,msg=排行榜4已提交分数1234"));
	}

	@Test
	public void signInShowTheUserAndSignOut() {
		openShare(10);
		click(R.id.btn_login);
		click(R.id.btn_user);
		assertEquals("当前用户=player(1)", result());
		click(R.id.btn_logout);
		click(R.id.btn_user);
		assertEquals("当前用户=null", result());
	}

	@Test
	public void changeTheLeaderboardIdSubmitAgainAndShowTheLeaderboard() {
		openShare(500);
		changeLeaderboard("9", false, AlertDialog.BUTTON_POSITIVE);
		assertEquals("当前排行榜ID：9", share.getTitle().toString());
		click(R.id.btn_leaderboard);
		assertEquals("code=100,msg=排行榜9还没有分数", result());

		ShadowLog.clear();
		click(R.id.btn_submit);
		assertEquals("总得分:500", ((EditText) share.findViewById(R.id.scoreEt)).getText().toString());
		assertTrue(result().startsWith("code=100,msg=排行榜9已提交分数500"));
		// After ShadowLog.clear(), a submit with the check box off writes nothing under the SDK's
		// tag.
		assertTrue(ShadowLog.getLogsForTag("FtnnGameSDK").isEmpty());

		// A blank ID is refused and leaves the ID at 9.
		changeLeaderboard(" ", true, AlertDialog.BUTTON_POSITIVE);
		assertEquals("当前排行榜ID：9", share.getTitle().toString());
		click(R.id.btn_submit);
		assertEquals(1, ShadowLog.getLogsForTag("FtnnGameSDK").size());
		click(R.id.btn_leaderboard);
		assertEquals("code=100,msg=排行榜9最高分500", result());

		changeLeaderboard("12", true, AlertDialog.BUTTON_NEGATIVE);
		assertEquals("当前排行榜ID：9", share.getTitle().toString());
		changeLeaderboard("4", true, AlertDialog.BUTTON_POSITIVE);
		assertEquals("当前排行榜ID：4", share.getTitle().toString());

		click(R.id.btn_settings);
		ShadowAlertDialog.getLatestDialog().onBackPressed();
		// The back press closes the first dialog without any change. 99999999999 is above the
		// largest int, 2147483647, so it too leaves the ID at 4.
		changeLeaderboard("99999999999", true, AlertDialog.BUTTON_POSITIVE);
		assertEquals("当前排行榜ID：4", share.getTitle().toString());
	}
}
