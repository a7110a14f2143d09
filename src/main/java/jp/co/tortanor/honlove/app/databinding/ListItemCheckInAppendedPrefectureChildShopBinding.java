/*
 * Provides a view binding for a shop row in the check-in list. It holds the address and
 * business-hour TextViews, the check-in status and time ImageViews, and the name TextView. inflate
 * loads the row layout, adds it to the parent when asked, and passes the root to bind. bind looks
 * up the five views in a fixed order and stops at the first one that is missing, throwing
 * NullPointerException with that view's resource name. Only when all five are found does it build
 * the holder around the LinearLayout root.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class ListItemCheckInAppendedPrefectureChildShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView businessHour;

  @NonNull
  public final ImageView checkInStatus;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final TextView name;

  private ListItemCheckInAppendedPrefectureChildShopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull TextView businessHour, @NonNull ImageView checkInStatus,
      @NonNull ImageView iconTime, @NonNull TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.businessHour = businessHour;
    this.checkInStatus = checkInStatus;
    this.iconTime = iconTime;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureChildShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureChildShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachment happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_child_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureChildShopBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order address, business_hour, check_in_status, icon_time, name. When
    // several views are missing, only the first in that order is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.business_hour;
      TextView businessHour = ViewBindings.findChildViewById(rootView, id);
      if (businessHour == null) {
        break missingId;
      }

      id = R.id.check_in_status;
      // The result is assigned to an ImageView, so a view with this id of an unrelated type fails
      // with ClassCastException rather than the missing-view error.
      ImageView checkInStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkInStatus == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a LinearLayout.
      return new ListItemCheckInAppendedPrefectureChildShopBinding((LinearLayout) rootView, address,
          businessHour, checkInStatus, iconTime, name);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
