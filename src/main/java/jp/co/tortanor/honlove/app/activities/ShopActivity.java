/*
 * Shows one shop's details and lets the user check in there. onCreate reads the shop id from the
 * launching intent, puts a ShopFragment into the container and requests the shop from the server;
 * each successful response is pushed into the fragment through showContent. A check-in starts from
 * a fragment callback: the base class retrieves a location, onLocationRetrieved posts the
 * coordinates, and the shop returned by that post refreshes the fragment again. The name of the
 * loaded shop is kept so later button events can be tracked under it.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.GetShopResponse;
import jp.co.tortanor.honlove.app.entities.responses.PostCheckinResponse;
import jp.co.tortanor.honlove.app.fragments.ShopFragment;
import jp.co.tortanor.honlove.app.listeners.ShopFragmentListener;
import jp.co.tortanor.honlove.app.managers.api.GetShopRequest;
import jp.co.tortanor.honlove.app.managers.api.PostCheckinRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class ShopActivity extends LocationBaseActivity implements ShopFragmentListener {
    /**
     * Intent extra key for the shop id; when the extra or the intent is missing, shopId becomes
     * Integer.MIN_VALUE and that value is still sent by getShop.
     */
    public static final String ARG_SHOP_ID = "ARG_SHOP_ID";
    private static final String TAG_SHOP_FRAGMENT = "TAG_SHOP_FRAGMENT";
    private GetShopRequest getShopRequest;
    private PostCheckinRequest postCheckinRequest;
    private int shopId;
    /**
     * Stays null until a shop with a non-null name loads; while null, the check-in, map and call
     * events are not tracked. A check-in response does not change it.
     */
    private String shopName;

    /**
     * Created once on first use; returns null while getAccessor() is null, which getShop reports
     * as an unknown network failure instead of sending.
     */
    public GetShopRequest getGetShopRequest() {
        if (null == getShopRequest && null != getAccessor())
            getShopRequest = new GetShopRequest(getAccessor());
        return getShopRequest;
    }

    /**
     * Same lazy creation as getGetShopRequest, checked by postCheckIn before posting.
     */
    public PostCheckinRequest getPostCheckinRequest() {
        if (null == postCheckinRequest && null != getAccessor())
            postCheckinRequest = new PostCheckinRequest(getAccessor());
        return postCheckinRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveArguments();
        initUI();
        getShop();
    }

    @Override
    protected boolean startResolutionRequestEnabled() {
        return true;
    }

    @Override
    protected void onGpsSettingDisabled() {

    }

    @Override
    public void onCheckInSelected() {
        // The check-in itself is not sent here; it is posted from onLocationRetrieved once the
        // base class delivers a location. The tracking event below is sent at once, whatever the
        // check-in's outcome.
        retrieveLocation();
        if (null != shopName)
            sendSelectContentEventTracking(shopName + "_TEMPO_TEMPOSHOSAI_CHECKIN");
    }

    @Override
    public void onOpenMapSelected(double latitude, double longitude) {
        showMap(latitude, longitude);
        if (null != shopName)
            sendSelectContentEventTracking(shopName + "_TEMPO_TEMPOSHOSAI_MAP");
    }

    @Override
    public void onMakePhoneCallSelected(String telNumber) {
        makePhoneCall(telNumber);
        if (null != shopName)
            sendSelectContentEventTracking(shopName + "_TEMPO_TEMPOSHOSAI_TEL");
    }

    @Override
    protected void onLocationRetrieved(Location location) {
        // A failed location lookup shows a toast and sends no check-in.
        if (null == location) {
            showToast(getString(R.string.toast_location_retrieve_failure));
            return;
        }
        postCheckIn(location.getLatitude(), location.getLongitude());
    }

    private void retrieveArguments() {
        Intent intent = getIntent();
        if (null != intent)
            shopId = intent.getIntExtra(ARG_SHOP_ID, Integer.MIN_VALUE);
        else
            shopId = Integer.MIN_VALUE;
    }

    private void getShop() {
        // Both checks run before the progress dialog is shown, so each dialog shown here is hidden
        // by exactly one of the three callbacks below.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (null == getGetShopRequest()) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        getGetShopRequest().getShop(shopId, new CustomSubscriber<GetShopResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                // A connection error has no server message, so null is passed on to
                // showNetworkFailureToast.
                onGetShopError(null);
            }

            @Override
            public void onRequestSuccess(GetShopResponse response) {
                onGetShopSuccess(response.getShop());
            }

            @Override
            public void onRequestError(GetShopResponse response) {
                onGetShopError(response.getErrorMessage());
            }
        });
    }

    private void postCheckIn(double lat, double lon) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (null == getPostCheckinRequest()) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        getPostCheckinRequest().postCheckin(shopId, lat, lon, new CustomSubscriber<PostCheckinResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onPostCheckinError(null);
            }

            @Override
            public void onRequestSuccess(PostCheckinResponse response) {
                onPostCheckinSuccess(response.getShop());
            }

            @Override
            public void onRequestError(PostCheckinResponse response) {
                onPostCheckinError(response.getErrorMessage());
            }
        });
    }

    private void onGetShopSuccess(Shop shop) {
        hideProgressDialog();
        showContent(shop);
        // The shop is shown even when null; only a named shop sets shopName and logs a screen
        // event, e.g. a shop named "X" is tracked as "X_TEMPOSHOSAI".
        if (null != shop && null != shop.getName()) {
            shopName = shop.getName();
            sendScreenTracking(shop.getName() + "_TEMPOSHOSAI", this);
        }
    }

    private void onGetShopError(String errorMessage) {
        hideProgressDialog();
        showNetworkFailureToast(errorMessage);
    }

    /**
     * Replaces the fragment's content with the shop from the check-in response, then confirms with
     * a toast.
     */
    private void onPostCheckinSuccess(Shop shop) {
        hideProgressDialog();
        showContent(shop);
        showToast(getString(R.string.toast_checkin_success));
    }

    private void onPostCheckinError(String errorMessage) {
        hideProgressDialog();
        showNetworkFailureToast(errorMessage);
    }

    private void initUI() {
        setContentView(R.layout.activity_container);
        setupToolbar();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, new ShopFragment(), TAG_SHOP_FRAGMENT);
        transaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Without a toolbar in the layout, no action bar is set and no back arrow or title is
        // wired.
        if (null == toolbar) return;
        // A NullPointerException from a missing back arrow or title view ends the setup at that
        // step, and whatever was already done stays in effect.
        try {
            setSupportActionBar(toolbar);
            ImageView btnBack = (ImageView) toolbar.findViewById(R.id.arrow_back);
            btnBack.setImageResource(R.drawable.arrow_left_blue);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            TextView txtTitle = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
            txtTitle.setText(getString(R.string.title_shop));
        } catch (NullPointerException e) {

        }
    }

    /**
     * Does nothing if the fragment is not yet found under its tag or is not a ShopFragment.
     */
    private void showContent(Shop shop) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag(TAG_SHOP_FRAGMENT);
        if (null != f && f instanceof ShopFragment)
            ((ShopFragment) f).reloadContent(shop);
    }
}
