/*
 * Keeps typed references to the views of the book search option layout: three checkboxes, ten text
 * inputs, and the labels and container used by the price and release ranges, all under a
 * ScrollView root. Callers get an instance from inflate, which builds the view tree from
 * R.layout.fragment_product_search_option_book and hands it to bind, or they call bind on a tree
 * inflated elsewhere. bind resolves every view before the private constructor runs. So once an
 * instance exists, every public field is non-null, final and tied to that one view tree.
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

public final class FragmentProductSearchOptionBookBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, whose return type
   * is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field holds the view found in bind under the id that matches its name, for example
   * checkboxExlucdeOutOfStock under R.id.checkbox_exlucde_out_of_stock.
   */
  @NonNull
  public final CheckBox checkboxExcludeOutOfProduction;

  @NonNull
  public final CheckBox checkboxExlucdeOutOfStock;

  @NonNull
  public final CheckBox checkboxReserveOnly;

  @NonNull
  public final EditText editAuthor;

  @NonNull
  public final EditText editBookCategory;

  @NonNull
  public final EditText editIsbn;

  @NonNull
  public final EditText editKeyword;

  /**
   * Price and release ranges each use a from/to pair of EditText fields. This class only holds
   * them and never reads or checks what is typed into them.
   */
  @NonNull
  public final EditText editPriceFrom;

  @NonNull
  public final EditText editPriceTo;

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
   * releaseContainer is the only field typed as a layout rather than a widget. The lookup in bind
   * fails if the view with that id is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout releaseContainer;

  @NonNull
  public final TextView releaseContainerDash;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded. It stores each
   * argument unchanged, so the fields are the same view objects found in the tree.
   */
  private FragmentProductSearchOptionBookBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox checkboxExcludeOutOfProduction, @NonNull CheckBox checkboxExlucdeOutOfStock,
      @NonNull CheckBox checkboxReserveOnly, @NonNull EditText editAuthor,
      @NonNull EditText editBookCategory, @NonNull EditText editIsbn, @NonNull EditText editKeyword,
      @NonNull EditText editPriceFrom, @NonNull EditText editPriceTo, @NonNull EditText editPublisher,
      @NonNull EditText editReleaseFrom, @NonNull EditText editReleaseTo, @NonNull EditText editTitle,
      @NonNull TextView priceFromContainerDash, @NonNull TextView priceFromContainerYen,
      @NonNull TextView priceToContainerYen, @NonNull RelativeLayout releaseContainer,
      @NonNull TextView releaseContainerDash) {
    this.rootView = rootView;
    this.checkboxExcludeOutOfProduction = checkboxExcludeOutOfProduction;
    this.checkboxExlucdeOutOfStock = checkboxExlucdeOutOfStock;
    this.checkboxReserveOnly = checkboxReserveOnly;
    this.editAuthor = editAuthor;
    this.editBookCategory = editBookCategory;
    this.editIsbn = editIsbn;
    this.editKeyword = editKeyword;
    this.editPriceFrom = editPriceFrom;
    this.editPriceTo = editPriceTo;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentProductSearchOptionBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchOptionBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so it returns the layout's own root
    // rather than the parent. Parent is still passed so that layout params are generated for the
    // root.
    View root = inflater.inflate(R.layout.fragment_product_search_option_book, parent, false);
    // Attachment is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one that is
   * absent. rootView must be a ScrollView, or the cast in the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentProductSearchOptionBookBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id of the view that was not found.
    int id;
    missingId: {
      // Example: if the layout lacks edit_isbn, the first five lookups succeed, id becomes
      // R.id.edit_isbn, the null check breaks out, and the error names that id.
      id = R.id.checkbox_exclude_out_of_production;
      CheckBox checkboxExcludeOutOfProduction = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExcludeOutOfProduction == null) {
        break missingId;
      }

      id = R.id.checkbox_exlucde_out_of_stock;
      CheckBox checkboxExlucdeOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (checkboxExlucdeOutOfStock == null) {
        break missingId;
      }

      id = R.id.checkbox_reserve_only;
      CheckBox checkboxReserveOnly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReserveOnly == null) {
        break missingId;
      }

      id = R.id.edit_author;
      EditText editAuthor = ViewBindings.findChildViewById(rootView, id);
      if (editAuthor == null) {
        break missingId;
      }

      id = R.id.edit_book_category;
      EditText editBookCategory = ViewBindings.findChildViewById(rootView, id);
      if (editBookCategory == null) {
        break missingId;
      }

      id = R.id.edit_isbn;
      EditText editIsbn = ViewBindings.findChildViewById(rootView, id);
      if (editIsbn == null) {
        break missingId;
      }

      id = R.id.edit_keyword;
      EditText editKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editKeyword == null) {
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

      // Reached only when all eighteen lookups returned non-null views.
      return new FragmentProductSearchOptionBookBinding((ScrollView) rootView,
          checkboxExcludeOutOfProduction, checkboxExlucdeOutOfStock, checkboxReserveOnly,
          editAuthor, editBookCategory, editIsbn, editKeyword, editPriceFrom, editPriceTo,
          editPublisher, editReleaseFrom, editReleaseTo, editTitle, priceFromContainerDash,
          priceFromContainerYen, priceToContainerYen, releaseContainer, releaseContainerDash);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the error
    // identifies the view. It throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
