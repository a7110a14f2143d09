/*
 * Wraps the base web layout, whose root is itself a SwipeRefreshLayout holding a WebView. inflate
 * hands the view to bind, which casts the root and looks up the web view, throwing if it is
 * absent. The same SwipeRefreshLayout object is returned by getRoot and stored in refresh, so
 * either reference reaches the same view.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentBaseWebBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final WebView webView;

  /**
   * bind passes the same object as both rootView and refresh.
   */
  private FragmentBaseWebBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; addView below
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.fragment_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebBinding bind(@NonNull View rootView) {
    // The root itself is the refresh layout; only the web view has to be looked up.
    SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;
    int id;
    missingId: {
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast repeats the one already made for refresh; if the root were not a
      // SwipeRefreshLayout, ClassCastException would already have been thrown before the web view
      // lookup.
      return new FragmentBaseWebBinding((SwipeRefreshLayout) rootView, refresh, webView);
    }
    // The web view is the only lookup here, so this message can only name web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
