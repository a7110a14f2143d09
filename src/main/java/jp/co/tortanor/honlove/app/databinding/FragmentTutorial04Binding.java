/*
 * Binds the fourth tutorial page layout, a RelativeLayout root with a caption, an image and a
 * start TextView, to typed fields. inflate inflates the tree unattached, adds it to the parent
 * when asked and calls bind. bind finds the caption, the image and the start view in that order,
 * and the first one not found stops the search and is named in a NullPointerException.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentTutorial04Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialCaption;

  @NonNull
  public final ImageView tutorialImage;

  /**
   * The only view this page has beyond the caption and image of the other tutorial pages.
   */
  @NonNull
  public final TextView tutorialStart;

  private FragmentTutorial04Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tutorialCaption, @NonNull ImageView tutorialImage,
      @NonNull TextView tutorialStart) {
    this.rootView = rootView;
    this.tutorialCaption = tutorialCaption;
    this.tutorialImage = tutorialImage;
    this.tutorialStart = tutorialStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial04Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false hands bind the layout root; when attachToParent is true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial04Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; for example, if only the start view is absent, id ends
    // up as R.id.tutorial_start and that name is reported.
    int id;
    missingId: {
      id = R.id.tutorial_caption;
      TextView tutorialCaption = ViewBindings.findChildViewById(rootView, id);
      if (tutorialCaption == null) {
        break missingId;
      }

      id = R.id.tutorial_image;
      ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.tutorial_start;
      TextView tutorialStart = ViewBindings.findChildViewById(rootView, id);
      if (tutorialStart == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentTutorial04Binding((RelativeLayout) rootView, tutorialCaption,
          tutorialImage, tutorialStart);
    }
    // Looks up the resource name of the absent view's id to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
