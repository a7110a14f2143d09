/*
 * Checks how ProductSearchOptions.Builder turns its fields into the query map sent for a product
 * search. The filled helper holds book, magazine and shared options all at once. bookOnly and
 * magazineOnly then choose the product kind, and getOptionsMap keeps only the keys that kind uses.
 * Product is 9 when no kind is chosen, 0 for books and 4 for magazines.
 */
package jp.co.tortanor.honlove.app.entities.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ProductSearchOptionsTest {

    /** A builder holding options of both kinds, as the two option pages leave it. */
    private static ProductSearchOptions.Builder filled() {
        return new ProductSearchOptions.Builder()
                .keyword("\u3000猫 ")
                .title("")
                .author("山田")
                .bookCategoryCode("B03")
                .magazineCategoryCode("M02")
                .janCode("4910000000021")
                .releaseFromDate(new GregorianCalendar(2024, 0, 31).getTime())
                .excludeOutOfStock();
    }

    /**
     * Takes keys and values in alternating order, so map("product", "4") gives {product=4}.
     */
    private static Map<String, String> map(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void eachProductKindSendsOnlyItsOwnOptions() {
        // Both kinds: the trimmed keyword only.
        assertEquals(map("product", "9", "keyw", "猫"), filled().build().getOptionsMap());
        // Books: the shared options (month of the date, out-of-stock flag inverted), the book
        // category and the author; the empty title and every magazine option are left out.
        assertEquals(map("product", "0", "keyw", "猫", "cat", "B03", "aut_n", "山田",
                "release_date_min", "2024-01", "no_sto", "1"), filled().bookOnly().build().getOptionsMap());
        // For magazines the JAN code and the magazine category are sent, and the author and book
        // category are dropped.
        assertEquals(map("product", "4", "keyw", "猫", "cat", "M02", "jan", "4910000000021",
                "release_date_min", "2024-01", "no_sto", "1"), filled().magazineOnly().build().getOptionsMap());
    }

    @Test
    public void magazineCycleAllMeansNoCycleAndUnknownLabelsAreIgnored() {
        // "毎日" is not a known cycle label, so the second call leaves the monthly cycle in place
        // and kk_n stays "月刊".
        ProductSearchOptions.Builder builder = new ProductSearchOptions.Builder().magazineOnly()
                .productionCycle(ProductSearchOptions.ProductionCycleMonthly).productionCycle("毎日");
        assertEquals("月刊", builder.build().getOptionsMap().get("kk_n"));

        // Choosing "all" clears the cycle. Both the kk_n key and the getter's value go away.
        builder.productionCycle(ProductSearchOptions.ProductionCycleAll);
        // excludeOutOfStock was never called, so no_sto is "0". A bare magazine builder sends just
        // these two keys.
        assertEquals(map("product", "4", "no_sto", "0"), builder.build().getOptionsMap());
        assertNull(builder.getProductionCycle());
    }
}
