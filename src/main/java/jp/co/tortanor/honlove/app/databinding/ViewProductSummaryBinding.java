/*
 * Declares the binding type for the product summary layout, exposing eleven id'd child views as
 * public final fields and the product as a bindable value. inflate and bind resolve
 * view_product_summary to the generated subclass through ViewDataBinding; the caller then gives a
 * product to setProduct, which the subclass stores in mProduct and turns into the name, sub name
 * and publisher texts. getProduct returns the last stored product, or null before any call.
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
import jp.co.tortanor.honlove.app.entities.objects.Product;

/**
 * Base for the product summary block included by the order screens: name, sub name and publisher
 * from the product variable; thumbnail, author, price, code and amount set by the fragments.
 */
public abstract class ViewProductSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView canOrderOnlyOneTextView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView codePrefix;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout productSubInfoLayout;

  @NonNull
  public final LinearLayout publisherLayout;

  /**
   * Unlike the other fields, this view also carries an expression, so the subclass writes the
   * product's sub name into it.
   */
  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected Product mProduct;

  protected ViewProductSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView author, TextView canOrderOnlyOneTextView, TextView code,
      TextView codePrefix, TextView price, LinearLayout productSubInfoLayout,
      LinearLayout publisherLayout, TextView subTitle, TextView summaryTitle, ImageView thumbnail) {
    // The subclass passes 0 for _localFieldCount, so no field change ever triggers a rebind by
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.author = author;
    this.canOrderOnlyOneTextView = canOrderOnlyOneTextView;
    this.code = code;
    this.codePrefix = codePrefix;
    this.price = price;
    this.productSubInfoLayout = productSubInfoLayout;
    this.publisherLayout = publisherLayout;
    this.subTitle = subTitle;
    this.summaryTitle = summaryTitle;
    this.thumbnail = thumbnail;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ViewProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the deprecated overloads reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root uses root only for layout parameters and leaves
    // adding the view to the caller.
    return ViewDataBinding.<ViewProductSummaryBinding>inflateInternal(inflater, R.layout.view_product_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ViewProductSummaryBinding>inflateInternal(inflater, R.layout.view_product_summary, null, false, component);
  }

  public static ViewProductSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if view is the root of view_product_summary; the cast depends on that layout id
    // mapping to this type.
    return (ViewProductSummaryBinding)bind(component, view, R.layout.view_product_summary);
  }
}
