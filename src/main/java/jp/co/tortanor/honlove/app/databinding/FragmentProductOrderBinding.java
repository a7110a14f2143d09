/*
 * Declares the data binding for the product order form: typed references to its text inputs,
 * checkboxes, buttons and two bottom containers, plus two included summary bindings for the
 * product and the shop. It holds three bindable variables, the saved-user flag, the product and
 * the shop. Their setters are abstract so that the generated implementation can record dirty flags
 * and request a rebind, while the getters just return the stored fields. Static inflate and bind
 * methods create the binding from the fragment_product_order layout, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public abstract class FragmentProductOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText address;

  @NonNull
  public final EditText confirmAddress;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout notSavedBottomContainer;

  /**
   * Child binding for an included layout, not a plain view. The implementation forwards the
   * product to it and runs its bindings together with its own.
   */
  @NonNull
  public final ViewProductSummaryBinding productSummary;

  @NonNull
  public final LinearLayout releaseContainer;

  @NonNull
  public final CheckBox save;

  @NonNull
  public final LinearLayout savedBottomContainer;

  @NonNull
  public final TextView savedConfirmButton;

  @NonNull
  public final CheckBox savedTermCheck;

  @NonNull
  public final TextView savedTermLink;

  /**
   * Included shop summary binding, which gets the shop in the same way productSummary gets the
   * product.
   */
  @NonNull
  public final ViewShopSummaryBinding shopSummary;

  @NonNull
  public final EditText tel;

  @NonNull
  public final CheckBox telContact;

  @NonNull
  public final CheckBox termCheck;

  @NonNull
  public final TextView termLink;

  /**
   * Chooses which bottom area is shown. When true, the implementation hides
   * notSavedBottomContainer and shows savedBottomContainer; when false, it does the reverse.
   */
  @Bindable
  protected boolean mUserInformationSaved;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected Shop mShop;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 2, one for
   * each included binding. The view arguments arrive in alphabetical order, matching the field
   * list.
   */
  protected FragmentProductOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, EditText confirmAddress, TextView confirmButton, EditText firstName,
      EditText lastName, LinearLayout notSavedBottomContainer,
      ViewProductSummaryBinding productSummary, LinearLayout releaseContainer, CheckBox save,
      LinearLayout savedBottomContainer, TextView savedConfirmButton, CheckBox savedTermCheck,
      TextView savedTermLink, ViewShopSummaryBinding shopSummary, EditText tel,
      CheckBox telContact, CheckBox termCheck, TextView termLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.confirmAddress = confirmAddress;
    this.confirmButton = confirmButton;
    this.firstName = firstName;
    this.lastName = lastName;
    this.notSavedBottomContainer = notSavedBottomContainer;
    this.productSummary = productSummary;
    this.releaseContainer = releaseContainer;
    this.save = save;
    this.savedBottomContainer = savedBottomContainer;
    this.savedConfirmButton = savedConfirmButton;
    this.savedTermCheck = savedTermCheck;
    this.savedTermLink = savedTermLink;
    this.shopSummary = shopSummary;
    this.tel = tel;
    this.telContact = telContact;
    this.termCheck = termCheck;
    this.termLink = termLink;
  }

  /**
   * Implemented by FragmentProductOrderBindingImpl, which stores the value, marks it dirty and
   * schedules a rebind.
   */
  public abstract void setUserInformationSaved(boolean userInformationSaved);

  public boolean getUserInformationSaved() {
    return mUserInformationSaved;
  }

  public abstract void setProduct(Product product);

  public Product getProduct() {
    return mProduct;
  }

  public abstract void setShop(Shop shop);

  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static FragmentProductOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_product_order and returns the binding generated
    // for it; with attachToRoot true, the view is added to root.
    return ViewDataBinding.<FragmentProductOrderBinding>inflateInternal(inflater, R.layout.fragment_product_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOrderBinding inflate(LayoutInflater inflater, Object component) {
    // Same as the overload above, but with no parent and without attaching.
    return ViewDataBinding.<FragmentProductOrderBinding>inflateInternal(inflater, R.layout.fragment_product_order, null, false, component);
  }

  public static FragmentProductOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductOrderBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_product_order.
    return (FragmentProductOrderBinding)bind(component, view, R.layout.fragment_product_order);
  }
}
