/*
 * Binds the fragment_pointcard_pager layout, rooted in a CoordinatorLayout, to typed fields for
 * its app bar, paging controls, pager and caution views, including the app's own PageControl and
 * WrapContentHeightViewPager views. inflate creates the view tree and passes it to bind, and bind
 * looks up the nine children by id, building the binding only when all of them are found. A
 * missing child aborts bind with a NullPointerException carrying the resource name of the first id
 * not found, so callers never see a binding with null fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.views.PageControl;
import jp.co.tortanor.honlove.app.views.WrapContentHeightViewPager;

public final class FragmentPointcardPagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView barcodeCaution;

  @NonNull
  public final PageControl pageControl;

  @NonNull
  public final ImageView pageNext;

  @NonNull
  public final ImageView pagePrevious;

  @NonNull
  public final WrapContentHeightViewPager pager;

  @NonNull
  public final TextView pointcardConnectButton;

  @NonNull
  public final LinearLayout pointcardConnectedCaution;

  @NonNull
  public final LinearLayout pointcardUnconnectedCaution;

  /**
   * Private; bind constructs it once all nine views are confirmed present.
   */
  private FragmentPointcardPagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView barcodeCaution,
      @NonNull PageControl pageControl, @NonNull ImageView pageNext, @NonNull ImageView pagePrevious,
      @NonNull WrapContentHeightViewPager pager, @NonNull TextView pointcardConnectButton,
      @NonNull LinearLayout pointcardConnectedCaution,
      @NonNull LinearLayout pointcardUnconnectedCaution) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.barcodeCaution = barcodeCaution;
    this.pageControl = pageControl;
    this.pageNext = pageNext;
    this.pagePrevious = pagePrevious;
    this.pager = pager;
    this.pointcardConnectButton = pointcardConnectButton;
    this.pointcardConnectedCaution = pointcardConnectedCaution;
    this.pointcardUnconnectedCaution = pointcardUnconnectedCaution;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root is neither attached nor given a
   * container's layout params.
   */
  @NonNull
  public static FragmentPointcardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointcardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is this layout's CoordinatorLayout. Attaching is done
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pointcard_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointcardPagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Children are resolved in field order, and on the first null the break jumps to the throw
    // with id still set. For example, a missing page_next means app_bar, barcode_caution and
    // page_control were found, and the message names page_next.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.barcode_caution;
      TextView barcodeCaution = ViewBindings.findChildViewById(rootView, id);
      if (barcodeCaution == null) {
        break missingId;
      }

      id = R.id.page_control;
      // The generic lookup is cast to PageControl on assignment, so a view with this id of another
      // class throws ClassCastException here.
      PageControl pageControl = ViewBindings.findChildViewById(rootView, id);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.page_next;
      ImageView pageNext = ViewBindings.findChildViewById(rootView, id);
      if (pageNext == null) {
        break missingId;
      }

      id = R.id.page_previous;
      ImageView pagePrevious = ViewBindings.findChildViewById(rootView, id);
      if (pagePrevious == null) {
        break missingId;
      }

      id = R.id.pager;
      // The lookup result is cast to WrapContentHeightViewPager on assignment, so a view with this
      // id of another class throws ClassCastException rather than returning null.
      WrapContentHeightViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pointcard_connect_button;
      TextView pointcardConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (pointcardConnectButton == null) {
        break missingId;
      }

      id = R.id.pointcard_connected_caution;
      LinearLayout pointcardConnectedCaution = ViewBindings.findChildViewById(rootView, id);
      if (pointcardConnectedCaution == null) {
        break missingId;
      }

      id = R.id.pointcard_unconnected_caution;
      LinearLayout pointcardUnconnectedCaution = ViewBindings.findChildViewById(rootView, id);
      if (pointcardUnconnectedCaution == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentPointcardPagerBinding((CoordinatorLayout) rootView, appBar, barcodeCaution,
          pageControl, pageNext, pagePrevious, pager, pointcardConnectButton,
          pointcardConnectedCaution, pointcardUnconnectedCaution);
    }
    // Resource name of the id that failed, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
