/*
 * Provides a view binding for a child prefecture row in the check-in list. inflate loads the row
 * layout and passes the root to bind. bind looks up the one required TextView and returns a holder
 * with that view and the LinearLayout root. bind throws NullPointerException naming the id when
 * the TextView is absent. It also casts the root to LinearLayout, so the layout's root must be
 * one.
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

public final class ListItemCheckInAppendedPrefectureChildPrefectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childPrefectureName;

  private ListItemCheckInAppendedPrefectureChildPrefectureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childPrefectureName) {
    this.rootView = rootView;
    this.childPrefectureName = childPrefectureName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureChildPrefectureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureChildPrefectureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, with parent giving only layout parameters, and then adds the
    // view by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_check_in_appended_prefecture_child_prefecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCheckInAppendedPrefectureChildPrefectureBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block lets a failed lookup break out to the error path while id still holds the
    // id that was searched for.
    missingId: {
      id = R.id.child_prefecture_name;
      TextView childPrefectureName = ViewBindings.findChildViewById(rootView, id);
      if (childPrefectureName == null) {
        break missingId;
      }

      return new ListItemCheckInAppendedPrefectureChildPrefectureBinding((LinearLayout) rootView,
          childPrefectureName);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
