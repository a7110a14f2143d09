/*
 * Binds the shop screen layout, whose root is a ScrollView, to fourteen typed view references.
 * inflate always inflates without attaching, adds the result to the parent on request, and then
 * calls bind. bind looks up each required child by id in a fixed order and either builds the
 * instance through the private constructor or throws. The object only holds references and puts no
 * content into the views.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.tallatia.soltag.TagContainerLayout;

import jp.co.tortanor.honlove.app.R;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts the given view to ScrollView, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView access;

  @NonNull
  public final TextView address;

  /**
   * A TagContainerLayout from an external tag library; the lookup result is assigned without an
   * explicit cast, so the layout's view at this id must be that class.
   */
  @NonNull
  public final TagContainerLayout badgeContainer;

  @NonNull
  public final TextView businessHour;

  @NonNull
  public final TextView buttonMap;

  @NonNull
  public final TextView buttonPhone;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout checkInButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView shopCheckInCaution;

  @NonNull
  public final LinearLayout shopCheckInDoneContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout thumbnailContainer;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentShopBinding(@NonNull ScrollView rootView, @NonNull TextView access,
      @NonNull TextView address, @NonNull TagContainerLayout badgeContainer,
      @NonNull TextView businessHour, @NonNull TextView buttonMap, @NonNull TextView buttonPhone,
      @NonNull TextView category, @NonNull LinearLayout checkInButton, @NonNull TextView name,
      @NonNull TextView phoneNumber, @NonNull TextView shopCheckInCaution,
      @NonNull LinearLayout shopCheckInDoneContainer, @NonNull ImageView thumbnail,
      @NonNull FrameLayout thumbnailContainer) {
    this.rootView = rootView;
    this.access = access;
    this.address = address;
    this.badgeContainer = badgeContainer;
    this.businessHour = businessHour;
    this.buttonMap = buttonMap;
    this.buttonPhone = buttonPhone;
    this.category = category;
    this.checkInButton = checkInButton;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.shopCheckInCaution = shopCheckInCaution;
    this.shopCheckInDoneContainer = shopCheckInDoneContainer;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so bind receives the layout's own root rather than the parent, while the
    // parent still supplies layout params; when attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Always holds the id of the current lookup, so after a break it names the first view that was
    // not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; code after the
    // block runs only through a break, because success returns from inside it.
    missingId: {
      id = R.id.access;
      // Lookups run in a fixed order; if both access and address are absent, the error names
      // access because the search stops at the first miss.
      TextView access = ViewBindings.findChildViewById(rootView, id);
      if (access == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.badge_container;
      TagContainerLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.business_hour;
      TextView businessHour = ViewBindings.findChildViewById(rootView, id);
      if (businessHour == null) {
        break missingId;
      }

      id = R.id.button_map;
      TextView buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_phone;
      TextView buttonPhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhone == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.check_in_button;
      LinearLayout checkInButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.shop_check_in_caution;
      TextView shopCheckInCaution = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckInCaution == null) {
        break missingId;
      }

      id = R.id.shop_check_in_done_container;
      LinearLayout shopCheckInDoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckInDoneContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views.
      return new FragmentShopBinding((ScrollView) rootView, access, address, badgeContainer,
          businessHour, buttonMap, buttonPhone, category, checkInButton, name, phoneNumber,
          shopCheckInCaution, shopCheckInDoneContainer, thumbnail, thumbnailContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so an absent phone number
    // view yields a message ending in a name of the form package:id/phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same exception type as for any null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
