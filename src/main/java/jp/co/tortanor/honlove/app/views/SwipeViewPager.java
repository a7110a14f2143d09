/*
 * Pager that, while swipe is off, ignores touch completely: both touch hooks return false without
 * reaching the base class, so drags never page and touches pass on to other handlers, while code
 * can still change pages.
 */
package jp.co.tortanor.honlove.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose paging by swipe can be turned off. Pages still change through setCurrentItem.
 */
public class SwipeViewPager extends ViewPager {

    /**
     * Starts true, so the pager behaves as a plain ViewPager until setSwipeEnabled(false) is
     * called.
     */
    private boolean swipeEnabled = true;

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits: when swipe is off, super is never called, so the pager does not
        // take a drag away from a child.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Because super is skipped, a drag that began while enabled stops being tracked as soon as
        // swipe is turned off.
        return swipeEnabled && super.onTouchEvent(ev);
    }
}
