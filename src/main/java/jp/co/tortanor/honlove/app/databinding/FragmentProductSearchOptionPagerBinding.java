/*
 * Binds the search option pager screen: an app bar, tab strip, SwipeViewPager and search button
 * beneath a CoordinatorLayout root. inflate builds R.layout.fragment_product_search_option_pager
 * and passes the root to bind. bind looks up all four views and throws naming the first missing
 * id, so a built instance has every field non-null.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.views.SwipeViewPager;

public final class FragmentProductSearchOptionPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwipeViewPager pager;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final TabLayout tabs;

  private FragmentProductSearchOptionPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SwipeViewPager pager, @NonNull TextView searchButton,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pager = pager;
    this.searchButton = searchButton;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentProductSearchOptionPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchOptionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root itself. Attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_search_option_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, since the final cast throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static FragmentProductSearchOptionPagerBinding bind(@NonNull View rootView) {
    // Example: if tabs is missing, the three earlier lookups succeed, id is left as R.id.tabs, and
    // the thrown message names that id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.pager;
      SwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_button;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentProductSearchOptionPagerBinding((CoordinatorLayout) rootView, appBar,
          pager, searchButton, tabs);
    }
    // Converts the numeric id held at the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
