/*
 * Gathers typed references to the magazine search option layout: two checkboxes, ten text inputs
 * including JAN, magazine category and production cycle, and the price and release range labels,
 * all under a ScrollView root. inflate creates the tree from
 * R.layout.fragment_product_search_option_magazine and passes it to bind. bind finds each view by
 * id before constructing the instance, so every public field is non-null and final. Several ids,
 * such as edit_keyword and edit_price_from, also appear in the book binding, but each class
 * searches only its own tree.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentProductSearchOptionMagazineBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot with the narrower ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The fields below are filled in bind from ids matching their names, for example editJan from
   * R.id.edit_jan.
   */
  @NonNull
  public final CheckBox checkboxExcludeBacklist;

  @NonNull
  public final CheckBox checkboxExlucdeOutOfStock;

  @NonNull
  public final EditText editJan;

  @NonNull
  public final EditText editKeyword;

  @NonNull
  public final EditText editMagazineCategory;

  /**
   * The price and release ranges are from/to pairs of EditText fields. The binding only holds them
   * and applies no checks to their text.
   */
  @NonNull
  public final EditText editPriceFrom;

  @NonNull
  public final EditText editPriceTo;

  @NonNull
  public final EditText editProductionCycle;

  @NonNull
  public final EditText editPublisher;

  @NonNull
  public final EditText editReleaseFrom;

  @NonNull
  public final EditText editReleaseTo;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TextView priceFromContainerDash;

  @NonNull
  public final TextView priceFromContainerYen;

  @NonNull
  public final TextView priceToContainerYen;

  /**
   * Typed as RelativeLayout, so the lookup in bind fails if the view under release_container has
   * another type.
   */
  @NonNull
  public final RelativeLayout releaseContainer;

  @NonNull
  public final TextView releaseContainerDash;

  /**
   * Called only from bind once all seventeen views are found. Every argument is stored as-is.
   */
  private FragmentProductSearchOptionMagazineBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox checkboxExcludeBacklist, @NonNull CheckBox checkboxExlucdeOutOfStock,
      @NonNull EditText editJan, @NonNull EditText editKeyword,
      @NonNull EditText editMagazineCategory, @NonNull EditText editPriceFrom,
      @NonNull EditText editPriceTo, @NonNull EditText editProductionCycle,
      @NonNull EditText editPublisher, @NonNull EditText editReleaseFrom,
      @NonNull EditText editReleaseTo, @NonNull EditText editTitle,
      @NonNull TextView priceFromContainerDash, @NonNull TextView priceFromContainerYen,
      @NonNull TextView priceToContainerYen, @NonNull RelativeLayout releaseContainer,
      @NonNull TextView releaseContainerDash) {
    this.rootView = rootView;
    this.checkboxExcludeBacklist = checkboxExcludeBacklist;
    this.checkboxExlucdeOutOfStock = checkboxExlucdeOutOfStock;
    this.editJan = editJan;
    this.editKeyword = editKeyword;
    this.editMagazineCategory = editMagazineCategory;
    this.editPriceFrom = editPriceFrom;
    this.editPriceTo = editPriceTo;
    this.editProductionCycle = editProductionCycle;
    this.editPublisher = editPublisher;
    this.editReleaseFrom = editReleaseFrom;
    this.editReleaseTo = editReleaseTo;
    this.editTitle = editTitle;
    this.priceFromContainerDash = priceFromContainerDash;
    this.priceFromContainerYen = priceFromContainerYen;
    this.priceToContainerYen = priceToContainerYen;
    this.releaseContainer = releaseContainer;
    this.releaseContainerDash = releaseContainerDash;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProductSearchOptionMagazineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchOptionMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout's root instead of parent.
    // Parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_product_search_option_magazine, parent, false);
    // The manual attach needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view fails after the root is already in parent.
    return bind(root);
  }

  /**
   * Checks each required view in a fixed order and reports the first one missing. rootView must be
   * a ScrollView, since the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentProductSearchOptionMagazineBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id that returned null.
    int id;
    missingId: {
      // Example: if edit_production_cycle is absent, seven lookups succeed, id is set to
      // R.id.edit_production_cycle, the block breaks, and the error names that id.
      id = R.id.checkbox_exclude_backlist;
      CheckBox checkboxExcludeBacklist = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExcludeBacklist == null) {
        break missingId;
      }

      id = R.id.checkbox_exlucde_out_of_stock;
      CheckBox checkboxExlucdeOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExlucdeOutOfStock == null) {
        break missingId;
      }

      id = R.id.edit_jan;
      EditText editJan = ViewBindings.findChildViewById(rootView, id);
      if (editJan == null) {
        break missingId;
      }

      id = R.id.edit_keyword;
      EditText editKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editKeyword == null) {
        break missingId;
      }

      id = R.id.edit_magazine_category;
      EditText editMagazineCategory = ViewBindings.findChildViewById(rootView, id);
      if (editMagazineCategory == null) {
        break missingId;
      }

      id = R.id.edit_price_from;
      EditText editPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (editPriceFrom == null) {
        break missingId;
      }

      id = R.id.edit_price_to;
      EditText editPriceTo = ViewBindings.findChildViewById(rootView, id);
      if (editPriceTo == null) {
        break missingId;
      }

      id = R.id.edit_production_cycle;
      EditText editProductionCycle = ViewBindings.findChildViewById(rootView, id);
      if (editProductionCycle == null) {
        break missingId;
      }

      id = R.id.edit_publisher;
      EditText editPublisher = ViewBindings.findChildViewById(rootView, id);
      if (editPublisher == null) {
        break missingId;
      }

      id = R.id.edit_release_from;
      EditText editReleaseFrom = ViewBindings.findChildViewById(rootView, id);
      if (editReleaseFrom == null) {
        break missingId;
      }

      id = R.id.edit_release_to;
      EditText editReleaseTo = ViewBindings.findChildViewById(rootView, id);
      if (editReleaseTo == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.price_from_container_dash;
      TextView priceFromContainerDash = ViewBindings.findChildViewById(rootView, id);
      if (priceFromContainerDash == null) {
        break missingId;
      }

      id = R.id.price_from_container_yen;
      TextView priceFromContainerYen = ViewBindings.findChildViewById(rootView, id);
      if (priceFromContainerYen == null) {
        break missingId;
      }

      id = R.id.price_to_container_yen;
      TextView priceToContainerYen = ViewBindings.findChildViewById(rootView, id);
      if (priceToContainerYen == null) {
        break missingId;
      }

      id = R.id.release_container;
      RelativeLayout releaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainer == null) {
        break missingId;
      }

      id = R.id.release_container_dash;
      TextView releaseContainerDash = ViewBindings.findChildViewById(rootView, id);
      if (releaseContainerDash == null) {
        break missingId;
      }

      return new FragmentProductSearchOptionMagazineBinding((ScrollView) rootView,
          checkboxExcludeBacklist, checkboxExlucdeOutOfStock, editJan, editKeyword,
          editMagazineCategory, editPriceFrom, editPriceTo, editProductionCycle, editPublisher,
          editReleaseFrom, editReleaseTo, editTitle, priceFromContainerDash, priceFromContainerYen,
          priceToContainerYen, releaseContainer, releaseContainerDash);
    }
    // The labeled block is left only by break, so this code runs exactly when a lookup returned
    // null. getResourceName converts id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
