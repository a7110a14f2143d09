/*
 * Shows article categories as swipeable pages under a tab bar and colours the selected tab with
 * that category's colour. onViewCreated wires the ViewPager and TabLayout, then
 * getArticleCategories reads categories from local storage when MasterVersionManager marks them
 * current, or fetches them from the API, saves them and marks them current. Both paths end in
 * updateArticleCategories, which builds a new ArticlePagerAdapter and binds it to both views.
 * Selecting a tab recolours the bar and sends a screen-tracking event named after the page title.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ArticleCategory;
import jp.co.tortanor.honlove.app.entities.responses.GetArticleCategoriesResponse;
import jp.co.tortanor.honlove.app.managers.ArticleCategoryManager;
import jp.co.tortanor.honlove.app.managers.MasterVersionManager;
import jp.co.tortanor.honlove.app.managers.api.GetArticleCategoriesRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.ArticlePagerAdapter;

public class ArticlePagerFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    private GetArticleCategoriesRequest getArticleCategoriesRequest;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ArticlePagerAdapter adapter;

    /**
     * Builds the request on first use once getAccessor returns non-null; while it is null this
     * returns null, which getArticleCategories reports as an unknown failure.
     */
    public GetArticleCategoriesRequest getGetArticleCategoriesRequest() {
        if (getArticleCategoriesRequest == null && getAccessor() != null) {
            getArticleCategoriesRequest = new GetArticleCategoriesRequest(getAccessor());
        }
        return getArticleCategoriesRequest;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.pager);
        if (viewPager != null) {
            // Keeps up to five pages on each side of the current one alive, so switching among
            // nearby tabs does not recreate their child fragments.
            viewPager.setOffscreenPageLimit(5);
        }
        tabLayout = view.findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(this);
        }
        // On first creation the adapter is still null, so this returns at once; colours are
        // applied when a tab is later selected.
        updateTabBar(0);

        getArticleCategories();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        final int selectTabIndex = tab.getPosition();
        updateTabBar(selectTabIndex);
        sendAnalyticsTabSelection(selectTabIndex);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void sendAnalyticsTabSelection(final int selectTabIndex) {
        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        if (adapter != null && adapter.getPageTitle(selectTabIndex) != null) {
            // Example: a page title of "News" becomes the screen name "News_HONNOHIKIDASHI".
            String screenName = "" + adapter.getPageTitle(selectTabIndex);
            screenName += "_HONNOHIKIDASHI";
            parent.sendScreenTracking(screenName, parent);
        }
    }

    private void getArticleCategories() {
        // When the stored categories are marked current they are used directly, with no network
        // check and no progress dialog.
        if (MasterVersionManager.getInstance().isArticleCategoryLatest(getActivity())) {
            updateArticleCategories(ArticleCategoryManager.getArticleCategories(false));
            return;
        }

        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(parent)) {
            parent.showNetworkConnectionFailureToast();
            return;
        }
        if (getGetArticleCategoriesRequest() == null) {
            parent.showNetworkUnknownFailureToast();
            return;
        }
        // The dialog shown here is hidden by either the success or the error handler.
        parent.showProgressDialog(true);
        getGetArticleCategoriesRequest().getArticleCategories(new CustomSubscriber<GetArticleCategoriesResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                // A connection error has no server message, so null is passed to the failure
                // toast.
                onGetArticleCategoriesError(null);
            }

            @Override
            public void onRequestSuccess(GetArticleCategoriesResponse response) {
                onGetArticleCategoriesSuccess(response.getArticleCategories());
            }

            @Override
            public void onRequestError(GetArticleCategoriesResponse response) {
                onGetArticleCategoriesError(response.getErrorMessage());
            }
        });
    }

    /**
     * Categories are saved before the version is marked latest, so the next visit's cache read
     * finds them.
     */
    private void onGetArticleCategoriesSuccess(List<ArticleCategory> articleCategories) {
        final BaseActivity parent = getParentActivity();
        if (parent != null) {
            parent.hideProgressDialog();
        }
        ArticleCategoryManager.saveArticleCategories(articleCategories);
        MasterVersionManager.getInstance().setCurrentArticleCategoryToLatest(getActivity());
        updateArticleCategories(articleCategories);
    }

    /**
     * Skipped entirely when no BaseActivity is attached.
     */
    private void onGetArticleCategoriesError(String errorMessage) {
        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        parent.hideProgressDialog();
        parent.showNetworkFailureToast(errorMessage);
    }

    /**
     * A null list becomes an empty adapter. Each call replaces the adapter, so the tabs are
     * rebuilt from the new list.
     */
    private void updateArticleCategories(final List<ArticleCategory> articleCategories) {
        final ArrayList<ArticleCategory> list = new ArrayList<>();
        if (articleCategories != null) {
            list.addAll(articleCategories);
        }
        adapter = new ArticlePagerAdapter(getChildFragmentManager(), list);

        if (viewPager != null && tabLayout != null) {
            // ViewPagerのリソース取得は同期をとる
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // Wakes one thread, if any, that is waiting on the ViewPager's monitor after the
            // adapter and tabs are set.
            synchronized (viewPager) {
                viewPager.notify();
            }
        }
    }

    /**
     * An index at or beyond the list size is ignored. The category colour string goes through
     * Color.parseColor. Unselected tab text uses text_dark, and the selected tab's text and
     * indicator use the category colour. An unparsable colour throws IllegalArgumentException,
     * which is caught, leaving the colours unchanged.
     */
    private void updateTabBar(final int index) {
        if (tabLayout == null || adapter == null) {
            return;
        }
        final List<ArticleCategory> list = adapter.getArticleCategories();
        if (list.size() > index) {
            try {
                final int textColor = ContextCompat.getColor(getContext(), R.color.text_dark);
                final int indicatorColor = Color.parseColor(list.get(index).getColor());
                tabLayout.setSelectedTabIndicatorColor(indicatorColor);
                tabLayout.setTabTextColors(textColor, indicatorColor);
            } catch (IllegalArgumentException e) {
                // do nothing
            }
        }
    }
}
