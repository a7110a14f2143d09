/*
 * Wraps the fragment_pointcard layout in an object that holds typed references to fourteen of its
 * child views plus the LinearLayout root. Callers reach it through inflate, which builds the view
 * tree and hands it to bind, or call bind directly on a tree that already exists. bind resolves
 * every child by id in one pass and only then calls the private constructor, so a returned binding
 * never has a null field. A missing child ends the lookups at once with a NullPointerException
 * instead of producing a partial binding.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentPointcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View pointSeparator;

  @NonNull
  public final RelativeLayout pointcardBarcodeContainer;

  @NonNull
  public final ImageView pointcardBarcodeImage;

  @NonNull
  public final TextView pointcardBarcodeText;

  @NonNull
  public final RelativeLayout pointcardContainer;

  @NonNull
  public final RelativeLayout pointcardShopContainer;

  @NonNull
  public final ImageView pointcardShopLogo;

  @NonNull
  public final TextView pointcardShopName;

  @NonNull
  public final LinearLayout revocationContainer;

  @NonNull
  public final TextView revocationDate;

  @NonNull
  public final TextView revocationPoint;

  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView totalPointPrefix;

  @NonNull
  public final TextView totalPointSuffix;

  /**
   * Private so that only bind can create an instance, after it has checked every view; the
   * constructor just stores the references it is given.
   */
  private FragmentPointcardBinding(@NonNull LinearLayout rootView, @NonNull View pointSeparator,
      @NonNull RelativeLayout pointcardBarcodeContainer, @NonNull ImageView pointcardBarcodeImage,
      @NonNull TextView pointcardBarcodeText, @NonNull RelativeLayout pointcardContainer,
      @NonNull RelativeLayout pointcardShopContainer, @NonNull ImageView pointcardShopLogo,
      @NonNull TextView pointcardShopName, @NonNull LinearLayout revocationContainer,
      @NonNull TextView revocationDate, @NonNull TextView revocationPoint,
      @NonNull TextView totalPoint, @NonNull TextView totalPointPrefix,
      @NonNull TextView totalPointSuffix) {
    this.rootView = rootView;
    this.pointSeparator = pointSeparator;
    this.pointcardBarcodeContainer = pointcardBarcodeContainer;
    this.pointcardBarcodeImage = pointcardBarcodeImage;
    this.pointcardBarcodeText = pointcardBarcodeText;
    this.pointcardContainer = pointcardContainer;
    this.pointcardShopContainer = pointcardShopContainer;
    this.pointcardShopLogo = pointcardShopLogo;
    this.pointcardShopName = pointcardShopName;
    this.revocationContainer = revocationContainer;
    this.revocationDate = revocationDate;
    this.revocationPoint = revocationPoint;
    this.totalPoint = totalPoint;
    this.totalPointPrefix = totalPointPrefix;
    this.totalPointSuffix = totalPointSuffix;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the object returned is the same view that
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentPointcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by hand below, which keeps root as the layout's own root; inflate would
    // return the parent instead if it did the attaching itself.
    View root = inflater.inflate(R.layout.fragment_pointcard, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a view inflated from fragment_pointcard. Each child is looked up by id
   * beneath it, in field order, and the root itself must be a LinearLayout.
   */
  @NonNull
  public static FragmentPointcardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, while id still
    // holds the id just tried. For example, if revocation_date is absent, the lookups stop there
    // with id set to R.id.revocation_date, and the views after it are never searched.
    missingId: {
      id = R.id.point_separator;
      View pointSeparator = ViewBindings.findChildViewById(rootView, id);
      if (pointSeparator == null) {
        break missingId;
      }

      id = R.id.pointcard_barcode_container;
      RelativeLayout pointcardBarcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointcardBarcodeContainer == null) {
        break missingId;
      }

      id = R.id.pointcard_barcode_image;
      ImageView pointcardBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (pointcardBarcodeImage == null) {
        break missingId;
      }

      id = R.id.pointcard_barcode_text;
      TextView pointcardBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (pointcardBarcodeText == null) {
        break missingId;
      }

      id = R.id.pointcard_container;
      RelativeLayout pointcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointcardContainer == null) {
        break missingId;
      }

      id = R.id.pointcard_shop_container;
      RelativeLayout pointcardShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointcardShopContainer == null) {
        break missingId;
      }

      id = R.id.pointcard_shop_logo;
      ImageView pointcardShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (pointcardShopLogo == null) {
        break missingId;
      }

      id = R.id.pointcard_shop_name;
      TextView pointcardShopName = ViewBindings.findChildViewById(rootView, id);
      if (pointcardShopName == null) {
        break missingId;
      }

      id = R.id.revocation_container;
      LinearLayout revocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (revocationContainer == null) {
        break missingId;
      }

      id = R.id.revocation_date;
      TextView revocationDate = ViewBindings.findChildViewById(rootView, id);
      if (revocationDate == null) {
        break missingId;
      }

      id = R.id.revocation_point;
      TextView revocationPoint = ViewBindings.findChildViewById(rootView, id);
      if (revocationPoint == null) {
        break missingId;
      }

      id = R.id.total_point;
      TextView totalPoint = ViewBindings.findChildViewById(rootView, id);
      if (totalPoint == null) {
        break missingId;
      }

      id = R.id.total_point_prefix;
      TextView totalPointPrefix = ViewBindings.findChildViewById(rootView, id);
      if (totalPointPrefix == null) {
        break missingId;
      }

      id = R.id.total_point_suffix;
      TextView totalPointSuffix = ViewBindings.findChildViewById(rootView, id);
      if (totalPointSuffix == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentPointcardBinding((LinearLayout) rootView, pointSeparator,
          pointcardBarcodeContainer, pointcardBarcodeImage, pointcardBarcodeText,
          pointcardContainer, pointcardShopContainer, pointcardShopLogo, pointcardShopName,
          revocationContainer, revocationDate, revocationPoint, totalPoint, totalPointPrefix,
          totalPointSuffix);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
