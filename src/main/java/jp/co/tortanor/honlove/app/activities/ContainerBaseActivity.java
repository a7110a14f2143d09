/*
 * Builds the shared screen frame for container activities: onCreate inflates the base layout and
 * then configures its toolbar, so subclasses only supply the title, which icons to show and what
 * those icons do. The toolbar step looks up views inside the layout just set, so it must run after
 * setupBaseContentView. A layout without a toolbar skips all toolbar setup.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import jp.co.tortanor.honlove.app.R;

public abstract class ContainerBaseActivity extends BaseActivity {
    protected abstract String getActivityTitle();
    protected abstract boolean isArrowIconEnabled();
    protected abstract boolean isReloadIconEnabled();
    protected abstract void onToolbarArrowSelected();
    protected abstract void onToolbarReloadSelected();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBaseContentView();
        setupToolbar();
    }

    /**
     * Overriding this with a layout that lacks R.id.toolbar is tolerated: setupToolbar then
     * returns at once, and no title or icons are wired.
     */
    protected void setupBaseContentView() {
        setContentView(R.layout.activity_container);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        // Each icon gets its image and click handler only when its flag is true and the view
        // exists in the toolbar; otherwise the view keeps whatever the layout defines.
        if (isArrowIconEnabled()) {
            ImageView arrowBackImageView = toolbar.findViewById(R.id.arrow_back);
            if (arrowBackImageView != null) {
                arrowBackImageView.setImageResource(R.drawable.arrow_left_blue);
                arrowBackImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onToolbarArrowSelected();
                    }
                });
            }
        }
        if (isReloadIconEnabled()) {
            ImageView rightImageView = toolbar.findViewById(R.id.right_icon);
            if (rightImageView != null) {
                rightImageView.setImageResource(R.drawable.status_reload);
                rightImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onToolbarReloadSelected();
                    }
                });
            }
        }
        TextView centerTitleTextView = toolbar.findViewById(R.id.toolbar_center_title);
        if (centerTitleTextView != null) {
            centerTitleTextView.setText(getActivityTitle());
        }
    }
}
