/*
 * Declares the data binding for the order-complete screen: references to its copy, return and
 * search-other buttons and to included product and shop summary bindings. It holds three bindable
 * variables, the product, the shop and an order id string. Their setters are abstract and left to
 * the generated implementation, while the getters return the stored fields. Static inflate and
 * bind methods build the binding from the fragment_product_order_complete layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public abstract class FragmentProductOrderCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final ViewProductSummaryBinding productSummary;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final TextView searchOtherButton;

  @NonNull
  public final ViewShopSummaryBinding shopSummary;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected Shop mShop;

  @Bindable
  protected String mOrderId;

  /**
   * The first three parameters go to ViewDataBinding. The views follow in alphabetical order of
   * their field names and are stored unchanged.
   */
  protected FragmentProductOrderCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyButton, ViewProductSummaryBinding productSummary,
      TextView returnButton, TextView searchOtherButton, ViewShopSummaryBinding shopSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.productSummary = productSummary;
    this.returnButton = returnButton;
    this.searchOtherButton = searchOtherButton;
    this.shopSummary = shopSummary;
  }

  public abstract void setProduct(Product product);

  public Product getProduct() {
    return mProduct;
  }

  public abstract void setShop(Shop shop);

  public Shop getShop() {
    return mShop;
  }

  public abstract void setOrderId(String orderId);

  public String getOrderId() {
    return mOrderId;
  }

  @NonNull
  public static FragmentProductOrderCompleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOrderCompleteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_product_order_complete and returns its generated binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<FragmentProductOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_product_order_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductOrderCompleteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductOrderCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentProductOrderCompleteBinding>inflateInternal(inflater, R.layout.fragment_product_order_complete, null, false, component);
  }

  public static FragmentProductOrderCompleteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductOrderCompleteBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from fragment_product_order_complete.
    return (FragmentProductOrderCompleteBinding)bind(component, view, R.layout.fragment_product_order_complete);
  }
}
