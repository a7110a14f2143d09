/*
 * Binds the first tutorial page layout, a RelativeLayout root holding a caption TextView and an
 * image, to typed fields. inflate creates the layout without attaching it, adds it to the parent
 * on request and calls bind, which finds the caption and then the image and throws if either is
 * absent.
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

public final class FragmentTutorial01Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tutorialCaption;

  @NonNull
  public final ImageView tutorialImage;

  private FragmentTutorial01Binding(@NonNull RelativeLayout rootView,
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
  public static FragmentTutorial01Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the page comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorial01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it directly; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorial01Binding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path reports the id not found; when both views are
    // absent, the caption is the one named.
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

      // The RelativeLayout cast throws ClassCastException for any other root type.
      return new FragmentTutorial01Binding((RelativeLayout) rootView, tutorialCaption,
          tutorialImage);
    }
    // Builds the message from the resource name of the absent view and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
