/*
 * Holds typed references to the five views of the simple date picker dialog layout, whose root is
 * a LinearLayout. inflate inflates the layout unattached, adds it to the given parent on request,
 * and hands the root to bind. bind finds the calendar view, the three buttons and the title in
 * that order and throws as soon as one is absent. No listeners or values are set here.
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

import cn.carbs.android.gregorianlunarcalendar.library.view.GregorianLunarCalendarView;

import jp.co.tortanor.honlove.app.R;

public final class FragmentSimpleDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A GregorianLunarCalendarView from an external calendar library; the lookup result is assigned
   * without an explicit cast, so the layout's view at this id must be of that class.
   */
  @NonNull
  public final GregorianLunarCalendarView calendarView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView neutralButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  private FragmentSimpleDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GregorianLunarCalendarView calendarView, @NonNull TextView negativeButton,
      @NonNull TextView neutralButton, @NonNull TextView positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps only its own layout attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the value handed to bind; when attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_simple_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleDatePickerDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error after a break names the first view not found.
    int id;
    missingId: {
      id = R.id.calendar_view;
      GregorianLunarCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.neutral_button;
      TextView neutralButton = ViewBindings.findChildViewById(rootView, id);
      if (neutralButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if rootView is of some other type.
      return new FragmentSimpleDatePickerDialogBinding((LinearLayout) rootView, calendarView,
          negativeButton, neutralButton, positiveButton, title);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
