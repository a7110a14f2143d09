/*
 * Hosts a WebView inside a swipe-to-refresh layout. It loads a URL taken from the fragment
 * arguments and hands custom-scheme links to the host activity. Arguments are read in onCreate,
 * the WebView is configured in onViewCreated, and the first load or state restore runs in
 * onActivityCreated, so those callbacks depend on that order. A page start shows the activity's
 * progress dialog, and a page finish or error clears both that dialog and the refresh spinner
 * through endRefresh. Links pass through shouldHandleScheme, which consumes every URL that
 * SchemeHandler recognises and forwards it to the optional WebSchemeListener.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.tortanor.honlove.app.CustomApplication;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.listeners.WebSchemeListener;
import jp.co.tortanor.honlove.app.utils.NetworkAvailabilityHelper;
import jp.co.tortanor.honlove.app.utils.SchemeHandler;

public class BaseWebFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  public static final String ARG_INIT_URL = "ARG_INIT_URL";
  public static final String ARG_SWIPE_REFRESH_ENABLED = "ARG_SWIPE_REFRESH_ENABLED";

  /**
   * Swipe-to-refresh is enabled by default.
   */
  public static BaseWebFragment newInstance(String url) {
    return newInstance(url, true);
  }

  public static BaseWebFragment newInstance(String url, boolean swipeRefreshEnabled) {
    final BaseWebFragment fragment = new BaseWebFragment();
    Bundle args = new Bundle();
    args.putString(ARG_INIT_URL, url);
    args.putBoolean(ARG_SWIPE_REFRESH_ENABLED, swipeRefreshEnabled);
    fragment.setArguments(args);
    return fragment;
  }

  protected WebView mWebView;
  private SwipeRefreshLayout mSwipeRefreshLayout;

  protected String mUrl;
  private boolean mSwipeRefreshEnabled;
  private WebSchemeListener listener;

  public BaseWebFragment() {}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      // Bundle.getString falls back to about:blank when the key is missing or holds null. Without
      // any arguments mUrl stays null, and onActivityCreated then loads nothing.
      mUrl = getArguments().getString(ARG_INIT_URL, "about:blank");
      mSwipeRefreshEnabled = getArguments().getBoolean(ARG_SWIPE_REFRESH_ENABLED, true);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_base_web, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mWebView = view.findViewById(R.id.web_view);
    mSwipeRefreshLayout = view.findViewById(R.id.refresh);
    setupWebView();
    setupSwipeRefreshLayout();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // A restore depends on onSaveInstanceState having written the WebView's state into this same
    // bundle. A fresh start instead goes through loadUrl, which checks the network first.
    if (savedInstanceState != null) {
      mWebView.restoreState(savedInstanceState);
    } else if (mUrl != null) {
      loadUrl(mUrl);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mWebView.saveState(outState);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host does not have to implement WebSchemeListener. If it doesn't, listener stays null,
    // scheme URLs are still consumed and nothing is notified.
    try {
      listener = (WebSchemeListener) context;
    } catch (ClassCastException ignored) {
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mWebView != null) {
      mWebView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mWebView != null) {
      mWebView.onResume();
    }
  }

  @Override
  public void onDestroy() {
    if (mWebView != null) {
      // The current page is replaced with a blank one before the WebView is destroyed. Nulling the
      // field afterwards lets the null checks in the other methods skip the dead view.
      mWebView.loadUrl("about:blank");
      mWebView.destroy();
      mWebView = null;
    }
    super.onDestroy();
  }

  @Override
  public void onRefresh() {
    reloadWebView();
  }

  private void setupWebView() {
    if (mWebView == null) {
      return;
    }

    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.getSettings().setSupportZoom(true);
    mWebView.getSettings().setBuiltInZoomControls(true);
    mWebView.getSettings().setDisplayZoomControls(false);
    mWebView.getSettings().setUseWideViewPort(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);

    // A space and the app token are appended to the platform default user agent instead of
    // replacing it.
    String userAgent = mWebView.getSettings().getUserAgentString() + " honlove";
    mWebView.getSettings().setUserAgentString(userAgent);

    mWebView.setWebChromeClient(new WebChromeClient());
    // Each callback has a WebResourceRequest overload and an older overload. Both routes behave
    // the same, so every API level gets the same handling.
    mWebView.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The progress dialog opens for each page start and stays up until onPageFinished or an
        // error calls endRefresh.
        showLoadingIndicator();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        endRefresh();
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        endRefresh();
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        endRefresh();
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        return shouldHandleScheme(url);
      }

      @SuppressWarnings("deprecation")
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldHandleScheme(url);
      }
    });
  }

  private boolean shouldHandleScheme(String url) {
    final int schemeType = SchemeHandler.getSchemeType(url);
    // Returning false lets the WebView load ordinary URLs itself. Any URL that SchemeHandler
    // recognises returns true, so it is never loaded, even when no listener is attached.
    final boolean shouldHandle = schemeType != SchemeHandler.SCHEME_TYPE_NONE;
    if (!shouldHandle) {
      return false;
    }

    if (listener != null) {
      // The three product-detail types pass only the category code. The two link types also pass
      // the scheme type, so the listener can tell modal from browser. A copy action passes its
      // copy parameter. Any other recognised type is consumed without a callback.
      if (schemeType == SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_ISBN) {
        listener.onIsbnSchemeDetected(SchemeHandler.getCategoryCode(url));
      } else if (schemeType == SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_JAN) {
        listener.onJanSchemeDetected(SchemeHandler.getCategoryCode(url));
      } else if (schemeType == SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_GOODS) {
        listener.onGoodsSchemeDetected(SchemeHandler.getCategoryCode(url));
      } else {
        switch (schemeType) {
          case SchemeHandler.LINK_SCHEME_MODAL:
          case SchemeHandler.LINK_SCHEME_BROWSER:
            listener.onLinkSchemeDetected(schemeType, SchemeHandler.getLinkParameterByPath(url));
            break;
          case SchemeHandler.ACTION_SCHEME_COPY:
            listener.onActionSchemeCopyDetected(SchemeHandler.getCopyParameterByPath(url));
            break;
        }
      }
    }
    return true;
  }

  private void setupSwipeRefreshLayout() {
    if (mSwipeRefreshLayout == null) {
      return;
    }

    if (mSwipeRefreshEnabled) {
      mSwipeRefreshLayout.setOnRefreshListener(this);
    } else {
      // When refresh is disabled, the whole layout is disabled, so pulling the page does nothing
      // and onRefresh is never called.
      mSwipeRefreshLayout.setEnabled(false);
    }
  }

  private void showLoadingIndicator() {
    BaseActivity activity = getParentActivity();
    if (activity == null) {
      return;
    }
    activity.showProgressDialog(true);
  }

  private void hideLoadingIndicator() {
    BaseActivity activity = getParentActivity();
    if (activity == null) {
      return;
    }
    activity.hideProgressDialog();
  }


  /**
   * Called on page finish, on page error and on a failed network check. The spinner is stopped
   * only if it is running, but the progress dialog is always hidden.
   */
  protected void endRefresh() {
    if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
    hideLoadingIndicator();
  }

  protected void loadUrl(String url) {
    // When offline, nothing is loaded. Calling endRefresh keeps a pull-to-refresh spinner from
    // spinning forever.
    if (!NetworkAvailabilityHelper.isNetworkAvailable(getContext())) {
      BaseActivity activity = getParentActivity();
      if (activity != null) {
        activity.showNetworkFailureDialog(null);
      }
      endRefresh();
      return;
    }

    if (mWebView != null) {
      // The application's extra headers are sent only with loads started through this method.
      mWebView.loadUrl(url, ((CustomApplication)getActivity().getApplication()).getExtraHeaders());
    }
  }

  public boolean webViewCanGoBack() {
    return mWebView != null && mWebView.canGoBack();
  }

  public boolean webViewCanGoForward() {
    return mWebView != null && mWebView.canGoForward();
  }

  public boolean webViewCanReload() {
    // A reload is possible whenever the WebView exists, even if nothing has loaded yet, because
    // reloadWebView then falls back to mUrl.
    return mWebView != null;
  }

  public void backwardWebView() {
    if (webViewCanGoBack()) {
      mWebView.goBack();
    }
  }

  public void forwardWebView() {
    if (webViewCanGoForward()) {
      mWebView.goForward();
    }
  }

  public void reloadWebView() {
    if (mWebView == null) {
      return;
    }
    String currentUrl = mWebView.getUrl();
    // If nothing has loaded yet or the page is blank, for example after the first load failed
    // offline, the reload restarts from mUrl. Going through loadUrl means the network check runs
    // again.
    if (currentUrl == null || currentUrl.equals("") || currentUrl.equals("about:blank")) {
      if (mUrl != null) {
        loadUrl(mUrl);
      }
      return;
    }

    // With JavaScript enabled, the page reloads itself through window.location.reload. Otherwise
    // the WebView's own reload is used.
    if (mWebView.getSettings().getJavaScriptEnabled()) {
      mWebView.loadUrl("javascript:window.location.reload( true )");
    } else {
      mWebView.reload();
    }
  }

}
