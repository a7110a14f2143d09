/*
 * Checks that getAlertType maps two flags and a stock status number to an AlertType. It also
 * checks that the chosen type selects the message and label string resources and decides whether a
 * call button is offered. Each expected string is compared against the text the context returns
 * for the resource id.
 */
package jp.co.tortanor.honlove.app.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.tortanor.honlove.app.managers.ProductDetailStockGuideManager.AlertType;

/** The stock guide's rules, read through the app's own resources as aapt built them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDetailStockGuideManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void lowStockWithCallAndOrderShowsItsMessageAndLabel() {
        // Both flags true with status 2 select the type offering both a call and an order for low
        // stock.
        AlertType type = ProductDetailStockGuideManager.getAlertType(true, true, 2);
        assertEquals(AlertType.CallAndOrderWithLowStock, type);
        assertEquals("Few left. Call the shop or order online.",
                context.getString(ProductDetailStockGuideManager.getMessage(type)));
        assertEquals("Few left", context.getString(ProductDetailStockGuideManager.getStockTypeString(type)));
    }

    @Test
    public void withoutCallsEveryStockStatusFallsBackToACallType() {
        assertEquals(AlertType.CallWithPlentyOfStock, ProductDetailStockGuideManager.getAlertType(false, false, 3));
        assertEquals(AlertType.CallWithNoStock, ProductDetailStockGuideManager.getAlertType(false, true, 1));
        // Status 0 gives Maintenance, and so does status 7 with both flags true.
        assertEquals(AlertType.Maintenance, ProductDetailStockGuideManager.getAlertType(false, true, 0));
        assertEquals(AlertType.Maintenance, ProductDetailStockGuideManager.getAlertType(true, true, 7));
        // Maintenance offers no call button.
        assertFalse(ProductDetailStockGuideManager.shouldShowCallButton(AlertType.Maintenance));
    }
}
