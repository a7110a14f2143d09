/*
 * FrameLayout that forces its height to √2 times the width it is offered, then lets FrameLayout
 * measure its children normally.
 */
package jp.co.tortanor.honlove.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SilverRatioFrameLayout extends FrameLayout {
    public SilverRatioFrameLayout(Context context) {
        super(context);
    }

    public SilverRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilverRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SilverRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高さを幅の√2倍にする
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec reuses the width spec's mode, so an EXACTLY width gives an exact height.
        // For example, width 300 gives height (int)(300*1.414...)=424.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((int)(width * Math.sqrt(2)), MeasureSpec.getMode(widthMeasureSpec)));
    }
}
