/*
 * Walks the home tab of the main screen under Robolectric. It waits for the category pager and its
 * top article list, scrolls to the end to fetch the second page, opens an article, and follows a
 * modal link found in the article's HTML. The pages and lists fill from the test server after
 * setup, so each step waits through the rule's await helpers. The link's target screen is reached
 * only through the article WebView client's URL override.
 */
package jp.co.tortanor.honlove.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.ArticleActivity;
import jp.co.tortanor.honlove.app.activities.CommonWebActivity;
import jp.co.tortanor.honlove.app.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ArticlesFragmentTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void homeTabPagesArticlesAndOpensAnArticleLink() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await retries until the lambda returns a non-null value, so the pager is returned only
        // once its adapter has pages.
        ViewPager categories = AppTestSupport.await(() -> {
            ViewPager pager = main.findViewById(R.id.pager);
            return pager != null && pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? pager : null;
        });
        assertEquals("トップ", categories.getAdapter().getPageTitle(0));
        assertEquals("新刊", categories.getAdapter().getPageTitle(1));

        // The top list: the ranking and latest rows, then the first page of articles, newest first.
        ListView list = AppTestSupport.await(() -> {
            ListView lv = categories.findViewById(android.R.id.list);
            // More than two rows means articles have arrived after the ranking and latest rows.
            return lv != null && lv.getCount() > 2 ? lv : null;
        });
        AppTestSupport.awaitText(main, "新刊案内：猫と歩く町");

        // Scrolling to the end loads page 2 (22 articles in all, 10 a page).
        list.setSelection(list.getCount() - 1);
        AppTestSupport.await(() -> list.getCount() >= 22);

        // Returning to the top and idling the main looper lays out the first rows again. Child 2
        // is then the first article after the two fixed rows.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(2), 2, 0);
        ArticleActivity article = AppTestSupport.next(main, ArticleActivity.class);
        WebView web = article.findViewById(R.id.web_view);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Captures the first honloveapp modal link's href from the HTML the article loaded with a
        // base URL.
        Matcher link = Pattern.compile("href=\"(honloveapp://link/modal/[^\"]+)\"").matcher(html);
        assertTrue(link.find());
        // A true return means the client handled the URL itself, here by starting
        // CommonWebActivity, instead of letting the article's WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        CommonWebActivity page = AppTestSupport.next(article, CommonWebActivity.class);
        WebView pageWeb = page.findViewById(R.id.web_view);
        assertEquals("https://www.app.example/informations/news1", shadowOf(pageWeb).getLastLoadedUrl());
    }
}
