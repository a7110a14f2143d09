/*
 * Binds the third tutorial page layout, a RelativeLayout root with a caption TextView and an
 * image. inflate produces the tree without attaching it, adds it to the parent only when asked and
 * then calls bind; bind looks up the caption and image in that order and throws on the first miss.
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

public final class FragmentTutorial03Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialCaption;

  @NonNull
  public final ImageView tutorialImage;

  private FragmentTutorial03Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tutorialCaption, @NonNull ImageView tutorialImage) {
    this.rootView = rootView;
    this.tutorialCaption = tutorialCaption;
    this.tutorialImage = tutorialImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorial03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the page is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind sees the layout root; if attachToParent is true the
    // parent cannot be null, since addView would then throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial03Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves the id of the view that was not found.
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

      // Only a RelativeLayout root passes this cast; any other type throws ClassCastException.
      return new FragmentTutorial03Binding((RelativeLayout) rootView, tutorialCaption,
          tutorialImage);
    }
    // Turns the numeric id into its resource name to label the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
