/*
 * Declares the data-binding contract for the stock-guide dialog layout: public final references to
 * nine views, a bindable Shop variable, and static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to their deprecated
 * counterparts, which call ViewDataBinding's helpers with the layout id to build the concrete
 * subclass. Callers set the Shop through setShop, which a subclass implements, and read the stored
 * value back through getShop.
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

public abstract class FragmentProductStockGuideDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView call;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView orderPriority;

  @NonNull
  public final TextView orderSecondary;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView stockType;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Holds the Shop last passed to setShop and may be null; it is protected so the subclass can
   * assign it and read it while binding.
   */
  @Bindable
  protected Shop mShop;

  /**
   * Receives views the subclass has already located and stores them unchanged; _localFieldCount is
   * handed to ViewDataBinding untouched.
   */
  protected FragmentProductStockGuideDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView call, ImageView closeButton, TextView message,
      TextView orderPriority, TextView orderSecondary, View separator, TextView shopName,
      TextView stockType, LinearLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.closeButton = closeButton;
    this.message = message;
    this.orderPriority = orderPriority;
    this.orderSecondary = orderSecondary;
    this.separator = separator;
    this.shopName = shopName;
    this.stockType = stockType;
    this.titleContainer = titleContainer;
  }

  /**
   * Left abstract so the concrete binding can both record the value and schedule a rebind.
   */
  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static FragmentProductStockGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must then be a real
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductStockGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductStockGuideDialogBinding>inflateInternal(inflater, R.layout.fragment_product_stock_guide_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductStockGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductStockGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached and without layout params
    // from any parent.
    return ViewDataBinding.<FragmentProductStockGuideDialogBinding>inflateInternal(inflater, R.layout.fragment_product_stock_guide_dialog, null, false, component);
  }

  public static FragmentProductStockGuideDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductStockGuideDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast assumes the view was
    // inflated from that same layout.
    return (FragmentProductStockGuideDialogBinding)bind(component, view, R.layout.fragment_product_stock_guide_dialog);
  }
}
