/*
 * Base for the game's Robolectric tests. It builds MainActivity with an accelerometer added to the
 * shadow SensorManager, feeds it touches and tilts, and moves time on by sleeping in real time and
 * then running what the game's timer has posted to the paused main looper. Tests read and write
 * MainActivity's private fields by name through reflection, to place the aim and to watch values
 * the screen does not show. Every helper except info() needs launch() to have run first, since
 * they use activity, controller and sensorManager.
 */
package com.game.jian4;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Plays the game as a person would: MainActivity started as Android starts it, on a device with an
 * accelerometer, touches through each view's dispatchTouchEvent, and the game's own Timer posting
 * its ticks to the main looper in real time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameDriver {
	protected MainActivity activity;
	private ActivityController<MainActivity> controller;
	private SensorManager sensorManager;
	private Sensor accelerometer;

	protected SharedPreferences info() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE);
	}

	/**
	 * leave() runs first, so a test that launches twice ends the earlier activity before building
	 * the next. The sensor manager is taken from the activity before setup() runs its lifecycle,
	 * so the accelerometer is registered before any callback can look for it.
	 */
	protected MainActivity launch() {
		leave();
		controller = Robolectric.buildActivity(MainActivity.class);
		sensorManager = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
		shadowOf(sensorManager).addSensor(accelerometer);
		activity = controller.setup().get();
		return activity;
	}

	/** 新游戏 from the cover. */
	protected void newGame() {
		launch();
		tap(R.id.button19);
		ticks(3);
	}

	/** 继续游戏 from the cover with the given progress in "info". */
	protected void continueWith(SharedPreferences.Editor progress) {
		// commit() writes synchronously, so the values are in place before the new activity reads
		// them. An empty editor relaunches with the progress already saved.
		progress.commit();
		launch();
		tap(R.id.button20);
		ticks(3);
	}

	/** From the menu: the briefing (进入训练), then the round (确定), with the phone held still. */
	protected void startRound() {
		down(R.id.button6);
		down(R.id.button21);
		holdStill();
		ticks(2);
	}

	/** Holds 拉弓 until the bow is fully drawn (弓满弦!). */
	protected void drawFully() {
		down(R.id.button3);
		tickUntil(() -> text(R.id.textView17).equals("弓满弦!"));
	}

	/**
	 * Places the aim through the fields that the tilt moves, dx and dy px from the target centre on
	 * a level whose target stands at 40 percent (levels 1, 5, 9...), before the wind. The hand's
	 * sway and the target's motion are taken out, and the arrow's drop of 6 px is allowed for.
	 */
	protected void aim(float dx, float dy) {
		// Example: aim(24, 0) with shouzhenx2 at 3 and yundong1x at 0 writes 21 + 24 - 3 - 0 = 42
		// into xt.
		setField("xt", 21 + dx - field("shouzhenx2") - field("yundong1x"));
		setField("yt", -93 + dy - field("shouzheny2") - field("yundong1y"));
	}

	/** A full draw, aimed dx, dy px off the centre, released; returns once the arrow has landed. */
	protected void shoot(float dx, float dy) {
		drawFully();
		aim(dx, dy);
		up(R.id.button3);
		tickUntil(() -> field("fangjianqi") == 0);
	}

	/** Holds the phone still: the readings lie inside both dead bands of the timer's steering. */
	protected void holdStill() {
		tilt(0, 0, 8.2f);
	}

	protected void tilt(float x, float y, float z) {
		shadowOf(sensorManager).sendSensorEventToListeners(
				SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, z}).build());
	}

	protected void down(int id) {
		touch(id, MotionEvent.ACTION_DOWN);
	}

	protected void up(int id) {
		touch(id, MotionEvent.ACTION_UP);
	}

	/** A tap: down and up, then the click that the view posts. */
	protected void tap(int id) {
		down(id);
		up(id);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void touch(int id, int action) {
		// The event goes straight to the view rather than through the window, so (2, 2) is in the
		// view's own coordinates.
		MotionEvent event = MotionEvent.obtain(0, 0, action, 2, 2, 0);
		activity.findViewById(id).dispatchTouchEvent(event);
		event.recycle();
	}

	/** Lets about n ticks of the game's timer pass and runs them. */
	protected void ticks(int n) {
		// Each tick sleeps 20 ms, so how many timer runs fit into n ticks depends on the timer's
		// period.
		for (int i = 0; i < n; i++)
			tick();
	}

	protected void tickUntil(BooleanSupplier condition) {
		// The condition is checked before the first tick, so a condition that is already true
		// returns at once. Otherwise the test fails after 30 s of wall time.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			tick();
		}
	}

	private void tick() {
		try {
			// The real sleep gives the game's Timer thread time to post its work; idle() then runs
			// everything posted so far on the main thread.
			Thread.sleep(20);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	protected boolean visible(int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	protected int background(int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	protected int image(int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	protected float field(String name) {
		try {
			// The Number cast lets int, long and float fields all read as float.
			return ((Number) declared(name).get(activity)).floatValue();
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	protected void setField(String name, float value) {
		try {
			// setFloat only accepts a float or double field; any other type throws
			// IllegalArgumentException.
			declared(name).setFloat(activity, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static Field declared(String name) {
		try {
			// Only fields declared on MainActivity itself are found. A missing name fails the test
			// with an AssertionError.
			Field field = MainActivity.class.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}

	/** Leaves the game as Android ends the activity; its onDestroy stops the game's timer. */
	@After
	public void leave() {
		// The guard covers a test that never launched, and a test that already called leave()
		// itself before this @After runs.
		if (controller != null && !activity.isDestroyed())
			controller.pause().stop().destroy();
	}
}
