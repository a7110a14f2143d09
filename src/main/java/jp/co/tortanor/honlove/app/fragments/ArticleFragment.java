/*
 * Shows one article's HTML body in a WebView and turns every link the user taps into a typed
 * callback on the host activity instead of loading it in place. newInstance stores the Article in
 * the arguments through Parceler, onCreate unwraps it, onViewCreated finds and configures the
 * WebView, and onActivityCreated either restores the saved WebView state or loads the HTML.
 * onSaveInstanceState writes the WebView state into the same bundle that onActivityCreated later
 * reads. The link callbacks reach the host only while it is attached and only if it implements
 * WebSchemeListener.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable;
import jp.co.tortanor.honlove.app.listeners.WebSchemeListener;
import jp.co.tortanor.honlove.app.utils.SchemeHandler;

import org.parceler.Parcels;

public class ArticleFragment extends BaseFragment {

    // 引数となるもの
    private static final String ARG_ARTICLE = "ARG_ARTICLE";

    /**
     * Set by retrieveArguments from the fragment arguments; stays null when no article argument
     * was supplied.
     */
    private Article article = null;

    protected WebView mWebView;
    /**
     * The host activity when it implements WebSchemeListener, otherwise null; cleared in onDetach
     * so link callbacks after detach are dropped.
     */
    private WebSchemeListener listener;

    /**
     * Converts the Article to an ArticleParcelable and wraps it with Parceler so it can live in
     * the arguments bundle and survive fragment recreation.
     */
    public static ArticleFragment newInstance(Article content) {
        ArticleFragment  fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ARTICLE, Parcels.wrap(ArticleParcelable.fromArticle(content)));
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the article is ready by the time onActivityCreated calls
        // loadContent.
        retrieveArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_article, container, false);
        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView = view.findViewById(R.id.web_view);
        setupWebView();
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A non-null bundle means the fragment is being recreated, so the WebView restores the
        // page and history saved by onSaveInstanceState rather than reloading the HTML.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            loadContent();
        }
    }
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onActivityCreated; without it a recreated fragment would have
        // nothing to restore.
        mWebView.saveState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface the cast fails and listener stays null,
            // so tapped links are still swallowed but produce no callback.
            listener = (WebSchemeListener) context;
        } catch (ClassCastException e) {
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
            // Keeps the WebView's own pause and resume in step with the fragment; the null check
            // covers calls after onDestroy has cleared the field.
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
        // Teardown order: blank the page, stop loading, detach both clients so no callback reaches
        // this fragment, then destroy; nulling the field makes the later null checks skip the dead
        // view.
        if (mWebView != null) {
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void retrieveArguments() {
        // With no arguments or no article key, article stays null.
        if (getArguments() != null && getArguments().containsKey(ARG_ARTICLE)) {
            final Parcelable parcelable = getArguments().getParcelable(ARG_ARTICLE);
            final ArticleParcelable parcel = Parcels.unwrap(parcelable);
            article = parcel.toArticle();
        }
    }

    private void setupWebView() {
        if (mWebView == null) {
            return;
        }
        /* 一般的な設定 */
        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Wide viewport plus overview mode lays the page out at its declared viewport width and
        // starts zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // ローカルストレージ等を使う場合に必要
        webSettings.setDomStorageEnabled(true);

        // Httpsページ内でもHttpのリソースを読み込む
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Appends a fixed token to the default user agent so the server can tell requests from
        // this app's WebView.
        final String currentUA = webSettings.getUserAgentString() + " honlove";
        webSettings.setUserAgentString(currentUA);

        /* クライアント設定 */
        mWebView.setWebChromeClient(new WebChromeClient());

        /* ページクライアント */
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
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
            // Both overloads hand the URL to shouldHandleScheme, which always returns true, so the
            // WebView never navigates away from the article by itself.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldHandleScheme(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldHandleScheme(url);
            }
        });
    }

    /**
     * Empty hook for subclasses, called when a page finishes or fails.
     */
    protected void endRefresh() {

    }

    /**
     * Classifies the URL with SchemeHandler and dispatches it. A URL of type NONE goes to
     * onLinkSchemeDetected unchanged. ISBN, JAN and goods types pass the extracted category code.
     * Browser and modal links pass the link parameter, and the copy action passes the copy
     * parameter. Any other type produces no callback. Every path returns true.
     */
    private boolean shouldHandleScheme(final String url) {
        final int schemeType = SchemeHandler.getSchemeType(url);
        if (schemeType == SchemeHandler.SCHEME_TYPE_NONE) {
            if (listener != null) {
                listener.onLinkSchemeDetected(schemeType, url);
            }
            return true;
        } else {
            if (listener != null) {
                if (schemeType == SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_ISBN) {
                    listener.onIsbnSchemeDetected(SchemeHandler.getCategoryCode(url));
                } else if (schemeType == SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_JAN) {
                    listener.onJanSchemeDetected(SchemeHandler.getCategoryCode(url));
                } else if (schemeType == SchemeHandler.SCHEME_TYPE_PRODUCT_DETAIL_CATEGORY_GOODS) {
                    listener.onGoodsSchemeDetected(SchemeHandler.getCategoryCode(url));
                } else if (schemeType == SchemeHandler.LINK_SCHEME_BROWSER || schemeType == SchemeHandler.LINK_SCHEME_MODAL) {
                    listener.onLinkSchemeDetected(schemeType, SchemeHandler.getLinkParameterByPath(url));
                } else if (schemeType == SchemeHandler.ACTION_SCHEME_COPY) {
                    listener.onActionSchemeCopyDetected(SchemeHandler.getCopyParameterByPath(url));
                }
            }
        }
        return true;
    }

    /**
     * Does nothing when the fragment is not attached to a BaseActivity.
     */
    private void showLoadingIndicator() {
        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        parent.showProgressDialog(true);
    }

    private void hideLoadingIndicator() {
        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        parent.hideProgressDialog();
    }

    /**
     * Loads the HTML as a string against a fixed base URL, so relative links and resources in the
     * article resolve against that origin; the history URL is null.
     */
    private void loadContent() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL("https://www.content.example", article.getContent(), "text/html", "utf-8", null);
        }
    }
}
