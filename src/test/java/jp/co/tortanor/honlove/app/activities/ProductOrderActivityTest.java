/*
 * Robolectric tests of ordering a product at a shop. openProduct opens a product detail at a fixed
 * device location, and orderAtNearestShop goes through the first nearby shop's stock guide into
 * the order form, which the tests then fill and submit. Each form carries an order, and its
 * session, read by session(), is the key for looking that order up on the server to check its
 * status. Orderer details saved by a completed order fill the next form.
 */
package jp.co.tortanor.honlove.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jp.co.tortanor.honlove.app.AppTestSupport;
import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.OrderParcelable;
import jp.co.tortanor.honlove.app.fragments.ProductOrderConfirmDialogFragment;
import jp.co.tortanor.honlove.app.fragments.ProductStockGuideDialogFragment;
import jp.co.tortanor.honlove.app.managers.OrderUserManager;

@RunWith(RobolectricTestRunner.class)
public class ProductOrderActivityTest {

    @Rule
    public final AppTestSupport app = new AppTestSupport();

    @Test
    public void ordersAtAShopFromTheProductScreenThenCancelsTheNextOrder() {
        ProductActivity product = openProduct();
        ProductOrderActivity form = orderAtNearestShop(product);
        String session = session(form);
        type(form, R.id.last_name, "山田");
        type(form, R.id.first_name, "花子");
        type(form, R.id.address, "hanako@example.jp");
        type(form, R.id.confirm_address, "hanako@example.jp");
        type(form, R.id.tel, "090-1234-5678");
        form.findViewById(R.id.term_check).performClick();
        form.findViewById(R.id.confirm_button).performClick();

        // The confirm dialog must show the product title, the full name, the mail address and the
        // shop before the order is placed.
        ProductOrderConfirmDialogFragment dialog = AppTestSupport.await(() -> dialog(form, ProductOrderConfirmDialogFragment.class));
        View content = dialog.getDialog().getWindow().getDecorView();
        assertTrue(AppTestSupport.texts(content).containsAll(List.of("猫と歩く町", "山田 花子", "hanako@example.jp", "ブックス青葉 新宿店")));
        content.findViewById(R.id.confirm_button).performClick();

        ProductOrderCompleteActivity complete = AppTestSupport.next(form, ProductOrderCompleteActivity.class);
        // The server order found by this session is expected to be completed, with an estimate of
        // 1650.
        JsonObject order = AppTestSupport.server().order(session);
        assertEquals("completed", order.get("status").getAsString());
        assertEquals(1650, order.get("estimate").getAsInt());
        // The order id must appear on the complete screen, and the form finishes once the order
        // completes.
        AppTestSupport.awaitText(complete, order.get("order_id").getAsString());
        assertTrue(form.isFinishing());
        complete.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) complete.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button places the order id as the first item of the primary clip.
        assertEquals(order.get("order_id").getAsString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The next order opens with the orderer kept; leaving the form cancels it at the server.
        complete.findViewById(R.id.return_button).performClick();
        assertTrue(complete.isFinishing());
        // Reuses the same product screen. Its nearby rows are already loaded, so
        // orderAtNearestShop does not expand the section again.
        ProductOrderActivity next = orderAtNearestShop(product);
        assertEquals("hanako@example.jp", ((TextView) next.findViewById(R.id.address)).getText().toString());
        // The kept orderer brings up saved_confirm_button.
        assertTrue(next.findViewById(R.id.saved_confirm_button).isShown());
        next.findViewById(R.id.arrow_back).performClick();
        AppTestSupport.await(next::isFinishing);
        // Leaving by arrow_back cancels this second order, which is found by the new form's own
        // session.
        assertEquals("cancelled", AppTestSupport.server().order(session(next)).get("status").getAsString());
    }

    @Test
    public void theFormStopsWithoutTheTermsAndOnAnEmptyMail() {
        ProductOrderActivity form = orderAtNearestShop(openProduct());
        type(form, R.id.last_name, "山田");
        type(form, R.id.first_name, "花子");
        form.findViewById(R.id.confirm_button).performClick();
        // The missing agreement is reported at once, with no await.
        assertEquals(form.getString(R.string.toast_agreement_required), ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.term_check).performClick();
        form.findViewById(R.id.confirm_button).performClick();

        // The mail format message arrives later, so it is awaited. The order then stays at status
        // confirmed on the server, no confirm dialog opens and no orderer is saved.
        AppTestSupport.await(() -> "メールアドレスの形式が正しくありません".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialog(form, ProductOrderConfirmDialogFragment.class));
        assertEquals("confirmed", AppTestSupport.server().order(session(form)).get("status").getAsString());
        assertFalse(OrderUserManager.getInstance().hasOrderUser(form));
    }

    /** Product 10000001 with the device at its nearest stocking shop. */
    private static ProductActivity openProduct() {
        // The device location is set first so that the nearby section can use it.
        AppTestSupport.setLocation(35.69, 139.70);
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .putExtra(ProductActivity.ARG_CODE_TYPE, ProductActivity.CODE_TYPE_GOODS_ID)
                .putExtra(ProductActivity.ARG_CODE, "10000001");
        ProductActivity product = Robolectric.buildActivity(ProductActivity.class, intent).setup().get();
        AppTestSupport.awaitText(product, "猫と歩く町");
        return product;
    }

    /** The stock near the device, the first shop's stock guide (stock 3, orders taken), order. */
    private static ProductOrderActivity orderAtNearestShop(ProductActivity product) {
        ViewGroup rows = product.findViewById(R.id.surrounding_shops);
        // Expands the nearby section only when it has no rows yet, since a second call on the same
        // screen finds them already loaded.
        if (rows.getChildCount() == 0) {
            product.findViewById(R.id.section_surrounding_container).performClick();
            AppTestSupport.await(() -> rows.getChildCount() > 0);
        }
        // The information button of the first row, the nearest shop, opens the stock guide dialog.
        rows.getChildAt(0).findViewById(R.id.information_button).performClick();
        ProductStockGuideDialogFragment guide = AppTestSupport.await(() -> dialog(product, ProductStockGuideDialogFragment.class));
        View guideView = guide.getDialog().getWindow().getDecorView();
        View order = guideView.findViewById(R.id.order_priority);
        (order.getVisibility() == View.VISIBLE ? order : guideView.findViewById(R.id.order_secondary)).performClick();
        return AppTestSupport.next(product, ProductOrderActivity.class);
    }

    private static String session(ProductOrderActivity form) {
        // The order travels in the intent as a Parceler-wrapped OrderParcelable; unwrapping it and
        // converting it to an order gives the session.
        return Parcels.<OrderParcelable>unwrap(form.getIntent().getParcelableExtra(ProductOrderActivity.ARG_ORDER))
                .toOrder().getSession();
    }

    private static void type(ProductOrderActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static <F extends DialogFragment> F dialog(FragmentActivity activity, Class<F> type) {
        // Does not wait: returns the first fragment of the type whose dialog exists, or null.
        // Callers wrap it in await or assert that it is null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return type.cast(f);
            }
        }
        return null;
    }
}
