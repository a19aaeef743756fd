package com.unionsy.sdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner view. Nothing goes over a network: show() fills the view with
 * a plain box where the ad would be.
 */
public class SsjjAdsView extends View {
	public SsjjAdsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void show() {
		setBackgroundColor(Color.LTGRAY);
	}
}
