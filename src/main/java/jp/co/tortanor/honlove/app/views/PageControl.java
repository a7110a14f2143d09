/*
 * Draws a centred row of indicators, one per page of the bound ViewPager, and steps the pager by
 * one page on a tap. setViewPager makes this view the pager's page-change listener. onMeasure and
 * onDraw read the page count and current item from the pager every time, while onPageSelected and
 * drawableStateChanged only invalidate, so each repaint shows the pager's state. While pressed,
 * all indicators switch to their pressed colours.
 */
package jp.co.tortanor.honlove.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import jp.co.tortanor.honlove.app.R;

/**
 * Row of page indicators bound to a ViewPager, one per page, the current one highlighted. A tap on
 * the left or right half moves to the previous or next page. Look from the apc_* attributes.
 */
public class PageControl extends View implements ViewPager.OnPageChangeListener {
    private static final int SHAPE_CIRCLE = 0;

    private int colorCurrentDefault;
    private int colorCurrentPressed;
    private int colorNormalDefault;
    private int colorNormalPressed;
    /**
     * Sizes and distance are in pixels, read as dimensions from the attributes.
     */
    private float indicatorSize;
    private float currentIndicatorSize;
    private float indicatorDistance;
    private int indicatorShape;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;

    public PageControl(Context context) {
        this(context, null);
    }

    public PageControl(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.apcStyles);
    }

    public PageControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Values set in the layout win over the apcStyles theme attribute, which wins over the
        // fallbacks given here. The array is recycled even if a lookup throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AndroidPageControl, defStyleAttr, 0);
        try {
            colorCurrentDefault = a.getColor(R.styleable.AndroidPageControl_apc_colorCurrentDefault,
                    ContextCompat.getColor(context, R.color.apc_indicator_current_default));
            colorCurrentPressed = a.getColor(R.styleable.AndroidPageControl_apc_colorCurrentPressed,
                    ContextCompat.getColor(context, R.color.apc_indicator_current_pressed));
            colorNormalDefault = a.getColor(R.styleable.AndroidPageControl_apc_colorNormalDefault,
                    ContextCompat.getColor(context, R.color.apc_indicator_normal_default));
            colorNormalPressed = a.getColor(R.styleable.AndroidPageControl_apc_colorNormalPressed,
                    ContextCompat.getColor(context, R.color.apc_indicator_normal_pressed));
            // Fallbacks scale by screen density, so 7 and 9 are dp: at density 2 they become 14 px
            // and 18 px.
            indicatorSize = a.getDimension(R.styleable.AndroidPageControl_apc_indicatorSize, 7 * density);
            currentIndicatorSize = a.getDimension(R.styleable.AndroidPageControl_apc_currentIndicatorSize, indicatorSize);
            indicatorDistance = a.getDimension(R.styleable.AndroidPageControl_apc_indicatorDistance, 9 * density);
            indicatorShape = a.getInt(R.styleable.AndroidPageControl_apc_indicatorShape, SHAPE_CIRCLE);
        } finally {
            a.recycle();
        }
        // Being clickable, the view gets pressed-state tracking from View.onTouchEvent, which also
        // consumes the touch sequence.
        setClickable(true);
    }

    /**
     * Binds the indicators to the pager. Call again after the adapter's page count changed.
     */
    public void setViewPager(ViewPager viewPager) {
        // The old pager's listener is removed first, so swapping pagers leaves no stale callback.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }
        // The page count drives the measured width, so a new pager needs a new layout pass as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    private int getPageCount() {
        if (viewPager == null) return 0;
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    private int getCurrentPage() {
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float max = Math.max(indicatorSize, currentIndicatorSize);
        // Each slot is as wide as the larger size: 3 pages at 14 px with 18 px gaps give 3 × 14 +
        // 2 × 18 = 78 px plus padding. Math.max keeps zero pages at zero width rather than a
        // negative gap.
        int width = (int) Math.ceil(count * max + Math.max(0, count - 1) * indicatorDistance)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(max) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count <= 0) return;
        int current = getCurrentPage();
        float max = Math.max(indicatorSize, currentIndicatorSize);
        float total = count * max + (count - 1) * indicatorDistance;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + (contentWidth - total) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        boolean pressed = isPressed();
        for (int i = 0; i < count; i++) {
            boolean isCurrent = i == current;
            float size = isCurrent ? currentIndicatorSize : indicatorSize;
            if (isCurrent) {
                paint.setColor(pressed ? colorCurrentPressed : colorCurrentDefault);
            } else {
                paint.setColor(pressed ? colorNormalPressed : colorNormalDefault);
            }
            // Every indicator is centred in a slot of the larger size, so a bigger current one
            // does not shift its neighbours. With 14 px slots and 18 px gaps, the centres fall at
            // left + 7, 39 and 71.
            float centerX = left + i * (max + indicatorDistance) + max / 2f;
            float half = size / 2f;
            if (indicatorShape == SHAPE_CIRCLE) {
                canvas.drawCircle(centerX, centerY, half, paint);
            } else {
                canvas.drawRect(centerX - half, centerY - half, centerX + half, centerY + half, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super keeps the pressed-state handling and the return value; the page change below runs
        // only when the finger lifts.
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && viewPager != null && getPageCount() > 0) {
            int current = getCurrentPage();
            // The left half steps back and the right half steps forward; taps past the first or
            // last page do nothing.
            if (event.getX() < getWidth() / 2f) {
                if (current > 0) viewPager.setCurrentItem(current - 1);
            } else if (current < getPageCount() - 1) {
                viewPager.setCurrentItem(current + 1);
            }
        }
        return handled;
    }

    @Override
    protected void drawableStateChanged() {
        // Both pressing and releasing change the drawable state, so the indicators repaint in the
        // matching colours.
        super.drawableStateChanged();
        invalidate();
    }

    /**
     * Left empty, so the highlight jumps when a page is selected rather than following the drag.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
