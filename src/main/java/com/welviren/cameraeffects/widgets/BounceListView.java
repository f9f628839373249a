/*
 * Keeps a ListView's vertical over-scroll within a density-scaled pixel distance by swapping that
 * limit into every overScrollBy call the framework makes.
 */
package com.welviren.cameraeffects.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView whose vertical over-scroll distance is limited to maxOverScrollY.
 * */
public class BounceListView extends ListView {
	
	/**
	 * Set in every constructor from the screen density (density * 200), as BounceScrollView does.
	 */
	private int maxOverScrollY;
	private Context context;
	
    public BounceListView(Context context)
    {
        super(context);
        this.context = context;
        // The cast truncates: density 1.5 gives 300 px and density 2.625 gives 525 px, so the
        // limit is about 200 dp on any screen.
        maxOverScrollY = (int) (context.getResources().getDisplayMetrics().density * 200);
    }

    public BounceListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        maxOverScrollY = (int) (context.getResources().getDisplayMetrics().density * 200);
    }

    public BounceListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        maxOverScrollY = (int) (context.getResources().getDisplayMetrics().density * 200);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent)
    {
        // Ignores the maxOverScrollY argument the framework passes and substitutes the field; the
        // horizontal limit and the other arguments pass through unchanged.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, this.maxOverScrollY, isTouchEvent);
    }

}
