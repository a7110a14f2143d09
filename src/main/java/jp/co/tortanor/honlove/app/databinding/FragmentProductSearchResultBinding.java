/*
 * Binds the product search result layout: a hit count text inside its container, a ListView, a
 * SwipeRefreshLayout and a separator view, under a RelativeLayout root. inflate builds
 * R.layout.fragment_product_search_result and passes the root to bind. bind resolves all five
 * views before construction and throws, naming the first missing id, when one is absent.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentProductSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hitCount;

  @NonNull
  public final LinearLayout hitCountContainer;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * separator is held as a plain View, so any view type under R.id.separator satisfies the lookup.
   */
  @NonNull
  public final View separator;

  private FragmentProductSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hitCount, @NonNull LinearLayout hitCountContainer, @NonNull ListView list,
      @NonNull SwipeRefreshLayout refresh, @NonNull View separator) {
    this.rootView = rootView;
    this.hitCount = hitCount;
    this.hitCountContainer = hitCountContainer;
    this.list = list;
    this.refresh = refresh;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentProductSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_product_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentProductSearchResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.hit_count;
      TextView hitCount = ViewBindings.findChildViewById(rootView, id);
      if (hitCount == null) {
        break missingId;
      }

      id = R.id.hit_count_container;
      LinearLayout hitCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (hitCountContainer == null) {
        break missingId;
      }

      // This lookup uses the platform id android.R.id.list rather than an app resource id, so the
      // layout must declare its ListView with that platform id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Example: if the separator view is absent, the first four lookups pass, id stays
      // R.id.separator, and the error names it.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentProductSearchResultBinding((RelativeLayout) rootView, hitCount,
          hitCountContainer, list, refresh, separator);
    }
    // Runs only after a break, turning the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
