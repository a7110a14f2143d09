/*
 * Supplies the pages and the custom tab views for the main screen. Each fixed position constant
 * maps to one fragment in createItem, and getCount reads the number of pages from the title string
 * array. The tab views are built in order: initTabView adjusts the TabLayout's tab strip,
 * layoutTabView gives each tab a fresh custom view with its binding stored as the view tag, and
 * refreshTabView or refreshNotificationBadge later read that tag to set the icon, colour and
 * unread badge. The title, selected-icon and normal-icon arrays are indexed by the same tab
 * positions.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.TabMainBinding;
import jp.co.tortanor.honlove.app.fragments.ArticlePagerFragment;
import jp.co.tortanor.honlove.app.fragments.BaseFragment;
import jp.co.tortanor.honlove.app.fragments.BookmarkFragment;
import jp.co.tortanor.honlove.app.fragments.CheckInAppendedPrefectureFragment;
import jp.co.tortanor.honlove.app.fragments.ProductSearchFragment;
import jp.co.tortanor.honlove.app.listeners.MainPagerAdapterListener;
import jp.co.tortanor.honlove.app.popinfo.CustomPopinfoList;

public class MainPagerAdapter extends CacheFragmentStatePagerAdapter {

    public static final int POSITION_HOME = 0;
    public static final int POSITION_NOTIFICATIONS = 1;
    public static final int POSITION_PRODUCT_SEARCH = 2;
    public static final int POSITION_BOOKMARK = 3;
    public static final int POSITION_SHOP = 4;

    private Context context;
    private MainPagerAdapterListener listener;

    public void setMainPagerAdapterListener(MainPagerAdapterListener listener) {
        this.listener = listener;
    }

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        // Every resource lookup and inflation below uses this context, so the constructor rejects
        // null up front.
        if(context == null) throw new IllegalStateException("context cannot be null");
        this.context = context;
    }

    @Override
    protected Fragment createItem(int position) {

        switch (position) {

            case MainPagerAdapter.POSITION_HOME:
                return new ArticlePagerFragment();

            case MainPagerAdapter.POSITION_NOTIFICATIONS:
                // The notifications position gets a plain BaseFragment; its tab touches go to the
                // listener instead of selecting the page.
                return new BaseFragment();

            case MainPagerAdapter.POSITION_PRODUCT_SEARCH:
                return new ProductSearchFragment();

            case MainPagerAdapter.POSITION_BOOKMARK:
                return new BookmarkFragment();

            case MainPagerAdapter.POSITION_SHOP:
                return new CheckInAppendedPrefectureFragment();

            // Any position outside the constants also gets a plain BaseFragment, so createItem
            // never returns null.
            default:
                return new BaseFragment();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the length of main_page_titles, so adding a page means adding a
        // title plus matching icon entries and a createItem case.
        String[] titles = getTitles();
        return titles != null ? titles.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns no title; the tab text comes from the custom views built in getTabView.
        return null;
    }

    public String[] getTitles() {
        Resources res = context.getResources();
        return res.getStringArray(R.array.main_page_titles);
    }

    /**
     * Icons for the selected state, read with getResourceId at the tab's index.
     */
    public TypedArray getSelectedIcons() {
        Resources res = context.getResources();
        return res.obtainTypedArray(R.array.main_page_icons_selected);
    }

    public TypedArray getNormalIcons() {
        Resources res = context.getResources();
        return res.obtainTypedArray(R.array.main_page_icons_normal);
    }

    /**
     * Stores the binding as the view tag so refreshTabView can find the icon, title and badge
     * views again; the position must be within the titles array.
     */
    private View getTabView(int position) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View tabView = layoutInflater.inflate(R.layout.tab_main, null);
        TabMainBinding binding = DataBindingUtil.bind(tabView);
        tabView.setTag(binding);
        binding.title.setText(getTitles()[position]);
        return tabView;
    }

    public void initTabView(TabLayout tabLayout) {

        // Treats the TabLayout's first child as the strip holding one view per tab; if it is
        // missing, only the layout step below runs.
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);

        if (tabStrip != null) {

            for (int i = 0; i < tabStrip.getChildCount(); i++) {

                View tabView = tabStrip.getChildAt(i);

                // Removes the default tab padding so the custom view fills the tab.
                tabView.setPadding(0, 0, 0, 0);

                // Returning true consumes every touch, so tapping the notifications tab does not
                // select it through the TabLayout. The listener is told only on ACTION_UP.
                if(i == POSITION_NOTIFICATIONS) {
                    tabView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            boolean isUp = event.getAction() == MotionEvent.ACTION_UP;

                            if(isUp) {
                                if(listener != null) {
                                    listener.onNotificationTabSelected();
                                }
                            }
                            return true;
                        }
                    });
                }
            }
        }

        // Starts with the home tab shown as selected.
        layoutTabView(tabLayout, POSITION_HOME);
    }

    public void layoutTabView(TabLayout tabLayout, int selectedPosition) {

        if(tabLayout == null) return;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Replaces any earlier custom view, so calling this again rebuilds every tab and
                // its stored binding.
                tab.setCustomView(getTabView(i));
            }
        }

        refreshTabView(tabLayout, selectedPosition);
    }

    public void refreshTabView(TabLayout tabLayout, int selectedPosition) {

        if(tabLayout == null) return;

        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = tabLayout.getTabAt(i);

            if (tab == null) continue;
            // Tabs with no custom view, for example before layoutTabView has run, are skipped
            // because there is no binding tag to read.
            if (tab.getCustomView() == null) continue;

            View customTabView = tab.getCustomView();
            TabMainBinding binding = (TabMainBinding) customTabView.getTag();

            int icon;
            int color;

            // The selected tab gets the selected icon and blue_dark text; every other tab gets the
            // normal icon and text_light. getResourceId falls back to -1 when the array has no
            // resource at that index.
            if (i == selectedPosition) {
                icon = getSelectedIcons().getResourceId(i, -1);
                color = R.color.blue_dark;
            } else {
                icon = getNormalIcons().getResourceId(i, -1);
                color = R.color.text_light;
            }

            if (i == POSITION_NOTIFICATIONS) {

                // Only the notifications tab shows a badge, holding the unread count, for example
                // "3"; a count of zero hides it.
                int count = CustomPopinfoList.getUnreadCount(context);

                if (count > 0) {
                    binding.newBadge.setText(String.valueOf(count));
                    binding.newBadge.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so the tab layout does
                    // not shift when the count changes.
                    binding.newBadge.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.newBadge.setVisibility(View.INVISIBLE);
            }

            binding.icon.setImageResource(icon);
            binding.title.setTextColor(ContextCompat.getColor(context, color));
        }
    }

    /**
     * Updates only the notifications tab and always draws it as unselected, so other tabs keep
     * their current state.
     */
    public void refreshNotificationBadge(TabLayout tabLayout) {

        if(tabLayout == null) return;

        int position = POSITION_NOTIFICATIONS;
        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (tab == null) return;
        if (tab.getCustomView() == null) return;

        View customTabView = tab.getCustomView();
        TabMainBinding binding = (TabMainBinding) customTabView.getTag();

        int icon;
        int color;

        icon = getNormalIcons().getResourceId(position, -1);
        color = R.color.text_light;

        int count = CustomPopinfoList.getUnreadCount(context);

        if (count > 0) {
            binding.newBadge.setText(String.valueOf(count));
            binding.newBadge.setVisibility(View.VISIBLE);
        } else {
            binding.newBadge.setVisibility(View.INVISIBLE);
        }

        binding.icon.setImageResource(icon);
        binding.title.setTextColor(ContextCompat.getColor(context, color));
    }
}
