/*
 * Binds the user segment settings screen. inflate builds the layout, and bind fetches a button
 * container, a commit button, a skip button and a RecyclerView by id into public fields. The
 * lookups run in a fixed order, and the first missing view ends the search with an exception that
 * names it, so a binding is returned only when all four views exist. The list is looked up under
 * the platform id android.R.id.list, not an app id, so the layout must give it that id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentUserSegmentSettingsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts its argument to RelativeLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView skipButton;

  private FragmentUserSegmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView commitButton,
      @NonNull RecyclerView list, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.commitButton = commitButton;
    this.list = list;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSegmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSegmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand below, so the inflated root is what
    // gets returned. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_user_segment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSegmentSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that was not found,
    // and the code after the block reports it.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.commit_button;
      TextView commitButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // This is the framework list id, not an id from the app's R class.
      id = android.R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // Reached only when all four lookups found their view.
      return new FragmentUserSegmentSettingsBinding((RelativeLayout) rootView, buttonContainer,
          commitButton, list, skipButton);
    }
    // Turns the failing id into its resource name for the message. For example, if only the skip
    // button is missing, the message names skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
