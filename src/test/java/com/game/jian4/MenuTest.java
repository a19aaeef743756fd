/*
 * Checks the screens outside a round by driving MainActivity through GameDriver: the cover after
 * launch, the help page and the way back, the menu after 新游戏 or 继续游戏, the choice buttons, the
 * briefing and the exit. Progress comes from keys written into "info" before continueWith. Results
 * are read from texts, from visibility and from the resource ids of views' drawables.
 */
package com.game.jian4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import org.junit.Test;

import java.io.File;
import java.security.Permission;

/** The cover, the help page, the menu, the briefing and the exit. */
public class MenuTest extends GameDriver {
	@Test
	public void launchShowsTheCoverFullScreenInLandscape() {
		launch();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		// The flags are masked because other window flags may be set alongside FLAG_FULLSCREEN.
		assertTrue((activity.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(visible(R.id.imageView25));
		assertEquals(R.drawable.oot, image(R.id.imageView25));
		assertEquals("新游戏", text(R.id.button19));
		assertEquals("继续游戏", text(R.id.button20));
		assertEquals("游戏说明", text(R.id.button25));
		assertFalse(visible(R.id.imageView39));
		assertFalse(visible(R.id.view_ad));
	}

	@Test
	public void helpPageOpensAndGoesBack() {
		launch();
		// down() alone is enough here: the screen changes on the touch itself, with no click run
		// from the looper.
		down(R.id.button25);
		assertFalse(visible(R.id.imageView25));
		assertFalse(visible(R.id.button19));
		assertTrue(visible(R.id.imageView41));
		assertEquals(R.drawable.shuoming, image(R.id.imageView41));
		down(R.id.button40);
		assertTrue(visible(R.id.imageView25));
		assertEquals(R.drawable.oot, image(R.id.imageView25));
		assertTrue(visible(R.id.button19));
		assertTrue(visible(R.id.button20));
		assertTrue(visible(R.id.button25));
	}

	@Test
	public void newGameShowsTheMenuAndRunsTheTick() {
		newGame();
		assertFalse(visible(R.id.imageView25));
		assertTrue(visible(R.id.imageView21));
		assertEquals(R.drawable.guanbeijing2, background(R.id.button7));
		assertEquals(R.drawable.anbei4, background(R.id.button15));
		assertEquals(R.drawable.anbei2, background(R.id.button26));
		assertEquals("LV0", text(R.id.textView3));
		// A new game shows experience as 0 out of 50 at LV0; the continue test pins 450 for LV3.
		assertEquals("0/50", text(R.id.textView4));
		assertEquals("LV0", text(R.id.textView5));
		assertEquals("0", text(R.id.textView12));
		assertEquals("0", text(R.id.textView10));
		assertTrue(visible(R.id.button7));
		assertFalse(visible(R.id.button8));
		assertFalse(visible(R.id.button16));
		assertFalse(visible(R.id.imageButton1));
	}

	@Test
	public void continueShowsTheSavedProgress() {
		continueWith(info().edit().putInt("jueselv", 3).putInt("jingyan1", 120).putInt("jingdulv", 2)
				.putInt("naililv", 4).putInt("bililv", 1).putInt("ruishilv", 5).putInt("shuxingdian", 2)
				.putInt("guoguanshu", 3).putInt("zongdefen", 1234).putInt("baxinshu", 9));
		assertEquals("LV3", text(R.id.textView3));
		assertEquals("120/450", text(R.id.textView4));
		assertEquals("LV2", text(R.id.textView5));
		assertEquals("LV4", text(R.id.textView6));
		assertEquals("LV1", text(R.id.textView7));
		assertEquals("LV5", text(R.id.textView11));
		assertEquals("2", text(R.id.textView12));
		assertEquals("1234", text(R.id.textView10));
		// baxinshu is shown with 次 after it, here 9次.
		assertEquals("9次", text(R.id.textView13));
		assertTrue(visible(R.id.imageButton1));
		assertTrue(visible(R.id.button10));
		assertFalse(visible(R.id.button11));
	}

	@Test
	public void choosingMarksThePressedButtonAndClearsTheOthers() {
		continueWith(info().edit().putInt("guoguanshu", 8));
		// With eight levels cleared, pressing button9 moves guanbeijing2 from button7 to button9,
		// and pressing button28 moves anbei2 from button26 to button28.
		down(R.id.button9);
		down(R.id.button28);
		ticks(3);
		assertEquals(R.drawable.guanbeijing2, background(R.id.button9));
		assertEquals(R.drawable.guanbeijing, background(R.id.button7));
		assertEquals(R.drawable.anbei2, background(R.id.button28));
		assertEquals(R.drawable.anbei1, background(R.id.button26));
		// Pressing button16 moves anbei4 from button15 and sets the marked level back to button7.
		down(R.id.button16);
		ticks(3);
		assertEquals(R.drawable.anbei4, background(R.id.button16));
		assertEquals(R.drawable.anbei3, background(R.id.button15));
		assertEquals(R.drawable.guanbeijing2, background(R.id.button7));
		assertEquals(R.drawable.guanbeijing, background(R.id.button9));
	}

	@Test
	public void briefingShowsTheGoalsAndTheAd() {
		newGame();
		down(R.id.button6);
		assertFalse(visible(R.id.imageView21));
		assertTrue(visible(R.id.imageView39));
		assertEquals("挑战目标", text(R.id.textView8));
		// These goals, 15 hits and 90 rings, are the ones the exact-goal round in SettlementTest
		// meets with fifteen 6-ring shots.
		assertEquals("命中靶子15次", text(R.id.textView18));
		assertEquals("成绩:90环", text(R.id.textView19));
		assertEquals("距离25米，难度27", text(R.id.textView1));
		assertEquals("确定", text(R.id.button21));
		assertTrue(visible(R.id.view_ad));
	}

	@Test
	public void exitClearsTheAdCacheAndEndsTheProcess() {
		launch();
		File adCache = new File(activity.getCacheDir(), "ssjj_ads");
		assertTrue(adCache.isDirectory());
		tap(R.id.button19);
		ticks(3);
		SecurityManager before = System.getSecurityManager();
		// System.exit calls checkExit first, so throwing there stops the exit and hands its status
		// back to the test in the message. checkPermission is left empty so that every other check
		// passes, including putting the earlier manager back in the finally block.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			// The exception leaves the game's handler at the exit call, so finding the cache
			// folder gone afterwards shows it was cleared before the exit.
			down(R.id.button30);
			fail("the process did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		assertFalse(adCache.exists());
	}
}
