/*
 * Makes a ScrollView stretch past its ends. Each constructor calls setupOverScroll, which turns
 * over-scrolling on and computes a density-scaled limit, and overScrollBy hands that limit to the
 * framework in place of its own.
 */
package com.welviren.cameraeffects.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * BounceScrollView
 * - Vertical Scroll Effect.
 * - Elastic scroll with an over-scroll distance scaled by the screen density.
 * */
public class BounceScrollView extends ScrollView {

	private int maxOverScrollY;
	private Context context;

    public BounceScrollView(Context context)
    {
        super(context);
        this.context = context;
        this.setOverScrollMode(View.OVER_SCROLL_ALWAYS); // Elastic Scroll
        setupOverScroll();
    }

    public BounceScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        setupOverScroll();
    }

    public BounceScrollView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        setupOverScroll();
    }
    
    /**
     * Reads this.context, so each constructor must assign that field before calling this method.
     */
    private void setupOverScroll()
    {
        float density = context.getResources().getDisplayMetrics().density; // ScrollEdge Saturation
        this.setOverScrollMode(View.OVER_SCROLL_ALWAYS); // Elastic Scroll
        // Same 200 dp limit as BounceListView; for example, density 3.0 gives 600 px.
        maxOverScrollY = (int) (density * 200);  // ScrollEdge Saturation
    }

    @Override // Scroll Out Mode
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent)
    {
        // Only the vertical limit is replaced; deltas, ranges and the touch flag pass through.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, this.maxOverScrollY, isTouchEvent);
    }
	
}
