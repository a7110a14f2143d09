/*
 * Shows the user's point cards, or hands off to the management menu when none are stored. On
 * create it resets stored points through PointcardManager and then fetches card details from the
 * server. The server is only called when the network and a request object are available. A
 * successful fetch saves the cards first, and the success, error and offline paths all end in
 * showPointcardOrMenu, which reads back whatever PointcardManager holds. The toolbar is configured
 * only when cards exist, and its reload icon repeats the fetch. The pager fragment reports two
 * things through the listener: barcode visibility, which drives window brightness, and
 * connect-button presses, which open a web screen for the card at that index.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.responses.GetPointcardsResponse;
import jp.co.tortanor.honlove.app.fragments.PointcardPagerFragment;
import jp.co.tortanor.honlove.app.listeners.PointcardFragmentListener;
import jp.co.tortanor.honlove.app.listeners.PointcardPagerFragmentListener;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

/**
 * Pointcard display screen.
 */
public class PointcardActivity
        extends PointcardManageMenuBaseActivity
        implements PointcardFragmentListener, PointcardPagerFragmentListener {

    /**
     * Tag under which the pager fragment is placed in the container.
     */
    private static final String TAG_POINTCARD_PAGER_FRAGMENT = "TAG_POINTCARD_PAGER_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData, because showPointcardOrMenu looks up the toolbar
        // and replaces the container view from it.
        initUI();
        initData();
        sendScreenTracking("CARD", this);
    }

    @Override
    public void onBarcodeVisibilityChanged(int visibility) {
        // VISIBLE maps to full brightness; INVISIBLE or GONE restores the system default.
        changeScreenBrightness(visibility == View.VISIBLE);
    }

    @Override
    public void onPointcardConnectButtonPushed(int position) {
        try {
            ArrayList<Pointcard> pointcards = PointcardManager.getPointcards();

            // The position must index an existing card; with 2 cards, position 2 is skipped. The
            // tracking event below is sent either way.
            if (pointcards != null && pointcards.size() > position) {
                showPointCardConnectWebActivity(pointcards.get(position));
            }
        } catch (NullPointerException exception) {
        }
        sendSelectContentEventTracking("CARD_TOROKU_SETSUMEI");
    }

    /*
     * private methods
     */
    private void initUI() {
        // Only the layout is set here; the toolbar is configured later, once it is known that
        // cards exist.
        setContentView(R.layout.activity_container);
    }

    /**
     * Returns early when the layout has no toolbar. A missing child view throws
     * NullPointerException, which is caught and leaves the remaining steps undone.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
    	if (toolbar == null) {
    		return;
    	}

        try {
            setSupportActionBar(toolbar);

            ImageView arrow_back = (ImageView) toolbar.findViewById(R.id.arrow_back); //戻るボタン
            arrow_back.setImageResource(R.drawable.arrow_left_blue);
            arrow_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            ImageView right_icon = (ImageView) toolbar.findViewById(R.id.right_icon); // 更新ボタン
            right_icon.setImageResource(R.drawable.status_reload);
            right_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reruns the fetch, which again ends in showPointcardOrMenu, replacing the
                    // pager fragment with a fresh one.
                    getPointcardForDisplay();
                }
            });

            TextView tv_center = (TextView) toolbar.findViewById(R.id.toolbar_center_title);

            String title = getString(R.string.title_pointcard);
            tv_center.setText(title);

        } catch (NullPointerException exception) {
        }
    }

    private void initData() {
        // Runs before the fetch, so every opening of this screen starts from a reset point state.
        PointcardManager.initializePointcardPoints();

        getPointcardForDisplay();
    }

    private void getPointcardForDisplay() {

        // When offline or without a request object, the server is skipped and the cards already
        // stored are shown.
        if (NetworkUtils.isNetworkAvailable(this) && getGetPointcardsRequest() != null) {
            getGetPointcardsRequest().getPointcardsDetail(new CustomSubscriber<GetPointcardsResponse>() {

                @Override
                public void onConnectionError(Throwable throwable) {
                    throwable.printStackTrace();
                    // Connection errors carry no server message, so null is passed on.
                    onGetPointcardForDisplayError(null);
                }

                @Override
                public void onRequestSuccess(GetPointcardsResponse response) {
                    onGetPointcardForDisplaySuccess(response.getPointcards());
                }

                @Override
                public void onRequestError(GetPointcardsResponse response) {
                    onGetPointcardForDisplayError(response.getErrorMessage());
                }
            });

        } else {
            showPointcardOrMenu();
        }
    }

    /**
     * Saving must precede showPointcardOrMenu, which reads the cards back from PointcardManager.
     */
    private void onGetPointcardForDisplaySuccess(ArrayList<Pointcard> pointcards) {
        updatePointcard(pointcards);
        showPointcardOrMenu();
    }

    /**
     * On error nothing is saved, so any previously stored cards are still shown.
     */
    private void onGetPointcardForDisplayError(String message) {
        showNetworkFailureToast(message);
        showPointcardOrMenu();
    }

    private void updatePointcard(ArrayList<Pointcard> pointcards) {
        PointcardManager.savePointcards(pointcards);
    }

    private void showPointcardOrMenu() {

        ArrayList<Pointcard> pointcards = PointcardManager.getPointcards();

        // A null or empty list sends the user to the management menu instead.
        if (pointcards != null && pointcards.size() > 0) {
            setupToolbar();
            showPointcard();
        } else {
            showManageMenu();
        }
    }

    private void showPointcard() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        Fragment fragment = new PointcardPagerFragment();
        transaction.replace(R.id.container, fragment, TAG_POINTCARD_PAGER_FRAGMENT);
        // The fetch callback can arrive after the activity has saved its state, and a plain commit
        // would throw IllegalStateException then.
        transaction.commitAllowingStateLoss();
    }

    private void showManageMenu() {
        // Finishing removes this screen from the back stack, and the zero transition makes the
        // swap show no animation.
        startActivity(new Intent(this, PointcardManageMenuActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    private void changeScreenBrightness(boolean isBright) {

        // BRIGHTNESS_OVERRIDE_NONE means the window follows the user's system brightness setting.
        float brightness = isBright ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

        try {
            WindowManager.LayoutParams params = getWindow().getAttributes();

            params.screenBrightness = brightness;

            // Changes to the attribute copy take effect only once they are written back with
            // setAttributes.
            getWindow().setAttributes(params);

        } catch (NullPointerException exception) {
        }
    }

}
