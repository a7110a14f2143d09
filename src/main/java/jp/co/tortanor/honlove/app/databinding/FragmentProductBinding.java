/*
 * Declares the data-binding class for the fragment_product layout, which holds thirty product-page
 * views as final fields plus a bindable Product model. Unlike the ViewBinding classes beside it,
 * this class extends ViewDataBinding and is abstract, so the concrete instance comes from
 * ViewDataBinding's inflateInternal or bind for R.layout.fragment_product. The non-deprecated
 * inflate and bind overloads forward to the deprecated ones using DataBindingUtil's default
 * component. getProduct reads mProduct, while writing it is left to the subclass through
 * setProduct.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView bookmarkToggle;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView caution;

  @NonNull
  public final TextView cautionPrefix;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView commentLink;

  @NonNull
  public final RelativeLayout favoriteButtonContainer;

  @NonNull
  public final LinearLayout favoriteEmptyContainer;

  @NonNull
  public final LinearLayout favoriteShops;

  @NonNull
  public final LinearLayout favoriteShopsContainer;

  @NonNull
  public final TextView favoriteStoreExplain;

  @NonNull
  public final TextView footerButton;

  @NonNull
  public final TextView moreShopsButton;

  @NonNull
  public final RelativeLayout moreShopsButtonContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productDetail;

  @NonNull
  public final TextView publisher;

  @NonNull
  public final TextView releaseAndBookType;

  @NonNull
  public final RelativeLayout sectionFavoriteContainer;

  @NonNull
  public final ImageView sectionFavoriteDisclosure;

  @NonNull
  public final RelativeLayout sectionSurroundingContainer;

  @NonNull
  public final ImageView sectionSurroundingDisclosure;

  @NonNull
  public final TextView shopCount;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final LinearLayout surroundingShops;

  @NonNull
  public final LinearLayout surroundingShopsContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @Bindable
  protected Product mProduct;

  /**
   * Protected so that only subclasses construct it. The first three arguments go straight to
   * ViewDataBinding, and the rest are stored one-to-one in the fields.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView bookmarkToggle, Button buyButton, TextView category,
      TextView caution, TextView cautionPrefix, TextView code, TextView commentLink,
      RelativeLayout favoriteButtonContainer, LinearLayout favoriteEmptyContainer,
      LinearLayout favoriteShops, LinearLayout favoriteShopsContainer,
      TextView favoriteStoreExplain, TextView footerButton, TextView moreShopsButton,
      RelativeLayout moreShopsButtonContainer, TextView price, LinearLayout productDetail,
      TextView publisher, TextView releaseAndBookType, RelativeLayout sectionFavoriteContainer,
      ImageView sectionFavoriteDisclosure, RelativeLayout sectionSurroundingContainer,
      ImageView sectionSurroundingDisclosure, TextView shopCount, TextView subTitle,
      LinearLayout surroundingShops, LinearLayout surroundingShopsContainer, ImageView thumbnail,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookmarkToggle = bookmarkToggle;
    this.buyButton = buyButton;
    this.category = category;
    this.caution = caution;
    this.cautionPrefix = cautionPrefix;
    this.code = code;
    this.commentLink = commentLink;
    this.favoriteButtonContainer = favoriteButtonContainer;
    this.favoriteEmptyContainer = favoriteEmptyContainer;
    this.favoriteShops = favoriteShops;
    this.favoriteShopsContainer = favoriteShopsContainer;
    this.favoriteStoreExplain = favoriteStoreExplain;
    this.footerButton = footerButton;
    this.moreShopsButton = moreShopsButton;
    this.moreShopsButtonContainer = moreShopsButtonContainer;
    this.price = price;
    this.productDetail = productDetail;
    this.publisher = publisher;
    this.releaseAndBookType = releaseAndBookType;
    this.sectionFavoriteContainer = sectionFavoriteContainer;
    this.sectionFavoriteDisclosure = sectionFavoriteDisclosure;
    this.sectionSurroundingContainer = sectionSurroundingContainer;
    this.sectionSurroundingDisclosure = sectionSurroundingDisclosure;
    this.shopCount = shopCount;
    this.subTitle = subTitle;
    this.surroundingShops = surroundingShops;
    this.surroundingShopsContainer = surroundingShopsContainer;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Abstract, so the subclass decides how a Product, which may be null, is stored.
   */
  public abstract void setProduct(@Nullable Product product);

  /**
   * Returns the field as it stands, with no copy and no lookup in the views.
   */
  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this equals the four-argument form called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a ViewDataBinding. The cast holds as long as
    // the binding produced for fragment_product is a FragmentProductBinding.
    return (FragmentProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, ending in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above but with no parent and no attaching, so the root gets no layout
    // params from a container.
    return (FragmentProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, which resolves the binding for a
    // view already inflated from fragment_product. There is no id-by-id lookup here as there is in
    // the ViewBinding classes.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
