/*
 * Hosts a tab-driven pager of search option pages and turns the selected tab into a product-type
 * restriction on a shared options builder. Swiping is disabled, so pages change only through
 * TabLayout selection. Each selection records currentPosition, refreshes the tab bar, asks the
 * visible page to redraw from the latest options and sends tracking events. The search button
 * reads the builder from TemporaryProductSearchOptionsManager, narrows it by currentPosition,
 * stores it back and asks the host's listener to start the search.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.listeners.ProductSearchOptionPagerFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;
import jp.co.tortanor.honlove.app.views.SwipeViewPager;
import jp.co.tortanor.honlove.app.views.adapters.ProductSearchOptionPagerAdapter;

public class ProductSearchOptionPagerFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Null when the host context does not implement the interface, because onAttach swallows the
     * cast failure, and null again after onDetach, so every use checks it first.
     */
    private ProductSearchOptionPagerFragmentListener listener;
    private ProductSearchOptionPagerAdapter adapter;
    private SwipeViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Index of the selected tab: 0 means books only, 1 magazines only, and any other value both,
     * in commitAndNotifyOptions. It starts at 0, so the first tab applies before any selection
     * event.
     */
    private int currentPosition = 0;

    public ProductSearchOptionPagerFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_search_option_pager, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = (SwipeViewPager) view.findViewById(R.id.pager);
        // With swiping off, the pager moves only when a tab is chosen, so onTabSelected sees every
        // page change.
        viewPager.setSwipeEnabled(false);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        if (tabLayout != null) {
            tabLayout.addOnTabSelectedListener(this);
        }
        adapter = new ProductSearchOptionPagerAdapter(getChildFragmentManager(), getContext());
        if (viewPager != null && tabLayout != null) {
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // Runs after setupWithViewPager has created the tabs from the adapter, so there are
            // tab views to lay out for currentPosition.
            adapter.layoutTabView(tabLayout, currentPosition);
            // notify must be called while holding viewPager's monitor, hence the synchronized
            // block; it wakes one thread waiting on that object, if there is one.
            synchronized (viewPager) {
                viewPager.notify();
            }
        }
        View searchButton = view.findViewById(R.id.search_button);
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commitAndNotifyOptions();
                }
            });
        }
        // Brings the tab bar and the current page up to date for currentPosition without waiting
        // for a tab selection event.
        updatePositionStateSensitiveContents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a listener leaves listener null, so the search button still stores
        // the options but starts nothing.
        try {
            listener = (ProductSearchOptionPagerFragmentListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /*
     * TabLayout.OnTabSelectedListener
     **/
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        onPositionChanged(tab.getPosition());
    }

    /*
     * position is current. not destination.
     **/
    private void onPositionChanged(int position) {
        currentPosition = position;
        updatePositionStateSensitiveContents();

        // Tracking is sent only when a parent BaseActivity is present; position 0 sends the book
        // names, and every other position sends the magazine names, including 2.
        if (getParentActivity() != null) {
            String name = currentPosition == 0 ? "SHOSAI_KENSAKU_HON" : "SHOSAI_KENSAKU_ZASHI";
            String content = currentPosition == 0 ? "KENSAKU_SHOUSAI_HON" : "KENSAKU_SHOUSAI_ZASHI";

            getParentActivity().sendScreenTracking(name, getParentActivity());
            getParentActivity().sendSelectContentEventTracking(content);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}

    /**
     * Both must be redone whenever currentPosition changes, because the tab highlight and the
     * page's displayed options depend on it.
     */
    private void updatePositionStateSensitiveContents() {
        updateTabBar();
        updateOptions();
    }

    private void updateTabBar() {
        if (tabLayout != null && adapter != null) {
            adapter.refreshTabView(tabLayout, currentPosition);
        }
    }

    private void updateOptions() {
        // The count check skips a position past the last page; for example, with 2 pages, position
        // 2 updates nothing.
        if (adapter != null && adapter.getCount() > currentPosition) {
            Fragment fragment = adapter.getItemAt(currentPosition);
            if (fragment != null && fragment instanceof ProductSearchOptionBaseFragment) {
                ((ProductSearchOptionBaseFragment) fragment).updateContentForLatestOptions();
            }
        }
    }

    private void commitAndNotifyOptions() {
        // The builder lives in a singleton, so ProductSearchResultFragment later reads these same
        // options when it builds its request.
        ProductSearchOptions.Builder builder =
                TemporaryProductSearchOptionsManager.getInstance().getBuilder();
        // apply a selection.
        if (currentPosition == 0) {
            builder = builder.bookOnly();
        } else if (currentPosition == 1) {
            builder = builder.magazineOnly();
        } else {
            builder = builder.magazineAndBook();
        }
        // The narrowed builder is assigned from the return value and written back, so the stored
        // builder is the one that bookOnly, magazineOnly or magazineAndBook returned.
        TemporaryProductSearchOptionsManager.getInstance().setBuilder(builder);

        if (listener != null) {
            listener.onSearchWithOptionSelected();
        }
    }
}
