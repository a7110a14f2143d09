/*
 * Declares the order form binding. Its layout has no identified child views, so it exposes no view
 * fields. The inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.activity_product_order. The default-component forms forward to the deprecated ones that
 * take a component, and bind casts the result back to this type.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Binding for the order form screen: the common toolbar and the fragment container, no variables.
 */
public abstract class ActivityProductOrderBinding extends ViewDataBinding {
  /**
   * Takes no views, only the root and the count of observed fields.
   */
  protected ActivityProductOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters.
    return ViewDataBinding.<ActivityProductOrderBinding>inflateInternal(inflater, R.layout.activity_product_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is left unattached for the caller to add.
    return ViewDataBinding.<ActivityProductOrderBinding>inflateInternal(inflater, R.layout.activity_product_order, null, false, component);
  }

  public static ActivityProductOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from activity_product_order.
    return (ActivityProductOrderBinding)bind(component, view, R.layout.activity_product_order);
  }
}
