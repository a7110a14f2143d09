/*
 * Defines the abstract binding type for the delete header list item, which declares no views or
 * variables of its own. The static inflate overloads load list_item_delete_header. The overloads
 * without a component fall back to DataBindingUtil's default component. bind attaches a binding to
 * a view already inflated from that layout.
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

public abstract class ListItemDeleteHeaderBinding extends ViewDataBinding {
  protected ListItemDeleteHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is supplied by the concrete subclass and passed straight to the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ListItemDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ListItemDeleteHeaderBinding>inflateInternal(inflater, R.layout.list_item_delete_header, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<ListItemDeleteHeaderBinding>inflateInternal(inflater, R.layout.list_item_delete_header, null, false, component);
  }

  public static ListItemDeleteHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeleteHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view, and the result is cast to this type.
    return (ListItemDeleteHeaderBinding)bind(component, view, R.layout.list_item_delete_header);
  }
}
