package com.welviren.cameraeffects.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BounceViewsTest {

	@Test
	public void overScrollStopsAtTheDensityCap() {
		Context context = RuntimeEnvironment.getApplication();
		int cap = (int) (context.getResources().getDisplayMetrics().density * 200);

		BounceListView list = new BounceListView(context, null);
		// An empty list has no content to scroll, so over-scroll must be allowed explicitly.
		list.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
		list.overScrollBy(0, -5000, 0, 0, 0, 0, 0, 0, true);
		assertEquals(-cap, list.getScrollY());

		BounceScrollView scroll = new BounceScrollView(context, null);
		scroll.overScrollBy(0, 5000, 0, 0, 0, 0, 0, 0, true);
		assertEquals(cap, scroll.getScrollY());
	}
}
