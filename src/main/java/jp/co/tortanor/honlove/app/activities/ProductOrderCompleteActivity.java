/*
 * Shows the order-complete screen. It unwraps the product, the shop and an optional order id
 * passed by ProductOrderActivity and gives them to a ProductOrderCompleteFragment, then reacts to
 * that fragment's actions. Those actions copy a non-empty order id to the clipboard with a toast,
 * open a map at the shop, bring MainActivity forward to show product search, or finish this
 * screen. Because ProductOrderActivity finishes when it starts this screen, finishing returns to
 * whatever screen opened the order flow.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ActivityProductOrderCompleteBinding;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;
import jp.co.tortanor.honlove.app.fragments.ProductOrderCompleteFragment;
import jp.co.tortanor.honlove.app.utils.ClipboardHelper;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ProductOrderCompleteActivity extends BaseActivity implements ProductOrderCompleteFragment.ProductOrderCompleteFragmentListener {

    // ----------------------------------------------------------------
    // Constant variables
    // ----------------------------------------------------------------

    public static final String ARG_PRODUCT = "ARG_PRODUCT";
    public static final String ARG_SHOP = "ARG_SHOP";
    /**
     * Optional extra: when it is absent, retrieveArguments falls back to an empty string.
     */
    public static final String ARG_ORDER_ID = "ARG_ORDER_ID";

    private static final String TAG_PRODUCT_ORDER_COMPLETE_FRAGMENT = "TAG_PRODUCT_ORDER_COMPLETE_FRAGMENT";

    // ================================================================
    // General instance variables
    // ================================================================

    private ActivityProductOrderCompleteBinding binding;

    // ----------------------------------------------------------------
    // Additional argument instance variables
    // ----------------------------------------------------------------

    private Product product;
    private Shop shop;
    private String orderId;

    // ================================================================
    // Basic methods
    // ================================================================

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        retrieveArguments();
        setupUI();
        sendScreenTracking("CHUMON_KANRYO", this);
    }

    // ----------------------------------------------------------------
    // ProductOrderCompleteFragmentListener methods
    // ----------------------------------------------------------------

    @Override
    public void onCopyOrderIdSelected(String orderId) {
        // An empty id is ignored, so nothing blank is copied or announced.
        if (StringUtils.isNotEmpty(orderId)) {
            copyAndNotifyOrderId(orderId);
        }
    }

    @Override
    public void onShowShopMapSelected(Shop shop) {
        if (shop != null) {
            showMap(shop.getLat(), shop.getLng());
        }
    }

    @Override
    public void onSearchOtherProductsSelected() {
        showMainActivityForProductSearchContent();
    }

    @Override
    public void onReturnProductDetailSelected() {
        // Only finishes. The order form already finished itself, so this goes back past it.
        finish();
    }

    // ================================================================
    // UI methods
    // ================================================================

    private void setupUI() {
        // The layout must be set before setupToolbar looks up R.id.toolbar and before the fragment
        // is placed in R.id.container.
        binding = DataBindingUtil.setContentView(ProductOrderCompleteActivity.this, R.layout.activity_product_order_complete);
        setupToolbar();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // orderId may be an empty string here, and the fragment receives it as is.
        ft.replace(R.id.container, ProductOrderCompleteFragment.newInstance(this.product, this.shop, this.orderId), TAG_PRODUCT_ORDER_COMPLETE_FRAGMENT);
        ft.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }

        // A missing title view throws a NullPointerException, which is swallowed, so the title
        // simply stays unset.
        try {
            setSupportActionBar(toolbar);

            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_center_title);
            toolbarTitle.setText(getString(R.string.title_product_order_complete));

        } catch (NullPointerException e) {
            // Do nothing
        }
    }

    // ================================================================
    // Data methods
    // ================================================================

    private void retrieveArguments() {
        // Precondition: the product and shop extras must be present, since they are unwrapped and
        // converted without a null check.
        this.product = ((ProductParcelable) Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_PRODUCT))).toProduct();
        this.shop = ((ShopParcelable) Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_SHOP))).toShop();
        // The default empty string keeps orderId non-null when the order screen left the extra
        // out.
        this.orderId = getIntent().getExtras().getString(ARG_ORDER_ID, "");
    }

    // ================================================================
    // Navigation methods
    // ================================================================

    private void copyAndNotifyOrderId(String orderId) {
        ClipboardHelper.clipText(this, orderId);
        showToast(getString(R.string.text_copied));
    }

    private void showMainActivityForProductSearchContent() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity must read this exact key to open product search. CLEAR_TOP together with
        // SINGLE_TOP clears the activities above an existing MainActivity in the task and delivers
        // this intent to that instance instead of creating a new one.
        intent.putExtra("ARG_SHOW_PRODUCT_SEARCH", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
