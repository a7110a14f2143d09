/*
 * Binds the tutorial pager layout: inflate builds the view tree, and bind looks up its page
 * indicator and view pager by id and stores them in typed fields. Both inflate forms inflate
 * without attaching, add the root to the parent themselves when asked, and then pass it to bind,
 * so every caller goes through the same lookup. If a child view is missing, bind throws instead of
 * returning a partial binding.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.views.PageControl;

public final class FragmentTutorialPagerBinding implements ViewBinding {
  /**
   * The layout's outer view, returned by getRoot. bind casts the view it is given to
   * RelativeLayout, so that view must be this layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final ViewPager pager;

  private FragmentTutorialPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull PageControl pageControl, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pageControl = pageControl;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the value returned is the layout root itself.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tutorial_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that was not found.
    // For example, if page_control is found and pager is not, id ends up as pager.
    missingId: {
      id = R.id.page_control;
      PageControl pageControl = (PageControl) ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentTutorialPagerBinding((RelativeLayout) rootView, pageControl, pager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
