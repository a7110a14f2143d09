/*
 * Declares the article screen binding. It holds the four identified views as final fields, set
 * once in the constructor from the views the subclass maps. The static inflate and bind overloads
 * all go through ViewDataBinding with R.layout.activity_article. The non-deprecated overloads pass
 * DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.tortanor.honlove.app.R;

/**
 * Binding for activity_article: a toolbar with the back arrow and the "show original" button over
 * the fragment container. No variables.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarReadOriginal;

  /**
   * The view arguments are assigned once and never replaced, so the fields always point at the
   * views of this one inflated layout.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowBack, FrameLayout container, Toolbar toolbar, TextView toolbarReadOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarReadOriginal = toolbarReadOriginal;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated view; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this bind and its deprecated form both delegate to
    // ViewDataBinding.bind with the article layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_article.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
