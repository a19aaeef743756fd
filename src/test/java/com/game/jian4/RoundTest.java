/*
 * Plays rounds through GameDriver and checks them by MainActivity's private fields and by the
 * texts and images shown. Each test starts from 新游戏 or from saved progress and goes through the
 * briefing with startRound. It then tilts, draws, aims by reflection and releases. Values that
 * change every tick are compared before and after a run of ticks rather than with exact numbers.
 */
package com.game.jian4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A round: the tilt, the moving targets and the wind, the bow, stamina, precise aim and pause. */
public class RoundTest extends GameDriver {
	@Test
	public void roundStartsWith18ArrowsAndTheTiltPansTheView() {
		newGame();
		startRound();
		assertEquals("18支", text(R.id.textView16));
		assertFalse(visible(R.id.imageView39));
		assertFalse(visible(R.id.view_ad));
		float beix = field("beix");
		float beiy = field("beiy");
		// A lower z reading, with x and y at rest, moves beix down over ten ticks. holdStill then
		// stops that drift before y is tested alone.
		tilt(0, 0, 6);
		ticks(10);
		assertTrue(field("beix") < beix);
		holdStill();
		tilt(0, 2, 8.2f);
		ticks(10);
		assertTrue(field("beiy") > beiy);
	}

	@Test
	public void targetsMoveFromLevel5AndTheWindBlowsFromLevel9() {
		continueWith(info().edit().putInt("guoguanshu", 8));
		down(R.id.button11);
		startRound();
		float baziy = field("baziy");
		ticks(10);
		// The target must have moved by more than 0.1 in ten ticks.
		assertNotEquals(baziy, field("baziy"), 0.1f);
		assertEquals(R.drawable.fengkong, image(R.id.imageView22));
		assertEquals(R.drawable.fengkong, image(R.id.imageView23));
		// The test pauses, quits to the menu, chooses with button16 and starts again. At least one
		// of the two wind images must then differ from fengkong.
		down(R.id.button1);
		down(R.id.button5);
		down(R.id.button16);
		startRound();
		assertTrue(image(R.id.imageView22) != R.drawable.fengkong
				|| image(R.id.imageView23) != R.drawable.fengkong);
	}

	@Test
	public void fullDrawFiresAndTheArrowLandsAnEarlyReleaseFiresNothing() {
		newGame();
		startRound();
		down(R.id.button3);
		// Ten ticks are too few for a full draw, so the release fires nothing: the count stays at
		// 18支 and the bow shows lagongtu00.
		ticks(10);
		up(R.id.button3);
		ticks(2);
		assertEquals("18支", text(R.id.textView16));
		assertEquals(R.drawable.lagongtu00, image(R.id.imageView16));

		// Pressing 拉弓 again while the arrow flies leaves it flying.
		drawFully();
		aim(0, 0);
		up(R.id.button3);
		down(R.id.button3);
		tickUntil(() -> field("fangjianqi") == 0);
		assertEquals("17支", text(R.id.textView16));
		// The pattern accepts the bullseye or an even ring from 2 to 8, since the arrow scatters
		// around the aim.
		assertTrue(text(R.id.textView17).matches("正中靶心!|[2468]环!"));
		assertTrue(visible(R.id.imageView4));
		up(R.id.button3);

		shoot(200, 0);
		assertEquals("16支", text(R.id.textView16));
		// A shot 200 px off misses: there is no ring text and imageView5 stays hidden.
		assertEquals("", text(R.id.textView17));
		assertFalse(visible(R.id.imageView5));
	}

	@Test
	public void drawingDrainsStaminaRestRefillsItAndAnEmptyDrawIsDropped() {
		newGame();
		startRound();
		float full = field("nailizhi");
		down(R.id.button3);
		ticks(10);
		up(R.id.button3);
		float drawn = field("nailizhi");
		assertTrue(drawn < full);
		ticks(20);
		assertTrue(field("nailizhi") > drawn);

		down(R.id.button3);
		// Holding until lagongqi reaches 0 lets the draw lapse, so the release after it must not
		// use an arrow.
		tickUntil(() -> field("lagongqi") == 0);
		assertEquals(R.drawable.lagongtu00, image(R.id.imageView16));
		up(R.id.button3);
		ticks(2);
		assertEquals("18支", text(R.id.textView16));
	}

	@Test
	public void preciseAimZoomsInAndBack() {
		newGame();
		startRound();
		assertFalse(visible(R.id.imageView43));
		// The mode changes on release, and the label then names the other mode.
		up(R.id.button2);
		assertEquals("快速瞄准", text(R.id.button2));
		assertEquals(R.drawable.miaobei2, background(R.id.button2));
		tickUntil(() -> visible(R.id.imageView43));
		up(R.id.button2);
		assertEquals("精确瞄准", text(R.id.button2));
		assertEquals(R.drawable.miaobei1, background(R.id.button2));
		tickUntil(() -> !visible(R.id.imageView43));
	}

	@Test
	public void scopeShadeFadesOutAsLongAsItFadesIn() {
		continueWith(info().edit().putInt("ruishilv", 5));
		startRound();
		up(R.id.button2);
		assertEquals(800, activity.findViewById(R.id.imageView43).getAnimation().getDuration());
		up(R.id.button2);
		assertEquals(800, activity.findViewById(R.id.imageView43).getAnimation().getDuration());
	}

	@Test
	public void leavingTheGameStopsItsTimer() {
		newGame();
		startRound();
		tilt(0, 0, 6);
		ticks(2);
		leave();
		ticks(1);
		float xt = field("xt");
		// The tick after leave() runs anything already posted. The tilt still pushes xt, so xt
		// staying the same over five more ticks shows the timer has stopped.
		ticks(5);
		assertEquals(xt, field("xt"), 0);
	}

	@Test
	public void pauseResumeAndQuitTheRound() {
		newGame();
		startRound();
		down(R.id.button1);
		assertTrue(visible(R.id.button4));
		assertTrue(visible(R.id.button5));
		assertTrue(visible(R.id.view_ad));
		down(R.id.button3);
		assertEquals(R.drawable.lagongtu00, image(R.id.imageView16));
		up(R.id.button3);

		down(R.id.button4);
		assertFalse(visible(R.id.button4));
		assertFalse(visible(R.id.view_ad));
		down(R.id.button3);
		// Only after resuming does pressing 拉弓 show lagonghua1; while paused it stayed at
		// lagongtu00.
		assertEquals(R.drawable.lagonghua1, image(R.id.imageView16));
		up(R.id.button3);

		down(R.id.button1);
		down(R.id.button5);
		ticks(3);
		assertFalse(visible(R.id.button5));
		assertFalse(visible(R.id.view_ad));
		assertTrue(visible(R.id.imageView21));
		assertTrue(visible(R.id.button6));
		assertEquals(R.drawable.guanbeijing2, background(R.id.button7));
	}
}
