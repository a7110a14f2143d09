/*
 * Wraps the bookmark layout, whose root is a RelativeLayout with ten required descendants:
 * TextViews, nested RelativeLayouts, a RecyclerView, a SwipeRefreshLayout and a plain View. Both
 * inflate overloads end in bind, which looks them up in a fixed order and either builds the
 * binding with all of them or throws, naming the first one not found. Unlike
 * FragmentBaseWebBinding, the SwipeRefreshLayout here is a descendant found by ID rather than the
 * root, so getRoot and refresh return different views.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteBookmarkCancel;

  @NonNull
  public final TextView deleteBookmarkCommit;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Parameters follow the order of the lookups in bind, and all of them are non-null by the time
   * bind calls this.
   */
  private FragmentBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView deleteBookmarkCancel, @NonNull TextView deleteBookmarkCommit,
      @NonNull TextView emptyMessage, @NonNull TextView emptyTitle,
      @NonNull RelativeLayout emptyView, @NonNull RelativeLayout footerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout refresh, @NonNull View separator) {
    this.rootView = rootView;
    this.deleteBookmarkCancel = deleteBookmarkCancel;
    this.deleteBookmarkCommit = deleteBookmarkCommit;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.list = list;
    this.refresh = refresh;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the view is attached
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.delete_bookmark_cancel;
      TextView deleteBookmarkCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteBookmarkCancel == null) {
        break missingId;
      }

      id = R.id.delete_bookmark_commit;
      TextView deleteBookmarkCommit = ViewBindings.findChildViewById(rootView, id);
      if (deleteBookmarkCommit == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      RelativeLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Uses the framework list ID; a layout that gives the RecyclerView an app-level ID named
      // list instead fails here.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The refresh layout is looked up among the descendants of the root, so it must sit inside
      // the RelativeLayout and cannot be the root.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all ten lookups succeed, so a wrong root type with
      // every child present throws ClassCastException rather than the missing-view exception.
      return new FragmentBookmarkBinding((RelativeLayout) rootView, deleteBookmarkCancel,
          deleteBookmarkCommit, emptyMessage, emptyTitle, emptyView, footerContainer,
          headerContainer, list, refresh, separator);
    }
    // For example, if the first eight lookups succeed but refresh is absent, id still holds
    // R.id.refresh, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
