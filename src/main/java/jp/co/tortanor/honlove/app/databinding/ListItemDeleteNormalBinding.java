/*
 * Defines the typed handle for the list_item_delete_normal row. Callers get one from an inflate
 * overload, which builds the view tree, or from bind, which wraps a tree that already exists, and
 * then pass a Pointcard with setPointcard. The card is held in mPointcard and read back by
 * getPointcard, while the subclass behind the abstract setter turns it into text. Every overload
 * without a component argument forwards DataBindingUtil's default component, so both paths end in
 * the same library lookup keyed by layout id.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;

/**
 * Base for a point card row of the delete list: the card's shop name and card number.
 */
public abstract class ListItemDeleteNormalBinding extends ViewDataBinding {
  @Bindable
  protected Pointcard mPointcard;

  protected ListItemDeleteNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPointcard(@Nullable Pointcard pointcard);

  @Nullable
  public Pointcard getPointcard() {
    return mPointcard;
  }

  @NonNull
  public static ListItemDeleteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row to
    // its parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeleteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDeleteNormalBinding>inflateInternal(inflater, R.layout.list_item_delete_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDeleteNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDeleteNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemDeleteNormalBinding>inflateInternal(inflater, R.layout.list_item_delete_normal, null, false, component);
  }

  public static ListItemDeleteNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDeleteNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_item_delete_normal, the layout id passed for the lookup.
    return (ListItemDeleteNormalBinding)bind(component, view, R.layout.list_item_delete_normal);
  }
}
