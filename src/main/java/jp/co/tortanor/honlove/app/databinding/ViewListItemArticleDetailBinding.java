/*
 * Declares the typed handle for view_list_item_article_detail: the author, category, date,
 * thumbnail and title views as public final fields, plus an article variable. Callers get an
 * instance from inflate, which builds the tree, or from bind, which wraps a tree already inflated
 * from this layout. The view fields are then written directly. setArticle is abstract, so storing
 * the article and any dirty tracking belong to the subclass. Factory forms without a component
 * argument use the default binding component.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Article;

/**
 * Binding for view_list_item_article_detail, the body shared by the normal and pick-up article rows.
 * ArticleAdapter fills the views itself; the article variable is only held.
 */
public abstract class ViewListItemArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Null until the subclass's setArticle stores a value; getArticle returns it as stored.
   */
  @Bindable
  protected Article mArticle;

  protected ViewListItemArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView author, TextView category, TextView date, ImageView thumbnail, TextView title) {
    // Passes the local field count through unchanged, as the subclass decides it.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.category = category;
    this.date = date;
    this.thumbnail = thumbnail;
    // The five views are assigned once here in constructor order and never reassigned, so each
    // field always refers to the same view in this row.
    this.title = title;
  }

  /**
   * The subclass decides how storing the article marks the binding for rebinding.
   */
  public abstract void setArticle(@Nullable Article article);

  @Nullable
  public Article getArticle() {
    return mArticle;
  }

  @NonNull
  public static ViewListItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the body is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewListItemArticleDetailBinding>inflateInternal(inflater, R.layout.view_list_item_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout params until it
    // is placed.
    return ViewDataBinding.<ViewListItemArticleDetailBinding>inflateInternal(inflater, R.layout.view_list_item_article_detail, null, false, component);
  }

  @NonNull
  public static ViewListItemArticleDetailBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must be the root of
    // view_list_item_article_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view using the layout id and casts it to this
    // type.
    return (ViewListItemArticleDetailBinding)bind(component, view, R.layout.view_list_item_article_detail);
  }
}
