/*
 * Holds the search fragment's linear layout root and its keyword container and option and search
 * buttons, found by id. inflate always inflates without attaching, then adds the root to the
 * parent itself when asked, and hands the root to bind; bind looks each required view up in turn
 * and either builds the binding or throws naming the first id it could not find.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout keywordContainer;

  @NonNull
  public final TextView productSearchButtonOption;

  @NonNull
  public final TextView productSearchButtonSearch;

  private FragmentProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout keywordContainer, @NonNull TextView productSearchButtonOption,
      @NonNull TextView productSearchButtonSearch) {
    this.rootView = rootView;
    this.keywordContainer = keywordContainer;
    this.productSearchButtonOption = productSearchButtonOption;
    this.productSearchButtonSearch = productSearchButtonSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.keyword_container;
      FrameLayout keywordContainer = ViewBindings.findChildViewById(rootView, id);
      if (keywordContainer == null) {
        break missingId;
      }

      id = R.id.product_search_button_option;
      TextView productSearchButtonOption = ViewBindings.findChildViewById(rootView, id);
      if (productSearchButtonOption == null) {
        break missingId;
      }

      id = R.id.product_search_button_search;
      TextView productSearchButtonSearch = ViewBindings.findChildViewById(rootView, id);
      if (productSearchButtonSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so it must be the root of this layout.
      return new FragmentProductSearchBinding((LinearLayout) rootView, keywordContainer,
          productSearchButtonOption, productSearchButtonSearch);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
