/*
 * Shows one push message, as plain text or as HTML in a WebView, with a back button to the message
 * list and an optional button that opens the message URL. Links tapped in the HTML are never
 * loaded in the WebView. The app's own scheme opens a product screen directly or fetches an
 * article from the API and opens it, and any other link goes to an external viewer. The article
 * fetch shows a progress dialog, every request outcome hides it again, and failures are reported
 * through a single reused toast.
 */
package jp.co.tortanor.honlove.app.popinfo;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.tortanor.honlove.app.activities.ArticleActivity;
import jp.co.tortanor.honlove.app.activities.ProductActivity;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.ArticleParcelable;
import jp.co.tortanor.honlove.app.entities.responses.GetArticleResponse;
import jp.co.tortanor.honlove.app.managers.api.APIAccessor;
import jp.co.tortanor.honlove.app.managers.api.GetArticleRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.utils.StringUtils;
import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.R;
import jp.quavalor.popinfo.sdk.baseui.PopinfoBaseMessageView;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;
import jp.quavalor.popinfo.sdk.exception.InvalidArgumentException;

import org.parceler.Parcels;

public class CustomPopinfoMessageView extends PopinfoBaseMessageView {

    /**
     * Prefix of in-app links; the two path prefixes below pick the target screen, and the last
     * path segment is the key.
     */
    private static final String CUSTOM_SCHEME = "honloveapp://";
    private static final String CUSTOM_SCHEME_PRODUCT_DETAIL = "products/detail/";
    private static final String CUSTOM_SCHEME_ARTICLE_DETAIL = "articles/detail/";


    protected ProgressDialog mProDialog;
    private Handler mHandler = new Handler();
    private Toast mToast;
    /**
     * Created with this activity and used for every article request.
     */
    private final APIAccessor accessor = new APIAccessor(this);
    private GetArticleRequest getArticleRequest;

    /**
     * Creates the request once on first use and then reuses it. It returns null only while
     * getAccessor returns null, which getArticleDetail treats as an unknown failure.
     */
    public GetArticleRequest getGetArticleRequest() {
        if (getArticleRequest == null && getAccessor() != null) {
            getArticleRequest = (new GetArticleRequest(getAccessor()));
        }
        return getArticleRequest;
    }

    protected APIAccessor getAccessor() {
        return accessor;
    }

    private AsyncTask<Void, Void, Integer> mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onInitialized(PopinfoMessage message) {
        // A null message leaves the activity without any layout.
        if (message == null) {
            return;
        }

        setupDefautLayout();

        setupDefaultWidgets(message);

        optimizeWindowForApi35();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setupDefautLayout() {
        setContentView(R.layout.popinfo_message_view);
    }

    private void setupDefaultWidgets(final PopinfoMessage message) {
        final TextView tvTitle = (TextView) findViewById(R.id.popinfo_message_title);
        tvTitle.setText(message.title);

        final TextView tvMsg = (TextView) findViewById(R.id.popinfo_message);
        tvMsg.setVisibility(View.GONE);

        // Text with no content type counts as plain text. A type that is neither plain text, empty
        // nor text/html leaves both the text view and the WebView hidden, so only the title shows.
        if (TextUtils.equals(message.contentType, "text/plain") ||
                TextUtils.isEmpty(message.contentType)) {
            tvMsg.setText(message.content);
            tvMsg.setVisibility(View.VISIBLE);
        }

        final WebView wvMsg = (WebView) findViewById(R.id.popinfo_html_message);
        wvMsg.setVisibility(View.GONE);

        if (TextUtils.equals(message.contentType, "text/html")) {
            setupDefaultWebView(wvMsg, message);
        }

        ImageButton btnBack = (ImageButton) findViewById(R.id.popinfo_imgbtn_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopinfoUiUtils.showPopinfoList(CustomPopinfoMessageView.this);
                // Finishes after opening the list so this message screen is not left underneath
                // it.
                finish();
            }
        });

        Button btnOpenUrl = (Button) findViewById(R.id.popinfo_open_url);

        final long messageId = message.id;
        final String url = message.url;

        // The button appears only for a non-negative message id and a non-empty URL. The click
        // handler is attached regardless, and an invalid argument reported by the SDK is ignored.
        if (messageId >= 0 && !TextUtils.isEmpty(url)) {
            btnOpenUrl.setVisibility(View.VISIBLE);
        }

        btnOpenUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PopinfoUiUtils.openUrl(CustomPopinfoMessageView.this, url, messageId);
                } catch (InvalidArgumentException e) {
                    // do nothing
                }
            }
        });
    }

    private void setupDefaultWebView(final WebView wvMsg, final PopinfoMessage message) {
        WebView webView =
                setPopinfoMessageWebViewSettings(wvMsg, message.content);

        // Both overloads route to shouldHandleScheme; the request form is called on newer
        // platforms and the string form on older ones.
        webView.setWebViewClient(new PopinfoBaseMessageView.PopinfoMessageWebViewClient() {

            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldHandleScheme(request.getUrl().toString());
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return shouldHandleScheme(url);
            }
        });
    }

    /**
     * Always returns true, so the WebView never navigates on its own. A URL that is empty after
     * trimming is dropped, one starting with the app scheme is handled in-app, and anything else
     * is handed to an ACTION_VIEW intent.
     */
    private boolean shouldHandleScheme(final String url) {
        final String strUrl = StringUtils.trim(url);
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(strUrl)) {
            if (strUrl.startsWith(CUSTOM_SCHEME)) {
                handleCustomScheme(strUrl);
            } else {
                showWebViewIntent(strUrl);
            }
        } else {
            return true;
        }
        return true;
    }

    private void handleCustomScheme(@NonNull final String url) {
        final String schemaUrl = url.replace(CUSTOM_SCHEME, "");
        if (schemaUrl.startsWith(CUSTOM_SCHEME_PRODUCT_DETAIL)) {
            String goodsCode = getParameterByPath(url);
            showProductActivityByGoodsCode(goodsCode);
        } else if (schemaUrl.startsWith(CUSTOM_SCHEME_ARTICLE_DETAIL)) {
            String articleID = getParameterByPath(url);
            getArticleDetail(articleID);
        }
    }

    private void showWebViewIntent(@NonNull final String url) {
        final Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    private void showProductActivityByGoodsCode(String goodsCode) {
        // Goods codes are always passed with code type 1.
        showProductActivity(1, goodsCode);
    }

    private void showProductActivity(int codeType, String goodsCode) {
        final Intent intent = new Intent(this, ProductActivity.class);
        intent.putExtra("ARG_CODE_TYPE", codeType);
        intent.putExtra("ARG_CODE", goodsCode);
        startActivity(intent);
    }

    /**
     * Returns the segment after the last slash, or null for a null or empty path; for example,
     * a/b/c gives c.
     */
    @Nullable
    private static String getParameterByPath(@Nullable String path) {
        if (!StringUtils.isNullOrEmpty(path)) {
            final String[] result = path.split("/");
            if (result.length > 0) {
                return result[result.length - 1];
            }
        }
        return null;
    }

    /**
     * The checks run in order and each can stop the fetch. An empty key ends silently, no network
     * shows the connection toast, a missing request object shows the unknown-failure toast, and a
     * key that is not an integer ends silently. Only after all of them pass is the cancelable
     * progress dialog shown.
     */
    private void getArticleDetail(String queryKey) {
        if (!org.apache.commons.lang3.StringUtils.isNotEmpty(queryKey)) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (getGetArticleRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        int articleID;
        try {
            articleID = Integer.parseInt(queryKey);
        } catch (NumberFormatException e) {
            return;
        }
        showProgressDialog(true);

        // Each callback hides the dialog first. A success without an article, or an error without
        // a server message, falls back to the generic failure toast.
        getGetArticleRequest().getArticle(articleID, new CustomSubscriber<GetArticleResponse>() {
            @Override
            public void onConnectionError(@Nullable Throwable e) {
                hideProgressDialog();
                showNetworkFailureToast(null);
            }

            @Override
            public void onRequestSuccess(@Nullable GetArticleResponse response) {
                hideProgressDialog();
                if (response != null && response.getArticle() != null) {
                    showArticleDetail(response.getArticle());
                } else {
                    showNetworkFailureToast(null);
                }
            }

            @Override
            public void onRequestError(@Nullable GetArticleResponse response) {
                hideProgressDialog();
                showNetworkFailureToast(response != null ? response.getErrorMessage() : null);
            }
        });
    }

    /**
     * An article with empty content is not opened, and no message is shown.
     */
    private void showArticleDetail(Article article) {
        if (StringUtils.isNullOrEmpty(article.getContent())) {
            return;
        }
        showArticleActivity(article);
    }

    private void showArticleActivity(final Article article) {
        final Intent intent = new Intent(this, ArticleActivity.class);
        // The article is converted to its parcelable form and wrapped with Parceler so it can pass
        // through the intent.
        intent.putExtra("ARG_ARTICLE", Parcels.wrap(ArticleParcelable.fromArticle(article)));
        startActivity(intent);
    }

    /**
     * プログレスダイアログ表示
     *
     * @param isCancelable ダイアログキャンセル可否
     */
    public void showProgressDialog(final boolean isCancelable) {

        // The worker thread only posts to mHandler, which was created with the activity on its
        // thread, so the dialog is always built and shown on that thread. One dialog instance is
        // reused across calls and reconfigured each time.
        Thread t = new Thread(new Runnable() {
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (mProDialog == null) {
                            mProDialog = new ProgressDialog(CustomPopinfoMessageView.this);
                        }
                        mProDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mProDialog.setMessage(getString(jp.co.tortanor.honlove.app.R.string.progress_loading));//  プログレス体裁
                        mProDialog.setCancelable(isCancelable);// ダイアログのキャンセル可否
                        mProDialog.setIndeterminate(true);// 読み込みが不明な場合
                        mProDialog.setCanceledOnTouchOutside(isCancelable);// ダイアログ以外をタッチした場合の処理(キャンセルするかしないか)

                        // show throws BadTokenException when the activity's window is no longer
                        // valid; the dialog is then simply not shown.
                        try {
                            mProDialog.show();
                        } catch (WindowManager.BadTokenException e) {

                        }
                    }
                });
            }
        });
        t.start();
    }

    /**
     * プログレスダイアログ除去
     */
    public void hideProgressDialog() {

        // Posts the dismissal the same way so it runs on the activity's thread; it does nothing if
        // no dialog was ever created.
        Thread t = new Thread(new Runnable() {
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        if (mProDialog != null) {
                            mProDialog.dismiss();
                        }
                    }
                });
            }
        });
        t.start();
    }

    /**
     * 指定されたメッセージをトーストで表示する
     *
     * @param message トーストに表示するメッセージ
     */
    public void showToast(@NonNull String message) {
        // Cancels the previous toast so a new message replaces it instead of queueing behind it.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * ネットワーク関連のエラーメッセージをトーストで表示する
     *
     */
    public void showNetworkConnectionFailureToast() {
        showToast(getString(jp.co.tortanor.honlove.app.R.string.toast_network_failure));
    }

    /**
     * ネットワーク関連のエラーメッセージをトーストで表示する
     *
     */
    public void showNetworkUnknownFailureToast() {
        showToast(getString(jp.co.tortanor.honlove.app.R.string.toast_unknown_network_failure));
    }
    
    /**
     * ネットワーク関連のエラーメッセージをトーストで表示する
     *
     * @param errorMessage エラーメッセージ
     */
    public void showNetworkFailureToast(String errorMessage) {
        // A server-supplied message wins; null falls back to the generic unknown-failure text.
        if (errorMessage != null) {
            showToast(errorMessage);
        } else {
            showNetworkUnknownFailureToast();
        }
    }
}
