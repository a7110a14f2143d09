/*
 * Gives typed access to the four TextViews of the fragment_pointcard_manage_menu layout under a
 * ScrollView root. Both inflate overloads end in bind, which checks each child by id before
 * calling the constructor. If the layout lacks any of the four ids, bind throws a
 * NullPointerException naming the first one it missed, so a partly filled binding is never
 * returned.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentPointcardManageMenuBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView pointcardManageMenuAddDescription;

  @NonNull
  public final TextView pointcardManageMenuButtonAdd;

  @NonNull
  public final TextView pointcardManageMenuButtonCreate;

  @NonNull
  public final TextView pointcardManageMenuButtonDelete;

  /**
   * Only bind reaches this constructor, so the four TextViews it stores have already been found to
   * be non-null.
   */
  private FragmentPointcardManageMenuBinding(@NonNull ScrollView rootView,
      @NonNull TextView pointcardManageMenuAddDescription,
      @NonNull TextView pointcardManageMenuButtonAdd,
      @NonNull TextView pointcardManageMenuButtonCreate,
      @NonNull TextView pointcardManageMenuButtonDelete) {
    this.rootView = rootView;
    this.pointcardManageMenuAddDescription = pointcardManageMenuAddDescription;
    this.pointcardManageMenuButtonAdd = pointcardManageMenuButtonAdd;
    this.pointcardManageMenuButtonCreate = pointcardManageMenuButtonCreate;
    this.pointcardManageMenuButtonDelete = pointcardManageMenuButtonDelete;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointcardManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointcardManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root. When attachToParent is set,
    // root is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pointcard_manage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointcardManageMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The four ids are tried in order, and a break leaves id at the failing one. For example, if
    // only the delete button is missing, the first three lookups succeed and the message names
    // pointcard_manage_menu_button_delete.
    missingId: {
      id = R.id.pointcard_manage_menu_add_description;
      TextView pointcardManageMenuAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (pointcardManageMenuAddDescription == null) {
        break missingId;
      }

      id = R.id.pointcard_manage_menu_button_add;
      TextView pointcardManageMenuButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (pointcardManageMenuButtonAdd == null) {
        break missingId;
      }

      id = R.id.pointcard_manage_menu_button_create;
      TextView pointcardManageMenuButtonCreate = ViewBindings.findChildViewById(rootView, id);
      if (pointcardManageMenuButtonCreate == null) {
        break missingId;
      }

      id = R.id.pointcard_manage_menu_button_delete;
      TextView pointcardManageMenuButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (pointcardManageMenuButtonDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new FragmentPointcardManageMenuBinding((ScrollView) rootView,
          pointcardManageMenuAddDescription, pointcardManageMenuButtonAdd,
          pointcardManageMenuButtonCreate, pointcardManageMenuButtonDelete);
    }
    // Resource name of the id whose lookup failed, used to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
