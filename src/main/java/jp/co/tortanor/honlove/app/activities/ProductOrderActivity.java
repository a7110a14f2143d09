/*
 * Runs the order-entry screen for one product at one shop. It unwraps the product, shop and order
 * passed in the intent and hosts a form fragment prefilled from OrderUserManager. A submitted form
 * goes through a server-side user check, then a confirm dialog, then a complete-order request; on
 * success it records that an order was completed, saves or clears the entered contact details, and
 * hands product, shop and order id to ProductOrderCompleteActivity. The back key and the toolbar
 * arrow both call cancelOrder, which asks the server to cancel the order session and then
 * finishes. Request objects are created lazily, and each network step shows a progress dialog that
 * its callbacks hide.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ActivityProductOrderBinding;
import jp.co.tortanor.honlove.app.entities.objects.Order;
import jp.co.tortanor.honlove.app.entities.objects.OrderParcelable;
import jp.co.tortanor.honlove.app.entities.objects.OrderUser;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;
import jp.co.tortanor.honlove.app.entities.responses.CancelOrderResponse;
import jp.co.tortanor.honlove.app.entities.responses.CompleteOrderResponse;
import jp.co.tortanor.honlove.app.entities.responses.UserCheckOrderResponse;
import jp.co.tortanor.honlove.app.fragments.ProductOrderConfirmDialogFragment;
import jp.co.tortanor.honlove.app.fragments.ProductOrderFragment;
import jp.co.tortanor.honlove.app.managers.OrderUserManager;
import jp.co.tortanor.honlove.app.managers.api.CancelOrderRequest;
import jp.co.tortanor.honlove.app.managers.api.CompleteOrderRequest;
import jp.co.tortanor.honlove.app.managers.api.UserCheckOrderRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.quavalor.popinfo.sdk.Popinfo;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ProductOrderActivity extends BaseActivity implements ProductOrderFragment.ProductOrderFragmentListener {

    // ----------------------------------------------------------------
    // Constant variables
    // ----------------------------------------------------------------

    public static final String ARG_PRODUCT = "ARG_PRODUCT";
    /**
     * Like ARG_PRODUCT, these keys must each hold a Parceler-wrapped parcelable, because
     * retrieveArguments unwraps, casts and converts all three without a null check.
     */
    public static final String ARG_SHOP = "ARG_SHOP";
    public static final String ARG_ORDER = "ARG_ORDER";

    private static final String TAG_PRODUCT_ORDER_FRAGMENT = "TAG_PRODUCT_ORDER_FRAGMENT";

    // ================================================================
    // General instance variables
    // ================================================================

    private ActivityProductOrderBinding binding;
    /**
     * These request objects are built on first use by their getters and stay null while
     * getAccessor() returns null, so each caller checks for null before sending.
     */
    private UserCheckOrderRequest userCheckOrderRequest;
    private CompleteOrderRequest completeOrderRequest;
    private CancelOrderRequest cancelOrderRequest;

    // ----------------------------------------------------------------
    // Additional argument instance variables
    // ----------------------------------------------------------------

    private Product product;
    private Shop shop;
    /**
     * order supplies the estimate and session sent by completeOrder, and cancelOrder sends its
     * session together with the shop id.
     */
    private Order order;

    // ================================================================
    // Basic methods
    // ================================================================

    public UserCheckOrderRequest getUserCheckOrderRequest() {
        // The first call made while an accessor is available creates the request, and later calls
        // reuse it. With no accessor the getter returns null and tries again on the next call.
        if (userCheckOrderRequest == null && getAccessor() != null) {
            userCheckOrderRequest = new UserCheckOrderRequest(getAccessor());
        }
        return userCheckOrderRequest;
    }

    public CompleteOrderRequest getCompleteOrderRequest() {
        if (completeOrderRequest == null && getAccessor() != null) {
            completeOrderRequest = new CompleteOrderRequest(getAccessor());
        }
        return completeOrderRequest;
    }

    public CancelOrderRequest getCancelOrderRequest() {
        if (cancelOrderRequest == null && getAccessor() != null) {
            cancelOrderRequest = new CancelOrderRequest(getAccessor());
        }
        return cancelOrderRequest;
    }

    // ----------------------------------------------------------------
    // Listener methods
    // ----------------------------------------------------------------

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // retrieveArguments must run before setupUI, because the form fragment is built from
        // product and shop.
        retrieveArguments();
        setupUI();
        sendScreenTracking("CHUMON_NYURYOKU", this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving by back goes through cancelOrder rather than
        // the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelOrder();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ----------------------------------------------------------------
    // ProductOrderFragmentListener methods
    // ----------------------------------------------------------------

    @Override
    public void onShowShopMapSelected(Shop shop) {
        // A null shop is ignored; otherwise the map opens at the shop's latitude and longitude.
        if (shop != null) {
            showMap(shop.getLat(), shop.getLng());
        }
    }

    @Override
    public void onShowTermsOfUseSelected() {
        showCommonWebActivity(null, "https://www.app.example/informations/rule3", false);
    }

    @Override
    public void onConfirmOrderSelected(String firstName, String lastName, String mailAddress, String confirmedMailAddress, boolean isTelCallEnabled, String telNum, boolean shouldSaveData) {
        // confirmedMailAddress is used only by the user check. It is not carried into the confirm
        // dialog or completeOrder.
        checkUser(firstName, lastName, mailAddress, confirmedMailAddress, isTelCallEnabled, telNum, shouldSaveData);
    }

    // ================================================================
    // UI methods
    // ================================================================

    private void setupUI() {
        // The layout must be set first, because setupToolbar looks up R.id.toolbar and the
        // fragment goes into R.id.container.
        binding = DataBindingUtil.setContentView(ProductOrderActivity.this, R.layout.activity_product_order);
        setupToolbar();
        // Stored contact details prefill the form. After a completed order these are the last
        // values entered if saving was chosen, or nulls and false otherwise (see
        // saveOrDeleteUserData).
        String lastName = OrderUserManager.getInstance().getLastName(this);
        String firstName = OrderUserManager.getInstance().getFirstName(this);
        String mailAddress = OrderUserManager.getInstance().getMailAddress(this);
        boolean isTelCallEnabled = OrderUserManager.getInstance().getTelContact(this);
        String telNum = OrderUserManager.getInstance().getTel(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace with a fixed tag keeps at most one form fragment in the container.
        ft.replace(R.id.container, ProductOrderFragment.newInstance(this.product, this.shop, firstName, lastName, mailAddress, isTelCallEnabled, telNum), TAG_PRODUCT_ORDER_FRAGMENT);
        ft.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without a toolbar skips all toolbar setup.
        if (toolbar == null) {
            return;
        }

        // A missing arrow_back or title view inside the toolbar throws a NullPointerException,
        // which is swallowed, so every step after the failing lookup is skipped.
        try {
            setSupportActionBar(toolbar);

            ImageView arrowBack = toolbar.findViewById(R.id.arrow_back);
            arrowBack.setImageResource(R.drawable.arrow_left_blue);
            // The toolbar arrow does what the back key does: it cancels the order instead of only
            // finishing.
            arrowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder();
                }
            });

            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_center_title);
            toolbarTitle.setText(getString(R.string.title_product_order));

        } catch (NullPointerException e) {
            // Do nothing
        }
    }

    // ================================================================
    // Data methods
    // ================================================================

    private void retrieveArguments() {
        // Precondition: the intent must carry all three extras. Each one is unwrapped and
        // converted from its parcel wrapper to the plain entity with no null check.
        this.product = ((ProductParcelable) Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_PRODUCT))).toProduct();
        this.shop = ((ShopParcelable) Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_SHOP))).toShop();
        this.order = ((OrderParcelable) Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_ORDER))).toOrder();
    }

    // ================================================================
    // Navigation methods
    // ================================================================

    private void showProductOrderConfirmDialog(OrderUser orderUser, String firstName, String lastName, String mailAddress, boolean isTelCallEnabled, String telNum, boolean shouldSaveData) {
        // The dialog gets the checked OrderUser along with the raw form values, and it hands the
        // form values back through the listener.
        ProductOrderConfirmDialogFragment fragment = ProductOrderConfirmDialogFragment.newInstance(this.product, this.shop, orderUser, firstName, lastName, mailAddress, isTelCallEnabled, telNum, shouldSaveData);
        fragment.setListener(new ProductOrderConfirmDialogFragment.ProductOrderConfirmDialogFragmentListener() {
            @Override
            public void onConfirmButtonSelected(OrderUser orderUser, String firstName, String lastName, String mailAddress, boolean isTelCallEnabled, String telNum, boolean shouldSaveData) {
                // The order estimate and session, the shop code and the goods id come from the
                // intent arguments. The Popinfo id for this context is sent with the form values.
                completeOrder(order.getEstimate(), order.getSession(), shop.getHcComShopCode(), product.getGoodsId(), firstName, lastName, mailAddress, Popinfo.getPopinfoId(ProductOrderActivity.this), isTelCallEnabled, telNum, shouldSaveData);
            }

            // Nothing is sent here, and the form screen stays as it is.
            @Override
            public void onBackButtonSelected() {
                // Do nothing
            }
        });
        fragment.show(getSupportFragmentManager(), null);
    }

    private void showProductOrderCompleteActivity(String orderId) {
        Intent intent = new Intent(this, ProductOrderCompleteActivity.class);
        // Product and shop are wrapped again under the complete screen's own keys.
        intent.putExtra(ProductOrderCompleteActivity.ARG_PRODUCT, Parcels.wrap(ProductParcelable.fromProduct(this.product)));
        intent.putExtra(ProductOrderCompleteActivity.ARG_SHOP, Parcels.wrap(ShopParcelable.fromShop(this.shop)));
        // A null or empty order id is left out, and the complete screen then falls back to an
        // empty string.
        if (StringUtils.isNotEmpty(orderId)) {
            intent.putExtra(ProductOrderCompleteActivity.ARG_ORDER_ID, orderId);
        }
        startActivity(intent);
        // Finishing after the start takes the submitted form off the back stack.
        finish();
    }

    // ================================================================
    // Request methods
    // ================================================================

    private void checkUser(final String firstName, final String lastName, final String mailAddress, String confirmedMailAddress, boolean isTelCallEnabled, final String telNum, final boolean shouldSaveData) {
        // Connectivity is checked locally first, so an offline attempt shows a toast and no
        // progress dialog.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (getCompleteOrderRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // Every callback path, success or failure, hides this progress dialog.
        showProgressDialog(true);
        getUserCheckOrderRequest().userCheckOrder(firstName, lastName, mailAddress, confirmedMailAddress, isTelCallEnabled, telNum, new CustomSubscriber<UserCheckOrderResponse>() {
            @Override
            public void onConnectionError(Throwable error) {
                onCheckUserFailure(null);
            }

            @Override
            public void onRequestSuccess(UserCheckOrderResponse response) {
                // Only the OrderUser from the response is used; the form values go through to the
                // confirm dialog unchanged.
                onCheckUserSuccess(response.getOrderUser(), firstName, lastName, mailAddress, isTelCallEnabled, telNum, shouldSaveData);
            }

            @Override
            public void onRequestError(UserCheckOrderResponse response) {
                onCheckUserFailure(response.getErrorMessage());
            }
        });
    }

    private void onCheckUserSuccess(OrderUser orderUser, String firstName, String lastName, String mailAddress, boolean isTelCallEnabled, String telNum, boolean shouldSaveData) {
        hideProgressDialog();
        showProductOrderConfirmDialog(orderUser, firstName, lastName, mailAddress, isTelCallEnabled, telNum, shouldSaveData);
    }

    private void onCheckUserFailure(String message) {
        hideProgressDialog();
        showNetworkFailureToast(message);
    }

    private void completeOrder(int estimate, String session, String hcComShopCode, String goodsId, String firstName, String lastName, String mailAddress, String popinfoId, boolean isTelCallEnabled, String telNum, final boolean shouldSaveData) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (getCompleteOrderRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        showProgressDialog(true);

        // The request takes telNum before isTelCallEnabled, which is the reverse of this method's
        // parameter order.
        getCompleteOrderRequest().completeOrder(estimate, session, hcComShopCode, goodsId, firstName, lastName, mailAddress, popinfoId, telNum, isTelCallEnabled, new CustomSubscriber<CompleteOrderResponse>() {
            @Override
            public void onConnectionError(Throwable error) {
                onCompleteOrderFailure(null);
            }

            @Override
            public void onRequestSuccess(CompleteOrderResponse response) {
                // The complete screen is started first. The two OrderUserManager writes still run,
                // because finish only schedules the teardown.
                onCompleteOrderSuccess(response.getData());
                setOrderCompleted();
                saveOrDeleteUserData(firstName, lastName, mailAddress, isTelCallEnabled, telNum, shouldSaveData);
            }

            @Override
            public void onRequestError(CompleteOrderResponse response) {
                onCompleteOrderFailure(response.getErrorMessage());
            }
        });
    }

    /**
     * data.getOrderId() may be empty; showProductOrderCompleteActivity then leaves the extra out.
     */
    private void onCompleteOrderSuccess(CompleteOrderResponse.CompleteOrderResponseData data) {
        hideProgressDialog();
        showProductOrderCompleteActivity(data.getOrderId());
    }

    private void onCompleteOrderFailure(String message) {
        hideProgressDialog();
        showNetworkFailureToast(message);
    }

    private void cancelOrder() {
        // When offline or without an accessor, the screen just closes and no cancel request is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(this) || getCancelOrderRequest() == null) {
            finish();
            return;
        }

        // Cancelling needs the shop id and the order session; if either object is missing, the
        // screen closes at once.
        if (shop == null || order == null) {
            finish();
            return;
        }

        showProgressDialog(true);
        // Both the success path and the failure paths hide the progress dialog and finish, so the
        // screen closes whatever the server answers.
        getCancelOrderRequest().cancelOrder(shop.getId(), order.getSession(), new CustomSubscriber<CancelOrderResponse>() {
            @Override
            public void onConnectionError(Throwable error) {
                onCancelOrderFailure();
            }

            @Override
            public void onRequestSuccess(CancelOrderResponse response) {
                onCancelOrderSuccess();
            }

            @Override
            public void onRequestError(CancelOrderResponse response) {
                onCancelOrderFailure();
            }
        });
    }

    private void onCancelOrderSuccess() {
        hideProgressDialog();
        finish();
    }

    private void onCancelOrderFailure() {
        hideProgressDialog();
        finish();
    }

    // ================================================================
    // Other methods
    // ================================================================

    private void setOrderCompleted() {
        // Called only from the complete-order success path, to record that at least one order has
        // been completed.
        OrderUserManager.getInstance().setCompletedOrderAtLeastOnce(this);
    }

    private void saveOrDeleteUserData(String firstName, String lastName, String mailAddress, boolean isTelCallEnabled, String telNum, final boolean shouldSaveData) {
        // The save choice itself is stored first. The details are then either written or
        // overwritten with nulls and false, so turning saving off clears any values kept earlier.
        OrderUserManager.getInstance().setSaveRequired(this, shouldSaveData);
        if (shouldSaveData) {
            OrderUserManager.getInstance().setOrderUser(this, firstName, lastName, mailAddress, isTelCallEnabled, telNum);
        } else {
            OrderUserManager.getInstance().setOrderUser(this, null, null, null, false, null);
        }
    }
}
