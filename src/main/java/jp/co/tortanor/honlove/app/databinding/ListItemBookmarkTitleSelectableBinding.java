/*
 * Defines the abstract binding type for the selectable bookmark title item and exposes its two
 * included child bindings as public fields. Callers create it through the inflate overloads, which
 * load list_item_bookmark_title_selectable, or wrap an existing view through bind. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants that
 * take one explicitly. The concrete subclass passes in both child bindings through the protected
 * constructor.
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

public abstract class ListItemBookmarkTitleSelectableBinding extends ViewDataBinding {
  @NonNull
  public final ViewBookmarkSelectStateBinding selectStateContainer;

  @NonNull
  public final ListItemBookmarkTitleBinding titleContainer;

  protected ListItemBookmarkTitleSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBookmarkSelectStateBinding selectStateContainer,
      ListItemBookmarkTitleBinding titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectStateContainer = selectStateContainer;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ListItemBookmarkTitleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkTitleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBookmarkTitleSelectableBinding>inflateInternal(inflater, R.layout.list_item_bookmark_title_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBookmarkTitleSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBookmarkTitleSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ListItemBookmarkTitleSelectableBinding>inflateInternal(inflater, R.layout.list_item_bookmark_title_selectable, null, false, component);
  }

  public static ListItemBookmarkTitleSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBookmarkTitleSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for view, and the result is cast
    // to this type.
    return (ListItemBookmarkTitleSelectableBinding)bind(component, view, R.layout.list_item_bookmark_title_selectable);
  }
}
