/*
 * Declares the order complete binding. It exposes no view fields, because the layout has no
 * identified child views. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.activity_product_order_complete. The default-component overloads forward to the
 * deprecated ones that accept a component, and bind casts the resulting binding back to this
 * class.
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
 * Binding for the order complete screen: the common toolbar and the fragment container, no variables.
 */
public abstract class ActivityProductOrderCompleteBinding extends ViewDataBinding {
  /**
   * Receives only the root and the observed field count, with no view arguments.
   */
  protected ActivityProductOrderCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProductOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies only layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ActivityProductOrderCompleteBinding>inflateInternal(inflater, R.layout.activity_product_order_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves the returned root view unparented.
    return ViewDataBinding.<ActivityProductOrderCompleteBinding>inflateInternal(inflater, R.layout.activity_product_order_complete, null, false, component);
  }

  public static ActivityProductOrderCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductOrderCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from activity_product_order_complete, or the cast fails.
    return (ActivityProductOrderCompleteBinding)bind(component, view, R.layout.activity_product_order_complete);
  }
}
