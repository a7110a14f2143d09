/*
 * Declares the data-binding type for a pick-up article list item. It exposes the binding of the
 * included article detail layout, an ImageView for the pick-up banner and the bound Article, and
 * leaves setArticle and the binding pass to a subclass. The static inflate and bind methods all go
 * through ViewDataBinding with the list_item_article_pick_up layout. The forms without a component
 * use DataBindingUtil's default one.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Article;

public abstract class ListItemArticlePickUpBinding extends ViewDataBinding {
  /**
   * Binding of the included detail layout. The implementation hands it the current article.
   */
  @NonNull
  public final ViewListItemArticleDetailBinding detailContainer;

  /**
   * Banner view found by id. The implementation's binding pass never touches it, so callers set it
   * directly.
   */
  @NonNull
  public final ImageView pickupBanner;

  @Bindable
  protected Article mArticle;

  protected ListItemArticlePickUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewListItemArticleDetailBinding detailContainer, ImageView pickupBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
    this.pickupBanner = pickupBanner;
  }

  /**
   * The implementation stores the article, sets its dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemArticlePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticlePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery. The view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ListItemArticlePickUpBinding>inflateInternal(inflater, R.layout.list_item_article_pick_up, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticlePickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticlePickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent, so the view is left unattached.
    return ViewDataBinding.<ListItemArticlePickUpBinding>inflateInternal(inflater, R.layout.list_item_article_pick_up, null, false, component);
  }

  @NonNull
  public static ListItemArticlePickUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticlePickUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_article_pick_up.
    return (ListItemArticlePickUpBinding)bind(component, view, R.layout.list_item_article_pick_up);
  }
}
