/*
 * Declares the binding type for the shop summary layout, exposing the map button as its one public
 * view and the shop as a bindable value. inflate and bind resolve view_shop_summary to the
 * generated subclass through ViewDataBinding, and the caller passes a shop to setShop, which the
 * subclass stores in mShop and turns into the name, address and phone texts. getShop returns the
 * last shop stored, or null before any call.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Base for the shop summary block included by the order screens: the shop's name, address and phone number.
 */
public abstract class ViewShopSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonMap;

  @Bindable
  protected Shop mShop;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ViewShopSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buttonMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMap = buttonMap;
  }

  public abstract void setShop(@Nullable Shop shop);

  @Nullable
  public Shop getShop() {
    return mShop;
  }

  @NonNull
  public static ViewShopSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<ViewShopSummaryBinding>inflateInternal(inflater, R.layout.view_shop_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShopSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShopSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so no layout parameters come from one.
    return ViewDataBinding.<ViewShopSummaryBinding>inflateInternal(inflater, R.layout.view_shop_summary, null, false, component);
  }

  public static ViewShopSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShopSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_shop_summary, the layout id passed for the lookup.
    return (ViewShopSummaryBinding)bind(component, view, R.layout.view_shop_summary);
  }
}
