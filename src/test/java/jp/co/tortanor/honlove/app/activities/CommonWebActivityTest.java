/*
 * Opens the terms page from the main screen's drawer and checks its web view. It checks the URL
 * loaded, the os header sent, and how the page's web client routes links: ordinary links stay in
 * the page, and the app's browser link becomes an outside view intent.
 */
package jp.co.tortanor.honlove.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.navigation.NavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;

@RunWith(RobolectricTestRunner.class)
public class CommonWebActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void termsPageLoadsWithAppHeadersAndRoutesItsLinks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Runs the drawer item's action directly, as a tap on it would.
        drawer.getMenu().performIdentifierAction(R.id.navigation_menu_terms, 0);

        CommonWebActivity terms = AppTestSupport.next(main, CommonWebActivity.class);
        // Waits for the title, so the screen has finished setting up before the web view is read.
        AppTestSupport.awaitText(terms, terms.getString(R.string.title_terms));
        WebView web = terms.findViewById(R.id.web_view);
        assertEquals("https://www.mobile-app.example/informations/index", shadowOf(web).getLastLoadedUrl());
        // Extra headers are those passed with the last load. The os header must say android.
        assertEquals("android", shadowOf(web).getLastAdditionalHttpHeaders().get("os"));

        // A plain link loads in the page itself; an app link to the browser leaves the app.
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false means the web view loads this URL itself.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.mobile-app.example/informations/faq"));
        // true means the app took the link. The URL after the browser prefix becomes the intent's
        // data.
        assertTrue(client.shouldOverrideUrlLoading(web, "honloveapp://link/browser/https://www.app.example/campaign/1"));
        // Reading the started intent consumes it, so it is read only once.
        Intent browser = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.app.example/campaign/1", browser.getDataString());
    }
}
