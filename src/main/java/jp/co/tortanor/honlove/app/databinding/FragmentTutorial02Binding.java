/*
 * Binds the second tutorial page layout to a RelativeLayout root plus a caption TextView and an
 * image. inflate builds the view tree unattached, adds it to a parent when asked and passes it to
 * bind, which checks the caption first, then the image, and throws naming the first one not found.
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

public final class FragmentTutorial02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialCaption;

  @NonNull
  public final ImageView tutorialImage;

  private FragmentTutorial02Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentTutorial02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind; the parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tutorial02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial02Binding bind(@NonNull View rootView) {
    // Holds the id currently being searched, which is the one the error reports after a break.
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

      // Casting rootView to RelativeLayout throws ClassCastException if the root is another kind
      // of view.
      return new FragmentTutorial02Binding((RelativeLayout) rootView, tutorialCaption,
          tutorialImage);
    }
    // Resolves the id to its resource name so the NullPointerException message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
