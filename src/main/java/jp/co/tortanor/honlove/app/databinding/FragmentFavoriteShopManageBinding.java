/*
 * Wraps the favorite-shop management layout, whose root is a RelativeLayout with a TextView and a
 * RecyclerView below it. inflate hands the view to bind, which finds the text view first, then the
 * list, and throws with the missing ID's name if either is absent. A returned binding therefore
 * always has both fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentFavoriteShopManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Looked up with the framework ID android.R.id.list, not an ID defined by the app.
   */
  @NonNull
  public final RecyclerView list;

  private FragmentFavoriteShopManageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteShopManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the view is added
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_favorite_shop_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteShopManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // If header was found but this lookup fails, id holds android.R.id.list, so getResourceName
      // reports a framework-qualified name such as android:id/list.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new FragmentFavoriteShopManageBinding((RelativeLayout) rootView, header, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
