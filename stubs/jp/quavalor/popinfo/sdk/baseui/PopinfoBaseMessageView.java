// Stand-in for the popinfo push SDK's PopinfoBaseMessageView: the screen for one message (the
// PopinfoUiUtils.EXTRA_MESSAGE_ID extra), extended by the app's CustomPopinfoMessageView and its
// notification-tap CustomPopinfoDispatcher. The message is marked read and handed to
// onInitialized (null when it is not kept); a subclass that sets no layout there only hands on,
// and closes.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtils;
import jp.quavalor.popinfo.sdk.data.PopinfoMessage;

public abstract class PopinfoBaseMessageView extends Activity {

    private boolean hasLayout;

    protected abstract void onInitialized(PopinfoMessage message);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long messageId = getIntent().getLongExtra(PopinfoUiUtils.EXTRA_MESSAGE_ID, -1);
        PopinfoMessage message = PopinfoUtils.getPopinfoMessage(this, messageId);
        if (message != null) {
            PopinfoUtils.markRead(this, messageId);
        }
        onInitialized(message);
        if (!hasLayout) {
            finish();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        hasLayout = true;
        super.setContentView(layoutResID);
    }

    /** Shows HTML content in the web view. */
    protected WebView setPopinfoMessageWebViewSettings(WebView webView, String content) {
        webView.setVisibility(View.VISIBLE);
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        return webView;
    }

    protected void optimizeWindowForApi35() {
        PopinfoUiUtils.optimizeWindowForApi35(this);
    }

    public static class PopinfoMessageWebViewClient extends WebViewClient {
    }
}
