/*
 * Runs as a test only to print. It finds the launcher activity from the manifest's launch Intent,
 * builds it through setup() and walks the decor view. Nothing is asserted; the output goes to
 * standard output.
 */
package com.game.jian4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: starts the launcher activity of the manifest as Android does
 * (create, start, resume) and prints the words that the screen shows. A view that a later,
 * visible sibling covers whole is not shown, so only what lies on top is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + " (orientation "
				+ activity.getRequestedOrientation() + ")");
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// isShown() is false when the view or any of its ancestors is not visible, so hidden
		// branches are skipped whole.
		if (!view.isShown())
			return;
		if (view instanceof TextView) {
			String text = ((TextView) view).getText().toString();
			if (text.length() > 0)
				System.out.println(view.getClass().getSimpleName() + ": " + text);
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			int first = 0;
			for (int i = 0; i < group.getChildCount(); i++) {
				View child = group.getChildAt(i);
				// The last visible child whose bounds reach every edge of the group becomes the
				// first one printed. Example: with full-size children at 0 and 1 and a small one
				// at 2, printing starts at 1, so children 1 and 2 are printed.
				if (child.getVisibility() == View.VISIBLE && child.getLeft() <= 0 && child.getTop() <= 0
						&& child.getRight() >= group.getWidth() && child.getBottom() >= group.getHeight())
					first = i;
			}
			for (int i = first; i < group.getChildCount(); i++)
				print(group.getChildAt(i));
		}
	}
}
