/*
 * Plays whole rounds of 18 arrows and checks the settlement screen, the progress written to "info"
 * and the menu built from it afterwards. Rounds that need shots to land where aimed first save
 * jingdulv and naililv at 7. Relaunching with continueWith(info().edit()) reads back what the
 * settlement saved, as a restart would.
 */
package com.game.jian4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;

/** The settlement after the 18th arrow, progress and its saving, upgrades and unlocking. */
public class SettlementTest extends GameDriver {
	@Test
	public void winningRoundSettlesSavesAndOpensTheNextLevel() {
		continueWith(info().edit().putInt("jingdulv", 7).putInt("naililv", 7));
		// Difficulty 3 wants all 18 arrows to hit.
		down(R.id.button27);
		startRound();
		for (int i = 0; i < 18; i++)
			shoot(0, 0);
		ticks(3);
		assertEquals("挑战成功", text(R.id.textView8));
		assertEquals("命中靶子18次", text(R.id.textView18));
		// 18 shots at the centre score 10 rings each, so 180 in all.
		assertEquals("成绩:180环", text(R.id.textView19));
		assertEquals("重试", text(R.id.button21));
		assertTrue(visible(R.id.button22));
		assertTrue(visible(R.id.view_ad));
		SharedPreferences info = info();
		assertEquals(1, info.getInt("jueselv", 0));
		assertEquals(10, info.getInt("jingyan1", 0));
		assertEquals(1, info.getInt("shuxingdian", 0));
		assertEquals(1, info.getInt("guoguanshu", 0));
		assertEquals(810, info.getInt("zongdefen", 0));

		// button22 opens the next level's briefing, and the menu then marks button8 instead of
		// button7.
		down(R.id.button22);
		ticks(2);
		assertEquals("挑战目标", text(R.id.textView8));
		assertFalse(visible(R.id.button22));
		assertEquals(R.drawable.guanbeijing2, background(R.id.button8));

		continueWith(info().edit());
		assertEquals("LV1", text(R.id.textView3));
		assertEquals("10/100", text(R.id.textView4));
		assertEquals("1", text(R.id.textView12));
		assertEquals("810", text(R.id.textView10));
		assertEquals("18次", text(R.id.textView13));
		assertTrue(visible(R.id.button8));
		assertTrue(visible(R.id.imageButton1));
	}

	@Test
	public void losingRoundFailsKeepsTheStrengthLevelAndGoesBackToTheMenu() {
		// "blilv" stands for a key that the settlement once read back in place of "bililv".
		continueWith(info().edit().putInt("naililv", 7).putInt("bililv", 3).putInt("blilv", 0));
		startRound();
		for (int i = 0; i < 18; i++)
			shoot(200, 0);
		ticks(3);
		assertEquals("挑战失败", text(R.id.textView8));
		assertEquals("命中靶子0次", text(R.id.textView18));
		assertEquals("成绩:0环", text(R.id.textView19));
		assertFalse(visible(R.id.button22));
		assertEquals("LV0", text(R.id.textView3));
		assertEquals(0, info().getInt("guoguanshu", -1));

		down(R.id.button23);
		ticks(3);
		assertFalse(visible(R.id.button21));
		assertFalse(visible(R.id.view_ad));
		assertTrue(visible(R.id.imageView21));
		assertTrue(visible(R.id.button6));
		assertEquals("0/50", text(R.id.textView4));
		assertEquals("LV3", text(R.id.textView7));
		// bililv must still read 3, both on screen and in "info", after the menu is rebuilt from
		// the saved progress.
		assertEquals(3, info().getInt("bililv", -1));
	}

	@Test
	public void roundThatEndsExactlyOnTheGoalsSucceeds() {
		continueWith(info().edit().putInt("jingdulv", 7).putInt("naililv", 7));
		startRound();
		// 24 px off the centre, within the scatter of 4.4 px, is always the 6 ring (16 to 32 px).
		for (int i = 0; i < 15; i++)
			shoot(24, 0);
		for (int i = 0; i < 3; i++)
			shoot(200, 0);
		ticks(3);
		// 15 hits and 90 rings match the goals exactly, and an exact match counts as success.
		assertEquals("命中靶子15次", text(R.id.textView18));
		assertEquals("成绩:90环", text(R.id.textView19));
		assertEquals("挑战成功", text(R.id.textView8));
		assertTrue(visible(R.id.button22));
	}

	@Test
	public void upgradeSpendsAPointUpToLevel7AndSavesAtOnce() {
		continueWith(info().edit().putInt("shuxingdian", 2).putInt("bililv", 6));
		assertTrue(visible(R.id.imageButton3));
		down(R.id.imageButton3);
		assertEquals(7, info().getInt("bililv", 0));
		assertEquals(1, info().getInt("shuxingdian", 0));
		// At LV7 the second press spends nothing: the points stay at 1 and the level stays at 7.
		down(R.id.imageButton3);
		ticks(2);
		assertEquals("LV7", text(R.id.textView7));
		assertEquals("1", text(R.id.textView12));
		assertEquals(1, info().getInt("shuxingdian", 0));
	}

	@Test
	public void levelsAndAreasUnlockByLevelsCleared() {
		// With 16 levels cleared both button16 and button17 show. button17 shows button7 but not
		// button8, and button16 then shows button14.
		continueWith(info().edit().putInt("guoguanshu", 16));
		assertTrue(visible(R.id.button16));
		assertTrue(visible(R.id.button17));
		down(R.id.button17);
		ticks(2);
		assertTrue(visible(R.id.button7));
		assertFalse(visible(R.id.button8));
		down(R.id.button16);
		ticks(2);
		assertTrue(visible(R.id.button14));

		// With 7 levels cleared button16 stays hidden, but button14 can be chosen, and its
		// briefing gives 75 m and difficulty 75.
		continueWith(info().edit().putInt("guoguanshu", 7));
		assertFalse(visible(R.id.button16));
		assertTrue(visible(R.id.button14));
		down(R.id.button14);
		ticks(2);
		assertEquals(R.drawable.guanbeijing2, background(R.id.button14));
		down(R.id.button6);
		assertEquals("距离75米，难度75", text(R.id.textView1));
	}

	@Test
	public void totalScoreShowsThousandsAndMillions() {
		continueWith(info().edit().putInt("zongdefen", 10000));
		// 10000 and 25000 show in thousands with K; 25000000 shows in millions with M.
		assertEquals("10K", text(R.id.textView10));
		continueWith(info().edit().putInt("zongdefen", 25000));
		assertEquals("25K", text(R.id.textView10));
		continueWith(info().edit().putInt("zongdefen", 25000000));
		assertEquals("25M", text(R.id.textView10));
	}
}
