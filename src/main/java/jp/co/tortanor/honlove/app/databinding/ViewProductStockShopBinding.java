/*
 * Declares the binding type for the shop stock row layout, holding its six id'd child views as
 * public final fields and the shop as a bindable value. Callers get an instance from inflate or
 * bind, which resolve the layout to the generated subclass through ViewDataBinding, then pass a
 * shop to setShop, which the subclass stores in mShop and turns into text. getShop only returns
 * what setShop last stored, or null before any call.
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

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Base for one shop row of the product detail stock lists: the shop's name and address from the
 * shop variable, and the distance, stock icon, order availability and information button that
 * ProductFragment sets itself.
 */
public abstract class ViewProductStockShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView informationButton;

  @NonNull
  public final TextView orderAvailability;

  @NonNull
  public final TextView productDetailShopStockInfo;

  @NonNull
  public final LinearLayout shopDetailContainer;

  @NonNull
  public final ImageView stock;

  @Bindable
  protected Shop mShop;

  protected ViewProductStockShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView informationButton, TextView orderAvailability,
      TextView productDetailShopStockInfo, LinearLayout shopDetailContainer, ImageView stock) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.informationButton = informationButton;
    this.orderAvailability = orderAvailability;
    this.productDetailShopStockInfo = productDetailShopStockInfo;
    this.shopDetailContainer = shopDetailContainer;
    this.stock = stock;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ViewProductStockShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the deprecated overload below with an explicit
    // component is the one that does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductStockShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // returned binding's root is not yet added to it.
    return ViewDataBinding.<ViewProductStockShopBinding>inflateInternal(inflater, R.layout.view_product_stock_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductStockShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductStockShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the inflated row has no layout parameters from a parent until the
    // caller adds it to one.
    return ViewDataBinding.<ViewProductStockShopBinding>inflateInternal(inflater, R.layout.view_product_stock_shop, null, false, component);
  }

  public static ViewProductStockShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductStockShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of view_product_stock_shop; the cast holds because that
    // layout id selects this type.
    return (ViewProductStockShopBinding)bind(component, view, R.layout.view_product_stock_shop);
  }
}
