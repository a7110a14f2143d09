/*
 * Provides a view binding for the check-in message row in the check-in list. The holder exposes a
 * LinearLayout parentCheckInMessageLocationDisabled and two TextViews,
 * parentCheckInMessageOutOfArea and parentCheckInMessageReady. inflate loads the row layout and
 * hands the root to bind. bind finds each view by id in order and fails on the first missing one
 * with a NullPointerException carrying its resource name. The root is kept cast to LinearLayout
 * and returned by getRoot.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class ListItemCheckInAppendedPrefectureParentCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parentCheckInMessageLocationDisabled;

  @NonNull
  public final TextView parentCheckInMessageOutOfArea;

  @NonNull
  public final TextView parentCheckInMessageReady;

  private ListItemCheckInAppendedPrefectureParentCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentCheckInMessageLocationDisabled,
      @NonNull TextView parentCheckInMessageOutOfArea,
      @NonNull TextView parentCheckInMessageReady) {
    this.rootView = rootView;
    this.parentCheckInMessageLocationDisabled = parentCheckInMessageLocationDisabled;
    this.parentCheckInMessageOutOfArea = parentCheckInMessageOutOfArea;
    this.parentCheckInMessageReady = parentCheckInMessageReady;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureParentCheckInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated row is unattached and takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureParentCheckInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards when asked, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_parent_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureParentCheckInBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null lookup breaks to the error path with id still naming the view that was not found.
    missingId: {
      id = R.id.parent_check_in_message_location_disabled;
      // The result is typed LinearLayout, so this id must belong to a LinearLayout or a subclass
      // of it.
      LinearLayout parentCheckInMessageLocationDisabled = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckInMessageLocationDisabled == null) {
        break missingId;
      }

      id = R.id.parent_check_in_message_out_of_area;
      TextView parentCheckInMessageOutOfArea = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckInMessageOutOfArea == null) {
        break missingId;
      }

      id = R.id.parent_check_in_message_ready;
      TextView parentCheckInMessageReady = ViewBindings.findChildViewById(rootView, id);
      if (parentCheckInMessageReady == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a LinearLayout.
      return new ListItemCheckInAppendedPrefectureParentCheckInBinding((LinearLayout) rootView,
          parentCheckInMessageLocationDisabled, parentCheckInMessageOutOfArea,
          parentCheckInMessageReady);
    }
    // The numeric id becomes a resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
