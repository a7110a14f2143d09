/*
 * MainActivity is the app's main screen: a drawer menu, a toolbar with a point-card shortcut, and
 * a tabbed pager whose pages are fragments that report user actions back through listener
 * interfaces. onCreate starts the Popinfo SDK and builds the UI, and each onResume reattaches the
 * push-notification subscription, refreshes the notification badge and acts on navigation extras
 * in the current intent. Fragment callbacks are turned into analytics events, article fetches or
 * other activities. Product search options travel to other screens through the shared
 * TemporaryProductSearchOptionsManager builder. Location results from LocationBaseActivity are
 * forwarded to the shop tab's fragment, which the adapter looks up by position.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.GetArticleResponse;
import jp.co.tortanor.honlove.app.fragments.BookmarkFragment;
import jp.co.tortanor.honlove.app.fragments.CheckInAppendedPrefectureFragment;
import jp.co.tortanor.honlove.app.fragments.ProductSearchFragment;
import jp.co.tortanor.honlove.app.listeners.ArticlesFragmentListener;
import jp.co.tortanor.honlove.app.listeners.BookmarkFragmentListener;
import jp.co.tortanor.honlove.app.listeners.CheckInAppendedPrefectureFragmentListener;
import jp.co.tortanor.honlove.app.listeners.MainPagerAdapterListener;
import jp.co.tortanor.honlove.app.listeners.ProductSearchFragmentListener;
import jp.co.tortanor.honlove.app.listeners.TwoButtonDialogListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;
import jp.co.tortanor.honlove.app.managers.api.GetArticleRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.utils.StringUtils;
import jp.co.tortanor.honlove.app.utils.bus.PushNotificationBusProvider;
import jp.co.tortanor.honlove.app.views.SwipeViewPager;
import jp.co.tortanor.honlove.app.views.adapters.MainPagerAdapter;
import jp.quavalor.popinfo.sdk.Popinfo;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync;
import jp.quavalor.popinfo.sdk.callback.PopinfoAsyncCallback;

import org.parceler.Parcels;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements each fragment listener itself, so every tab reaches navigation and tracking through
 * this one object; the four drawer callbacks are implemented with empty bodies.
 */
public class MainActivity extends LocationBaseActivity
        implements DrawerLayout.DrawerListener, NavigationView.OnNavigationItemSelectedListener,
        TabLayout.OnTabSelectedListener, MainPagerAdapterListener, ArticlesFragmentListener, ProductSearchFragmentListener, BookmarkFragmentListener,
        CheckInAppendedPrefectureFragmentListener {

    /**
     * Boolean extra read by handleIntent to open the point card screen; it is removed after use so
     * a later onResume does not open it again.
     */
    public static final String ARG_SHOW_POINTCARD_ACTIVITY = "ARG_SHOW_POINTCARD_ACTIVITY";
    /**
     * Boolean extra that makes handleIntent select the bookmark tab once; checked only when the
     * point card extra is absent.
     */
    public static final String ARG_SHOW_BOOKMARK = "ARG_SHOW_BOOKMARK";
    /**
     * Boolean extra that makes handleIntent select the product search tab; checked only when
     * neither of the two extras above is set.
     */
    public static final String ARG_SHOW_PRODUCT_SEARCH = "ARG_SHOW_PRODUCT_SEARCH";

    /**
     * Int extra naming a pager position to select on resume; handleIntent acts only on the
     * bookmark and shop positions and ignores any other value.
     */
    public static final String ARG_INITIAL_MAIN_PAGER_POSITION = "ARG_INITIAL_MAIN_PAGER_POSITION";

    /**
     * Created lazily by getGetArticleRequest and then reused for every article lookup.
     */
    private GetArticleRequest getArticleRequest;
    /**
     * Built in initUI and used to reach tab fragments by position; callers check it for null,
     * because location and badge callbacks can arrive before it exists.
     */
    private MainPagerAdapter adapter;

    private TabLayout tabLayout;

    private SwipeViewPager viewPager;

    /**
     * Rebuilt on every resume and unsubscribed on every pause, so push events update the badge
     * only while the activity is in the foreground.
     */
    private volatile CompositeSubscription pushNotificationSubscription = null;

    /**
     * Returns null while getAccessor() is null, and the creation is retried on the next call, so
     * callers such as getArticleDetail must handle null.
     */
    public GetArticleRequest getGetArticleRequest() {
        if (getArticleRequest == null) {
            if (getAccessor() != null) {
                getArticleRequest = new GetArticleRequest(getAccessor());
            }
        }
        return getArticleRequest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK is started before initUI, so the later badge and list calls find it running.
        Popinfo.start(this);
        initUI();
        // Called once per creation, after the UI exists.
        updatePopInfoIdLink();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscription is attached before the badge refresh, so a push arriving during the
        // refresh still triggers another update.
        resumePushNotificationSubscription();
        updateNotificationBadge();
        // Runs on every resume, so navigation extras also take effect after onNewIntent has
        // replaced the intent.
        handleIntent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePushNotificationSubscription();
    }

    @Override
    protected void onGpsSettingDisabled() {
        // Passes a null location to the shop tab's location-enabled update rather than using the
        // no-location path.
        updateCheckInAppendedPrefectureFragment(null);
    }

    @Override
    protected void onLocationRetrieved(Location location) {
        updateCheckInAppendedPrefectureFragment(location);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in handleIntent would keep returning the first intent and
        // the new extras would be ignored.
        setIntent(intent);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Any id not matched below still closes the drawer; only the blank item returns without
        // closing it.
        int id = menuItem.getItemId();

        if (id == R.id.navigation_menu_profile_settings) {
            showUserSegmentSettingsActivity();
        } else if (id == R.id.navigation_menu_member_settings) {
            showPointcardManageMenuActivity();
        } else if (id == R.id.navigation_menu_faq) {
            showFaqWebActivity(false);
        } else if (id == R.id.navigation_menu_terms) {
            showTermsWebActivity(false);
        } else if (id == R.id.navigation_menu_tutorial) {
            showTutorialActivity();
        } else if (id == R.id.navigation_menu_backup) {
            showBackupMenuActivity();
        } else if (id == R.id.navigation_menu_blank) {
            // Returns early, so choosing the blank item leaves the drawer open.
            return true;
        }

        closeDrawer();
        return true;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (adapter != null) {
            // The adapter refreshes the tab views for the new position before the toolbar is
            // restyled.
            adapter.refreshTabView(tabLayout, position);
        }

        // Restyles the toolbar for the new tab: a title and blue icons on most tabs, and the home
        // look on the home tab.
        updateToolbar(position);

        // Selecting the product search tab clears any keyword left from the previous search.
        if (position == MainPagerAdapter.POSITION_PRODUCT_SEARCH) {
            deleteProductSearchKeyword();
        }

        // Screen tracking is sent after the UI changes; positions without a screen name send
        // nothing.
        sendAnalyticsTabSelection(position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onNotificationTabSelected() {
        // The notification tab opens the SDK's own message list instead of switching pages.
        PopinfoUiUtils.showPopinfoList(this);
    }

    @Override
    public void onArticleSelected(Article article) {
        // A null article is ignored; otherwise only its id is used, and the full article is
        // fetched again from the server.
        if (article != null) {
            getArticleDetail(article.getHonloveId());
        }
    }

    @Override
    public void onRankingLinkSelected() {
        showArticleRankingCategoriesActivity();

        // The ranking link sends a select-content event after the activity is started.
        sendSelectContentEventTracking("TOP_URESUJI_RANKING");
    }

    @Override
    public void onLatestLinkSelected() {
        // Opens a fixed external page in the common web screen under a localized title; the final
        // true is the same flag passed for article links in showArticleDetail.
        showCommonWebActivity(
                getString(R.string.article_ranking_title_latest),
                "http://book-news.example/tag/comic_releasedata/?utm_source=honloveapp&utm_medium=honlove",
                true
        );

        sendSelectContentEventTracking("TOP_SHINKAN_RANKING");
    }

    @Override
    public void onSearchByKeyword(String keyword) {
        // A keyword search goes straight to the result screen with magazine-and-book options built
        // from the keyword.
        showProductSearchResultActivity(keyword);
    }

    @Override
    public void onShowOptionSelected(String keyword) {
        showProductSearchOptionActivity(keyword);
        // The options screen receives the same magazine-and-book builder as a direct search,
        // seeded with the current keyword.
        sendSelectContentEventTracking("KENSAKU_SHIBORIKOMI");
    }

    @Override
    public void onBookmarkToggleSelectableState() {
        sendSelectContentEventTracking("BOOKMARK_SAKUJO_SENTAKU");
    }

    @Override
    public void onDeleteBookmarkSelected(final ArrayList<String> jans) {
        // Confirmation is requested before anything is deleted; the tracking event is sent even
        // when the selection is empty and the dialog is skipped.
        showDeleteBookmarkConfirmationDialog(jans);
        sendSelectContentEventTracking("BOOKMARK_SAKUJO");
    }

    @Override
    public void onBookmarkSelected(Product product) {
        // Selecting a bookmark opens its product screen directly, with no network check here.
        showProductActivity(product);
    }

    @Override
    public void onRequestLocationForCheckInAppendedPrefectures() {
        // Asks the location settings API whether the current settings are satisfied before any
        // position is requested.
        checkLocationState(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                Status status = locationSettingsResult.getStatus();
                // Location settings are satisfied, so retrieve the location.
                if (status.getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
                    retrieveLocation();
                } else {
                    // Any status other than SUCCESS, such as a resolution being required, switches
                    // the shop tab to its no-location content.
                    updateCheckInAppendedPrefectureFragmentForNoLocation();
                }
            }
        });
    }

    @Override
    public void onCheckInAppendedPrefectureAdapterShopSelected(Shop shop) {
        if (shop != null) {
            // A null shop is ignored.
            showShopActivity(shop);
        }
    }

    @Override
    public void onCheckInAppendedPrefectureAdapterPrefectureSelected(Prefecture prefecture) {
        // Prefectures with no registered shop are not opened, so tapping them does nothing.
        if (prefecture != null && prefecture.isShopRegistered()) {
            showPrefectureShopsActivity(prefecture);
        }
    }

    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // Each flag is removed as soon as it is read, so it fires once even though handleIntent
        // runs on every resume; only the first set flag in this chain is handled.
        if (intent.getBooleanExtra(ARG_SHOW_POINTCARD_ACTIVITY, false)) {
            getIntent().removeExtra(ARG_SHOW_POINTCARD_ACTIVITY);
            showPointcardActivity();
        } else if (intent.getBooleanExtra(ARG_SHOW_BOOKMARK, false)) {
            getIntent().removeExtra(ARG_SHOW_BOOKMARK);
            showBookmarkFragment();
        } else if (intent.getBooleanExtra(ARG_SHOW_PRODUCT_SEARCH, false)) {
            getIntent().removeExtra(ARG_SHOW_PRODUCT_SEARCH);
            showProductSearchFragment();
        }

        // Switch to the requested initial tab; only the bookmark and shop tabs are handled.
        if (intent.hasExtra(ARG_INITIAL_MAIN_PAGER_POSITION)) {
            // MIN_VALUE is just a default for the lookup; it matches neither case and is ignored.
            // This block runs after the flags above, so with ARG_SHOW_PRODUCT_SEARCH and the
            // bookmark position both set, the bookmark tab ends up selected.
            int position = intent.getIntExtra(ARG_INITIAL_MAIN_PAGER_POSITION, Integer.MIN_VALUE);
            getIntent().removeExtra(ARG_INITIAL_MAIN_PAGER_POSITION);
            switch (position) {
                case MainPagerAdapter.POSITION_BOOKMARK:
                    showBookmarkFragment();
                    break;
                case MainPagerAdapter.POSITION_SHOP:
                    showCheckInAppendedPrefectureFragment();
                    break;
                default:
            }
        }
    }

    //region - Lifecycle utilities.

    protected void resumePushNotificationSubscription() {
        // A new CompositeSubscription is created on each resume, because the one unsubscribed in
        // onPause cannot take new subscriptions.
        pushNotificationSubscription = new CompositeSubscription();
        // Every event on the push bus, whatever its payload, triggers a badge refresh; observeOn
        // moves it to the main thread, since the refresh reaches tab views. Completion and errors
        // are ignored.
        pushNotificationSubscription.add(
                PushNotificationBusProvider.getInstance().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object o) {
                                updateNotificationBadge();
                            }
                        })
        );
    }

    protected void pausePushNotificationSubscription() {
        // Null only if pause came before any resume; unsubscribing stops badge updates while the
        // screen is hidden.
        if (pushNotificationSubscription != null) {
            pushNotificationSubscription.unsubscribe();
        }
    }

    protected void sendAnalyticsTabSelection(int position) {
        // Stays null for the notification tab and for any position not listed, including home, and
        // the method then returns without tracking.
        String screenName = null;
        switch (position) {
            case MainPagerAdapter.POSITION_NOTIFICATIONS:
                break;
            case MainPagerAdapter.POSITION_PRODUCT_SEARCH:
                screenName = "KENSAKU";
                break;
            case MainPagerAdapter.POSITION_BOOKMARK:
                screenName = "BOOKMARK";
                break;
            case MainPagerAdapter.POSITION_SHOP:
                screenName = "TEMPOICHIRAN";
                break;
        }

        if (screenName == null) {
            return;
        }

        sendScreenTracking(screenName, this);
    }

    //endregion

    //region - Helper methods.

    /**
     * 本棚タブ表示中の削除ボタン。
     */
    private void showDeleteBookmarkConfirmationDialog(final ArrayList<String> jans) {

        if (jans == null || jans.size() == 0) {
            // 空ならば削除する必要はないのでメッセージを出して終了
            showToast(getString(R.string.bookmark_not_selected));

            return;
        }

        // Bookmarks are deleted only when the positive button is chosen; the negative button
        // closes the dialog and nothing changes.
        showTwoButtonDialog(
                R.string.bookmark_delete_dialog_title,
                R.string.bookmark_delete_dialog_message,
                R.string.text_positive,
                R.string.text_negative,
                new TwoButtonDialogListener() {
                    @Override
                    public void onTwoButtonDialogPositiveSelected() {
                        deleteBookmarks(jans);
                    }

                    @Override
                    public void onTwoButtonDialogNegativeSelected() {
                    }
                }
        );
    }

    private void deleteBookmarks(ArrayList<String> jans) {
        // Bookmarks are deleted in storage before the adapter check, so they are gone even if the
        // tab list cannot be refreshed.
        BookmarkManager.deleteBookmarks(jans);

        if (adapter == null) {
            return;
        }

        // The list is reloaded only if the bookmark tab's fragment exists and has the expected
        // type.
        Fragment f = adapter.getItemAt(MainPagerAdapter.POSITION_BOOKMARK);
        if (f != null && f instanceof BookmarkFragment) {
            ((BookmarkFragment) f).reloadBookmarks();
        }
    }

    private void showProductSearchResultActivity(String keyword) {
        // The builder is handed over through the TemporaryProductSearchOptionsManager singleton,
        // replacing any builder stored before, and the intent carries no extras.
        ProductSearchOptions.Builder builder = new ProductSearchOptions.Builder()
                .magazineAndBook()
                .keyword(keyword);
        TemporaryProductSearchOptionsManager.getInstance().setBuilder(builder);

        Intent intent = new Intent(this, ProductSearchResultActivity.class);
        startActivity(intent);
    }

    private void showProductSearchOptionActivity(String keyword) {
        // Same hand-over as for the result screen; only the target activity differs.
        ProductSearchOptions.Builder builder = new ProductSearchOptions.Builder()
                .magazineAndBook()
                .keyword(keyword);
        TemporaryProductSearchOptionsManager.getInstance().setBuilder(builder);

        Intent intent = new Intent(this, ProductSearchOptionActivity.class);
        startActivity(intent);
    }

    // Initialize UI.

    private void initUI() {
        setContentView(R.layout.activity_main);

        // Initialize toolbar.

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Initialize drawer.

        final DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout != null) {
            // The drawer may be missing from the layout, so the listener is added only when it is
            // found.
            drawerLayout.addDrawerListener(this);
        }
        View hamburger = toolbar.findViewById(R.id.hamburger);
        // The hamburger opens the drawer and sends a menu tracking event on each tap.
        hamburger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.LEFT);
                sendSelectContentEventTracking("MENU_USERSETTING");
            }
        });

        View pointCard = toolbar.findViewById(R.id.point_card);
        pointCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPointcardActivity();
            }
        });

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Menu choices come back to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

        // Initialize view pager & tabs & bottom tab view.

        adapter = new MainPagerAdapter(getSupportFragmentManager(), this);
        // The adapter reports the notification tab and other tab events back to this activity.
        adapter.setMainPagerAdapterListener(this);

        viewPager = (SwipeViewPager) findViewById(R.id.main_pager);
        // Swiping is turned off, so pages change only through the tabs or setCurrentItem calls.
        viewPager.setSwipeEnabled(false);
        viewPager.setAdapter(adapter);
        if (adapter.getTitles() != null) {
            // A page limit equal to the number of titles keeps every page alive beside the current
            // one, which keeps tab fragments around for the getItemAt lookups in this class.
            viewPager.setOffscreenPageLimit(adapter.getTitles().length);
        }

        tabLayout = (TabLayout) findViewById(R.id.main_tabs);
        // setupWithViewPager ties the tabs to the pager before this activity adds its selection
        // listener.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);

        // The custom tab views are built after the tabs have been created from the pager.
        adapter.initTabView(tabLayout);

        // Initialize value.

        updateToolbar(MainPagerAdapter.POSITION_HOME);
    }

    private void updateToolbar(int tabPosition) {
        // Only the home position gets the drawable background, no title and white icons; every
        // other tab gets a white background, a title and blue icons.
        boolean isHomeTab = tabPosition == MainPagerAdapter.POSITION_HOME;
        try {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            TextView titleTextView = ((TextView) toolbar.findViewById(R.id.toolbar_center_title));
            ImageView menuImageView = (ImageView) toolbar.findViewById(R.id.hamburger);
            ImageView cardImageView = (ImageView) toolbar.findViewById(R.id.point_card);
            Drawable background = new ColorDrawable(ContextCompat.getColor(this, android.R.color.white));
            String title;
            int menuIconId;
            int cardIconId;
            if (isHomeTab) {
                background = ContextCompat.getDrawable(this, R.drawable.toolbar_background);
                title = null;
                menuIconId = R.drawable.icon_menu_white;
                cardIconId = R.drawable.icon_card_white;
            } else {
                // The title array is indexed by tab position, so its order must match the
                // MainPagerAdapter positions; for example, position 2 shows element 2.
                title = getResources().getStringArray(R.array.main_toolbar_titles)[tabPosition];
                menuIconId = R.drawable.icon_menu;
                cardIconId = R.drawable.icon_card_blue;
            }

            // If any toolbar view is missing, the NullPointerException is caught and the styles
            // not yet applied are skipped.
            toolbar.setBackground(background);
            titleTextView.setText(title);
            menuImageView.setImageDrawable(ContextCompat.getDrawable(this, menuIconId));
            cardImageView.setImageDrawable(ContextCompat.getDrawable(this, cardIconId));
        } catch (NullPointerException e) {
            // NOP
        }
    }

    private void closeDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Closes the drawer only when it is open on the start side.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void getArticleDetail(int honloveId) {
        // No progress dialog is shown when the network is down or no request object can be made; a
        // toast is shown instead.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (getGetArticleRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // Every callback below hides this dialog before showing a toast or opening a screen.
        showProgressDialog(true);
        getGetArticleRequest().getArticle(honloveId, new CustomSubscriber<GetArticleResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                hideProgressDialog();
                showNetworkFailureToast(null);
            }

            @Override
            public void onRequestSuccess(GetArticleResponse response) {
                hideProgressDialog();
                // A successful reply with no article is handled the same way as a connection
                // error.
                if (response == null || response.getArticle() == null) {
                    showNetworkFailureToast(null);
                    return;
                }

                showArticleDetail(response.getArticle());
            }

            @Override
            public void onRequestError(GetArticleResponse response) {
                hideProgressDialog();
                // A server error shows the message from the response body.
                showNetworkFailureToast(response.getErrorMessage());
            }
        });
    }

    private void showArticleDetail(Article article) {
        // Articles with inline content open the native article screen; with null or empty content,
        // the article's link opens in the web screen.
        if (!StringUtils.isNullOrEmpty(article.getContent())) {
            showArticleActivity(article);
        } else {
            showCommonWebActivity(article.getTitle(), article.getLink(), true);
        }
    }

    private void updateNotificationBadge() {
        // Messages are fetched asynchronously; the callback ignores the Boolean result and redraws
        // the badge if the pager and tabs exist.
        PopinfoUtilsAsync.updateMessages(this, new PopinfoAsyncCallback<Boolean>() {
            @Override
            public void onResponse(Boolean result) {
                if (adapter == null || tabLayout == null) {
                    return;
                }

                adapter.refreshNotificationBadge(tabLayout);
            }
        });
    }

    private void deleteProductSearchKeyword() {
        // When no builder is stored there is no keyword to clear, and the fragment is not touched
        // either.
        ProductSearchOptions.Builder builder = TemporaryProductSearchOptionsManager.getInstance().getBuilder();
        if (builder == null) {
            return;
        }

        // The keyword is cleared in the shared builder first, then in the search fragment's field.
        TemporaryProductSearchOptionsManager.getInstance().setBuilder(builder.keyword(""));

        Fragment f = adapter.getItemAt(MainPagerAdapter.POSITION_PRODUCT_SEARCH);
        if (f != null && f instanceof ProductSearchFragment) {
            ((ProductSearchFragment) f).deleteKeyword();
        }
    }

    private void showBookmarkFragment() {
        // Each of these show methods does nothing if called before initUI has created the pager.
        if (viewPager == null) {
            return;
        }
        // setCurrentItem fires onTabSelected through the tab layout, so toolbar styling and
        // tracking follow as for a tap.
        viewPager.setCurrentItem(MainPagerAdapter.POSITION_BOOKMARK);
    }

    private void showProductSearchFragment() {
        if (viewPager == null) {
            return;
        }
        // Because the tab selection callback follows, selecting this tab also clears the previous
        // search keyword.
        viewPager.setCurrentItem(MainPagerAdapter.POSITION_PRODUCT_SEARCH);
    }

    private void showCheckInAppendedPrefectureFragment() {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(MainPagerAdapter.POSITION_SHOP);
    }

    private void updateCheckInAppendedPrefectureFragment(Location location) {
        if (adapter == null) {
            return;
        }

        // The update is skipped if the shop tab's fragment is absent or of another type.
        Fragment f = adapter.getItemAt(MainPagerAdapter.POSITION_SHOP);
        if (f != null && f instanceof CheckInAppendedPrefectureFragment) {
            ((CheckInAppendedPrefectureFragment) f).updateContentForLocationEnabled(location);
        }
    }

    private void updateCheckInAppendedPrefectureFragmentForNoLocation() {
        if (adapter == null) {
            return;
        }

        // The shop tab switches to its no-location content when the settings check fails.
        Fragment f = adapter.getItemAt(MainPagerAdapter.POSITION_SHOP);
        if (f != null && f instanceof CheckInAppendedPrefectureFragment) {
            ((CheckInAppendedPrefectureFragment) f).updateContentForNoLocation();
        }
    }

    //endregion

    //region - Start Activities.

    private void showArticleRankingCategoriesActivity() {
        // Each method below starts its screen with a plain intent unless it puts an extra.
        Intent intent = new Intent(this, ArticleRankingCategoriesActivity.class);
        startActivity(intent);
    }

    private void showPointcardActivity() {
        Intent intent = new Intent(this, PointcardActivity.class);
        startActivity(intent);
    }

    private void showPointcardManageMenuActivity() {
        Intent intent = new Intent(this, PointcardManageMenuActivity.class);
        startActivity(intent);
    }

    private void showBackupMenuActivity() {
        Intent intent = new Intent(this, BackupMenuActivity.class);
        startActivity(intent);
    }

    private void showTutorialActivity() {
        Intent intent = new Intent(this, TutorialActivity.class);
        startActivity(intent);
    }

    private void showPrefectureShopsActivity(Prefecture prefecture) {
        Intent intent = new Intent(this, PrefectureShopsActivity.class);
        // The target screen receives only the prefecture id, under a literal key that must match
        // the key it reads.
        intent.putExtra("ARG_PREFECTURE_ID", prefecture.getId());
        startActivity(intent);
    }

    private void showUserSegmentSettingsActivity() {
        Intent intent = new Intent(this, UserSegmentSettingsActivity.class);
        startActivity(intent);
    }

    private void showArticleActivity(Article article) {
        Intent intent = new Intent(this, ArticleActivity.class);
        // The article is converted to ArticleParcelable and wrapped by Parceler, because the
        // Article object itself is not put into the intent.
        intent.putExtra("ARG_ARTICLE", Parcels.wrap(ArticleParcelable.fromArticle(article)));
        startActivity(intent);
    }

    //endregion

    @Override
    protected boolean startResolutionRequestEnabled() {
        // LocationBaseActivity's hook returns false for this screen, so whatever the base class
        // does only when it is enabled is turned off here.
        return false;
    }

}
