/*
 * Declares the typed handle for tab_product_search_option: a single title view exposed as a public
 * final field, with no variables. Callers write the title's text and colour through that field.
 * Instances come from inflate, which builds a new tree, or bind, which wraps a view already
 * inflated from this layout. The forms without a component argument use the default binding
 * component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for one tab of the product search option pager: a title that ProductSearchOptionPagerAdapter
 * fills and colours itself.
 */
public abstract class TabProductSearchOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected TabProductSearchOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    // Passes the local field count through; the subclass passes 0 because nothing in this layout
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once from the view located by the subclass, and fixed from then on.
    this.title = title;
  }

  @NonNull
  public static TabProductSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabProductSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tab joins root immediately; with false, root only provides layout
    // params.
    return ViewDataBinding.<TabProductSearchOptionBinding>inflateInternal(inflater, R.layout.tab_product_search_option, root, attachToRoot, component);
  }

  @NonNull
  public static TabProductSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabProductSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tab root has no parent layout params until it is added.
    return ViewDataBinding.<TabProductSearchOptionBinding>inflateInternal(inflater, R.layout.tab_product_search_option, null, false, component);
  }

  public static TabProductSearchOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabProductSearchOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of tab_product_search_option, using the
    // given component.
    return (TabProductSearchOptionBinding)bind(component, view, R.layout.tab_product_search_option);
  }
}
