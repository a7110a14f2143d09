/*
 * Drives the app from the main screen to the ranking categories screen and then to one category's
 * ranked articles, checking the heading, the rank order, the row count and that the action bar's
 * Up item finishes the screen. Each screen is reached by clicking on the one before it and
 * fetching the newly started activity with AppTestSupport.next.
 */
package jp.co.tortanor.honlove.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;

@RunWith(RobolectricTestRunner.class)
public class ArticleRankingCategoriesActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void rankingLinkOpensACategorysRankedArticles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The lambda returns null until the list inside the pager exists and holds more than two
        // rows, so the click below never lands on an empty list.
        ListView top = AppTestSupport.await(() -> {
            ViewPager pager = main.findViewById(R.id.pager);
            ListView lv = pager == null ? null : pager.findViewById(android.R.id.list);
            return lv != null && lv.getCount() > 2 ? lv : null;
        });
        // Clicking the first row of the top list is what must start the ranking categories screen,
        // because the next step fails unless that activity is launched from main.
        top.performItemClick(top.getChildAt(0), 0, 0);

        ArticleRankingCategoriesActivity categories = AppTestSupport.next(main, ArticleRankingCategoriesActivity.class);
        RecyclerView rows = categories.findViewById(android.R.id.list);
        // The rows are scanned again on every poll, since the RecyclerView may not have bound them
        // yet. The first row whose texts include "文芸" is returned.
        View genre = AppTestSupport.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (AppTestSupport.texts(rows.getChildAt(i)).contains("文芸")) {
                    return rows.getChildAt(i);
                }
            }
            return null;
        });
        assertTrue(AppTestSupport.texts(rows).contains("ジャンル別ランキング"));
        genre.performClick();

        ArticleRankingCategoryArticlesActivity articles =
                AppTestSupport.next(categories, ArticleRankingCategoryArticlesActivity.class);
        // Waiting for the third-ranked title means the list has filled before the screen's texts
        // are collected.
        AppTestSupport.awaitText(articles, "第3位 はじめての会計");
        List<String> texts = AppTestSupport.texts(articles.getWindow().getDecorView());
        assertTrue(texts.contains("ジャンル別ランキング 文芸"));
        // Only this category's articles, in rank order, without the category label.
        assertEquals(3, ((ListView) articles.findViewById(android.R.id.list)).getCount());
        assertTrue(texts.indexOf("第1位 猫のいる暮らし") < texts.indexOf("第2位 猫の手帖"));
        assertFalse(texts.contains("文芸"));

        // The Up arrow of the action bar closes the screen, as its own back arrow does.
        assertTrue(shadowOf(articles).clickMenuItem(android.R.id.home));
        assertTrue(articles.isFinishing());
    }
}
