/*
 * Declares the views and four bindable values of the product order confirm dialog layout, leaving
 * the setters to a subclass that turns each value into view updates. The view fields are final and
 * filled once by the constructor from the subclass's slot array; the values start null and are
 * written by the subclass setters. The static inflate and bind methods all resolve
 * fragment_product_order_confirm_dialog, and the overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.entities.objects.OrderUser;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public abstract class FragmentProductOrderConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorContainer;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tel;

  @NonNull
  public final TextView telContact;

  @NonNull
  public final LinearLayout telContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView userName;

  /**
   * Bindable fields read by the getters below; the getters only return the last value set and
   * trigger no rebind.
   */
  @Bindable
  protected Product mProduct;

  @Bindable
  protected OrderUser mOrderUser;

  @Bindable
  protected Shop mShop;

  @Bindable
  protected Boolean mIsTelContactRequired;

  /**
   * The local field count goes to ViewDataBinding unchanged; the implementation in this document
   * passes 0 because it observes no fields.
   */
  protected FragmentProductOrderConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView amount, TextView author,
      LinearLayout authorContainer, TextView backButton, LinearLayout buttonContainer,
      ImageView closeButton, TextView confirmButton, TextView price, LinearLayout priceContainer,
      View separator, TextView tel, TextView telContact, LinearLayout telContainer,
      LinearLayout titleContainer, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.amount = amount;
    this.author = author;
    this.authorContainer = authorContainer;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.price = price;
    this.priceContainer = priceContainer;
    this.separator = separator;
    this.tel = tel;
    this.telContact = telContact;
    this.telContainer = telContainer;
    this.titleContainer = titleContainer;
    this.userName = userName;
  }

  /**
   * The implementation here stores the value, sets a dirty bit, notifies the property id and
   * requests a rebind.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setOrderUser(@Nullable OrderUser orderUser);

  @Nullable
  public OrderUser getOrderUser() {
    return mOrderUser;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  public abstract void setIsTelContactRequired(@Nullable Boolean isTelContactRequired);

  @Nullable
  public Boolean getIsTelContactRequired() {
    return mIsTelContactRequired;
  }

  @NonNull
  public static FragmentProductOrderConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderConfirmDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false, so the returned binding's root is the inflated layout
    // itself.
    return ViewDataBinding.<FragmentProductOrderConfirmDialogBinding>inflateInternal(inflater, jp.co.tortanor.honlove.app.R.layout.fragment_product_order_confirm_dialog, null, false, component);
  }

  @NonNull
  public static FragmentProductOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through to
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductOrderConfirmDialogBinding>inflateInternal(inflater, jp.co.tortanor.honlove.app.R.layout.fragment_product_order_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOrderConfirmDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductOrderConfirmDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic ViewDataBinding.bind is cast to this type for the confirm dialog
    // layout.
    return (FragmentProductOrderConfirmDialogBinding)bind(component, view, jp.co.tortanor.honlove.app.R.layout.fragment_product_order_confirm_dialog);
  }
}
