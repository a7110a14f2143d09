/*
 * Builds the menu screen itself. It sets its own container layout, wires the toolbar's back arrow
 * and centered title, and places the menu fragment in the container. Only screen tracking runs
 * after the UI is built.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.PointcardManageMenuFragment;

/**
 * Point card manage menu: add, create and delete. The buttons are handled by
 * PointcardManageMenuBaseActivity, which fetches the cards before opening each screen.
 */
public class PointcardManageMenuActivity extends PointcardManageMenuBaseActivity {

    /**
     * This is the tag under which the menu fragment is placed. Nothing in this class looks it up.
     */
    private static final String TAG_POINTCARD_MANAGE_MENU_FRAGMENT = "TAG_POINTCARD_MANAGE_MENU_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        sendScreenTracking("CARD_MENU", this);
    }

    private void initUI() {
        // setContentView must come before setupToolbar, because findViewById searches this layout.
        setContentView(R.layout.activity_container);
        setupToolbar();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new PointcardManageMenuFragment(), TAG_POINTCARD_MANAGE_MENU_FRAGMENT);
        transaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Without a toolbar in the layout, no support action bar is set and the arrow and title
        // are left alone.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);

        ImageView arrowBack = (ImageView) toolbar.findViewById(R.id.arrow_back);
        if (arrowBack != null) {
            arrowBack.setImageResource(R.drawable.arrow_left_blue);
            // The arrow closes this activity directly rather than going through action bar up
            // navigation.
            arrowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
        if (title != null) {
            title.setText(getString(R.string.title_pointcard));
        }
    }
}
