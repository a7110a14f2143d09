/*
 * Wraps the normal-list layout, a RelativeLayout root holding a ListView under the framework list
 * ID and a SwipeRefreshLayout found below the root. Both inflate overloads go through bind, which
 * checks the list first and the refresh layout second, so a layout missing both reports only the
 * list. FragmentNormalRecyclerBinding has the same shape, except that its list is a RecyclerView.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentNormalListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same framework ID holds a RecyclerView in other bindings; here the layout must put a
   * ListView under it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentNormalListBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView below
    // attaches the view only when asked.
    View root = inflater.inflate(R.layout.fragment_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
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

      // The root is cast to RelativeLayout only after both children are found; a different root
      // type throws ClassCastException here.
      return new FragmentNormalListBinding((RelativeLayout) rootView, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
