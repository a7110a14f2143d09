/*
 * Declares the data-binding type for a normal article list item. It holds the binding of the
 * included article detail layout and the bound Article, and a subclass supplies setArticle and the
 * binding pass. The static inflate and bind methods all go through ViewDataBinding with the
 * list_item_article_normal layout. The forms without a component pass DataBindingUtil's default
 * component.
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
import jp.co.tortanor.honlove.app.entities.objects.Article;

public abstract class ListItemArticleNormalBinding extends ViewDataBinding {
  @NonNull
  public final ViewListItemArticleDetailBinding detailContainer;

  @Bindable
  protected Article mArticle;

  protected ListItemArticleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewListItemArticleDetailBinding detailContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContainer = detailContainer;
  }

  /**
   * The implementation stores the article, sets its dirty bit, notifies observers and asks for a
   * rebind.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ListItemArticleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data-binding machinery with the given component. The view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemArticleNormalBinding>inflateInternal(inflater, R.layout.list_item_article_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArticleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArticleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, but with no parent, so the view is left unattached.
    return ViewDataBinding.<ListItemArticleNormalBinding>inflateInternal(inflater, R.layout.list_item_article_normal, null, false, component);
  }

  @NonNull
  public static ListItemArticleNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemArticleNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // list_item_article_normal.
    return (ListItemArticleNormalBinding)bind(component, view, R.layout.list_item_article_normal);
  }
}
