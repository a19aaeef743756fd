package com.game.jian4;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launch() {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("新游戏", ((Button) a.findViewById(R.id.button19)).getText().toString());
	}
}
