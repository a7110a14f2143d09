/*
 * Supplies a two-page search option pager, with a book options page and a magazine options page,
 * and styles the matching TabLayout tabs with custom title views. Once the TabLayout has its tabs,
 * layoutTabView pads the tab strip, installs a custom view on each tab and applies the selection
 * colors. refreshTabView recolors the tabs whenever the selected page changes, and it skips tabs
 * that have no custom view yet.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.TabProductSearchOptionBinding;
import jp.co.tortanor.honlove.app.fragments.ProductSearchOptionBookFragment;
import jp.co.tortanor.honlove.app.fragments.ProductSearchOptionMagazineFragment;

public class ProductSearchOptionPagerAdapter extends CacheFragmentStatePagerAdapter {

	private Context context;

	public ProductSearchOptionPagerAdapter(FragmentManager fm, Context context) {
		super(fm);

		if (context == null) {
			// Fails fast here because getTitles and the tab methods dereference context later.
			throw new IllegalStateException("context cannot be null");
		} else {
			this.context = context;
		}
	}

	@Override
	protected Fragment createItem(int position) {
		Fragment fragment = null;

		// Only positions 0 and 1 are expected, since getCount returns 2; any other position yields
		// null.
		if (position == 0) {
			fragment = new ProductSearchOptionBookFragment();
		} else if (position == 1) {
			fragment = new ProductSearchOptionMagazineFragment();
		}
		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return null;
	}

	@Override
	public int getCount() {
		return 2;
	}

	public String[] getTitles() {
		return context.getResources().getStringArray(R.array.product_search_option_titles);
	}

	private View getTabView(int position) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.tab_product_search_option, null);
		TabProductSearchOptionBinding binding = DataBindingUtil.bind(view);
		view.setTag(binding);

		// The title array is indexed by tab position, so it needs at least as many entries as the
		// TabLayout has tabs.
		binding.title.setText(getTitles()[position]);

		return view;
	}

	public void layoutTabView(TabLayout tabLayout, int currentPosition) {
		// The TabLayout's first child holds the tab views. Each tab view gets spacing_small
		// padding on the left, top and right, and none at the bottom.
		ViewGroup viewGroup = (ViewGroup) tabLayout.getChildAt(0);
		if (viewGroup != null) {
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				View v = viewGroup.getChildAt(i);
				v.setPadding(context.getResources().getDimensionPixelSize(R.dimen.spacing_small), context.getResources().getDimensionPixelSize(R.dimen.spacing_small), context.getResources().getDimensionPixelSize(R.dimen.spacing_small), 0);
			}
		}

		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				View v = getTabView(i);
				tab.setCustomView(v);
			}
		}

		refreshTabView(tabLayout, currentPosition);
	}

	public void refreshTabView(TabLayout tabLayout, int currentPosition) {
		if (tabLayout == null) {
			return;
		}

		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null && tab.getCustomView() != null) {
				// The tag holds the binding stored by getTabView.
				TabProductSearchOptionBinding binding = (TabProductSearchOptionBinding) tab.getCustomView().getTag();
				int backgroundResId = -1;
				int textColor = -1;

				// Only the tab at currentPosition gets the selected background and blue_dark text;
				// every other tab gets the plain background and white_transparent text.
				if (i == currentPosition) {
					backgroundResId = R.drawable.background_product_search_option_selected;
					textColor = R.color.blue_dark;
				} else {
					backgroundResId = R.drawable.background_product_search_option;
					textColor = R.color.white_transparent;
				}

				binding.getRoot().setBackgroundResource(backgroundResId);
				binding.title.setTextColor(ContextCompat.getColor(context, textColor));
			}
		}
	}
}
