/*
 * Lists the shops of one prefecture, given by an int id in the launching Intent, in a fragment
 * with a keyword search box. onCreate builds the layout and toolbar, then either waits for a
 * location callback from LocationBaseActivity or fetches at once. Both paths end in getShops,
 * which asks the server for that prefecture's shops. The results and the search keyword live in
 * the TemporaryPrefectureManager singleton, and reloadContent pushes its keyword-filtered list
 * into the fragment. That singleton is disposed when the activity is destroyed.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.GetShopsResponse;
import jp.co.tortanor.honlove.app.fragments.PrefectureShopsFragment;
import jp.co.tortanor.honlove.app.listeners.PrefectureShopsFragmentListener;
import jp.co.tortanor.honlove.app.managers.PrefectureGroupManager;
import jp.co.tortanor.honlove.app.managers.TemporaryPrefectureManager;
import jp.co.tortanor.honlove.app.managers.api.GetShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.ShopAdapter;

public class PrefectureShopsActivity extends LocationBaseActivity implements PrefectureShopsFragmentListener {

    /**
     * Intent extra key for the prefecture id; if the extra is absent, the id falls back to
     * Integer.MIN_VALUE.
     */
    public static final String ARG_PREFECTURE_ID = "ARG_PREFECTURE_ID";
    /**
     * The same tag is used to add the fragment and to find it again in reloadContent.
     */
    protected static final String TAG_PREFECTURE_SHOPS_FRAGMENT = "TAG_PREFECTURE_SHOPS_FRAGMENT";

    private GetShopsRequest getShopsRequest;

    /**
     * Set in onCreate by retrieveArguments, before initUI reads it to look up the prefecture name.
     */
    private int prefectureId;

    /**
     * When true, shops are fetched only after a location callback; when false, they are fetched at
     * once with no location. stockSensitive is passed straight into the request.
     */
    protected boolean locationSensitive() {
        return true;
    }

    protected boolean stockSensitive() {
        return false;
    }

    /**
     * Built lazily and cached; it stays null while getAccessor() returns null, which getShops
     * reports as an unknown failure.
     */
    private GetShopsRequest getGetShopsRequest() {
        if (getShopsRequest == null && getAccessor() != null) {
            getShopsRequest = new GetShopsRequest(getAccessor());
        }
        return getShopsRequest;
    }

    protected String getActivityTitle() {
        return getString(R.string.title_prefecture_shops);
    }

    @Override
    protected boolean startResolutionRequestEnabled() {
        return false;
    }

    /**
     * With GPS off, shops are still fetched, only without coordinates.
     */
    @Override
    protected void onGpsSettingDisabled() {
        getShops(null);
    }

    @Override
    protected void onLocationRetrieved(Location location) {
        getShops(location);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before initUI, which needs prefectureId for the name lookup.
        retrieveArguments();

        initUI();
        setupToolbar();

        // Both branches end in getShops; in the location branch it is reached through
        // onLocationRetrieved or onGpsSettingDisabled.
        if (locationSensitive()) {
            retrieveLocation();
        } else {
            getShops(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the shared singleton that holds this screen's shops and keyword, because its
        // lifetime is not tied to the activity's.
        TemporaryPrefectureManager.getInstance().dispose();
        super.onDestroy();
    }

    /**
     * Prefecture Shops Fragment Listener
     */
    @Override
    public void onRequestLatestShops() {
        // A refresh from the fragment repeats the onCreate path, so a location-sensitive screen
        // asks for a new location fix first.
        if (locationSensitive()) {
            retrieveLocation();
        } else {
            getShops(null);
        }
    }

    @Override
    public void onPrefectureShopSelected(Shop shop) {
        showShopActivity(shop);
    }

    /**
     * Shops Request
     */
    private void retrieveArguments() {
        Intent args = getIntent();
        if (args != null) {
            // A missing extra gives Integer.MIN_VALUE, the same fallback used when there is no
            // Intent at all.
            prefectureId = args.getIntExtra(ARG_PREFECTURE_ID, Integer.MIN_VALUE);
        } else {
            prefectureId = Integer.MIN_VALUE;
        }
    }

    private void getShops(Location location) {
        // Without a location, both coordinates stay 0 and are still sent with the request.
        double latitude = 0f;
        double longitude = 0f;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        // If either check fails, nothing is sent, no progress dialog is shown and the shop list
        // keeps its current contents.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }
        if (getGetShopsRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);
        // Both error callbacks hide the dialog and show a toast; a connection error passes a null
        // message.
        getGetShopsRequest().getShopsByPrefecture(prefectureId, latitude, longitude, stockSensitive(), new CustomSubscriber<GetShopsResponse>() {

            @Override
            public void onConnectionError(Throwable e) {
                onGetShopsError(null);
            }

            @Override
            public void onRequestSuccess(GetShopsResponse response) {
                onGetShopsSuccess(response.getShops());
            }

            @Override
            public void onRequestError(GetShopsResponse response) {
                onGetShopsError(response.getErrorMessage());
            }
        });
    }

    private void onGetShopsSuccess(ArrayList<Shop> shops) {
        hideProgressDialog();
        // The shops are stored first so that reloadContent reads the new list through the
        // manager's keyword filter.
        updateShops(shops);
        reloadContent();
    }

    private void onGetShopsError(String error) {
        hideProgressDialog();
        showNetworkFailureToast(error);
    }

    private void updateShops(ArrayList<Shop> shops) {
        TemporaryPrefectureManager.getInstance().setShops(shops);
    }

    /**
     * UI
     */
    private void initUI() {
        setContentView(R.layout.activity_prefecture_shops);

        Prefecture prefecture = PrefectureGroupManager.getPrefecture(prefectureId);
        // If the lookup returns null, the name view is left as the layout defines it.
        if (prefecture != null) {
            TextView prefectureName = (TextView) findViewById(R.id.prefecture_name);
            prefectureName.setText(prefecture.getName());
        }

        // Edit Search
        final EditText editSearch = (EditText) findViewById(R.id.edit_search);
        editSearch.setHint(R.string.prefecture_shops_edit_hint);
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so default
                // handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(v);
                    onChangeKeyword(v.getText());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.delete_edit_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the field and sets the stored keyword to null, then reloads the list.
                editSearch.setText(null);
                onChangeKeyword(null);
            }
        });

        // Shops Fragment
        showPrefectureShopsFragment();
        // commit() is asynchronous, so the fragment may not be findable by tag yet, and in that
        // case this reload does nothing.
        reloadContent();
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A layout without a toolbar skips all toolbar setup; the back arrow and title views are
        // each optional too.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);

        ImageView leftIcon = (ImageView) toolbar.findViewById(R.id.arrow_back);
        if (leftIcon != null) {
            leftIcon.setImageResource(R.drawable.arrow_left_blue);
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
        if (title != null) {
            title.setText(getActivityTitle());
        }
    }

    /**
     * Fragment Operation
     */
    protected void showPrefectureShopsFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        PrefectureShopsFragment fragment = PrefectureShopsFragment.newInstance(ShopAdapter.VIEW_TYPE_CHECK_IN);
        // replace rather than add, so a repeated call swaps in a new fragment instead of stacking
        // a second one under the same tag.
        transaction.replace(R.id.container, fragment, TAG_PREFECTURE_SHOPS_FRAGMENT);
        transaction.commit();
    }

    private void onChangeKeyword(CharSequence keyword) {
        String key = null;
        // A non-null keyword is stored as its string; an empty search box gives an empty string,
        // not null.
        if (keyword != null && keyword instanceof CharSequence) {
            key = keyword.toString();
        }

        TemporaryPrefectureManager.getInstance().setKeyword(key);
        reloadContent();
    }

    private void reloadContent() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment f = manager.findFragmentByTag(TAG_PREFECTURE_SHOPS_FRAGMENT);
        if (f != null && f instanceof PrefectureShopsFragment) {
            ArrayList<Shop> shops = TemporaryPrefectureManager.getInstance().getKeywordFilteredShops();

            // A null or empty filtered list shows a toast but is still passed on to the fragment.
            if (shops == null || shops.size() <= 0) {
                showToast(getString(R.string.toast_shop_empty));
            }
            ((PrefectureShopsFragment) f).reloadContent(shops);
        }
    }
}
