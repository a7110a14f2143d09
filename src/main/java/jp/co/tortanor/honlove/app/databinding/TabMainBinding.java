/*
 * Declares the typed handle for the tab_main layout: the icon, badge and title views as public
 * final fields. It has no variables, so callers set the contents of these views directly.
 * Instances come from inflate, which builds a new view tree, or bind, which wraps an existing one.
 * The forms without a component use the default binding component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Base for one tab of the main pager: icon, unread badge and title, which MainPagerAdapter fills
 * and colours itself.
 */
public abstract class TabMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView newBadge;

  @NonNull
  public final TextView title;

  protected TabMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView newBadge, TextView title) {
    // Passes the local field count straight through; the subclass passes 0 because this layout
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.newBadge = newBadge;
    // All three are assigned once from the subclass's lookup and never reassigned.
    this.title = title;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tab is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<TabMainBinding>inflateInternal(inflater, R.layout.tab_main, root, attachToRoot, component);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabMainBinding>inflateInternal(inflater, R.layout.tab_main, null, false, component);
  }

  public static TabMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is the root of tab_main, using the given component.
    return (TabMainBinding)bind(component, view, R.layout.tab_main);
  }
}
