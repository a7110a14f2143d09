/*
 * Provides a view binding for a prefecture group header row in the check-in list. It holds a
 * LinearLayout message container, a disclosure ImageView, and message and name TextViews. Both
 * inflate overloads produce a root view that goes through bind. bind looks up the children in the
 * order container, disclosure, message, name, and returns the holder only when all four exist. A
 * missing child raises NullPointerException with the first missing id's resource name, and the
 * final cast requires a LinearLayout root.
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

public final class ListItemCheckInAppendedPrefectureParentPrefectureGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final ImageView parentPrefectureGroupDisclosure;

  @NonNull
  public final TextView parentPrefectureGroupMessage;

  @NonNull
  public final TextView parentPrefectureGroupName;

  private ListItemCheckInAppendedPrefectureParentPrefectureGroupBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout messageContainer,
      @NonNull ImageView parentPrefectureGroupDisclosure,
      @NonNull TextView parentPrefectureGroupMessage,
      @NonNull TextView parentPrefectureGroupName) {
    this.rootView = rootView;
    this.messageContainer = messageContainer;
    this.parentPrefectureGroupDisclosure = parentPrefectureGroupDisclosure;
    this.parentPrefectureGroupMessage = parentPrefectureGroupMessage;
    this.parentPrefectureGroupName = parentPrefectureGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureParentPrefectureGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureParentPrefectureGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true needs a non-null parent
    // because of the addView below.
    View root = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_parent_prefecture_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureParentPrefectureGroupBinding bind(
      @NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was searched for.
    missingId: {
      id = R.id.message_container;
      // The container is typed LinearLayout, so its id must belong to a LinearLayout or a subclass
      // of it.
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.parent_prefecture_group_disclosure;
      ImageView parentPrefectureGroupDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (parentPrefectureGroupDisclosure == null) {
        break missingId;
      }

      id = R.id.parent_prefecture_group_message;
      TextView parentPrefectureGroupMessage = ViewBindings.findChildViewById(rootView, id);
      if (parentPrefectureGroupMessage == null) {
        break missingId;
      }

      id = R.id.parent_prefecture_group_name;
      TextView parentPrefectureGroupName = ViewBindings.findChildViewById(rootView, id);
      if (parentPrefectureGroupName == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point; the cast requires the root to be a
      // LinearLayout.
      return new ListItemCheckInAppendedPrefectureParentPrefectureGroupBinding(
          (LinearLayout) rootView, messageContainer, parentPrefectureGroupDisclosure,
          parentPrefectureGroupMessage, parentPrefectureGroupName);
    }
    // Reached only by a break, so id names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
