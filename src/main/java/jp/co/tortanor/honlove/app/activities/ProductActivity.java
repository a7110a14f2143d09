/*
 * Loads one product from a code passed in the launching Intent, shows it in a single
 * ProductFragment, and then fetches stock for the user's favourite shops and, on request, for
 * shops near the device. onCreate installs the fragment and starts the product request. On success
 * the product is stored in the TemporaryInventoryDataManager singleton and pushed to the fragment,
 * after an age-restriction confirmation when needed. It then chains into the favourite-shop
 * request, whose result is stored in TemporaryFavoriteShopsManager and drives the inventory query.
 * The fragment reports taps back through the ProductFragmentListener methods, and most methods
 * read the two singletons as shared state, which onDestroy disposes. Each sender shows a progress
 * dialog before its request, and each response handler hides it first.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.InventoryData;
import jp.co.tortanor.honlove.app.entities.objects.Order;
import jp.co.tortanor.honlove.app.entities.objects.OrderParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Paginate;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;
import jp.co.tortanor.honlove.app.entities.responses.ConfirmOrderResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetInventoryDataResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetInventoryDatasResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetProductResponse;
import jp.co.tortanor.honlove.app.fragments.ProductCommentDialogFragment;
import jp.co.tortanor.honlove.app.fragments.ProductFragment;
import jp.co.tortanor.honlove.app.fragments.ProductStockGuideDialogFragment;
import jp.co.tortanor.honlove.app.listeners.ProductFragmentListener;
import jp.co.tortanor.honlove.app.listeners.TwoButtonDialogListener;
import jp.co.tortanor.honlove.app.managers.AccountManager;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.ProductDetailStockGuideManager;
import jp.co.tortanor.honlove.app.managers.TemporaryFavoriteShopsManager;
import jp.co.tortanor.honlove.app.managers.TemporaryInventoryDataManager;
import jp.co.tortanor.honlove.app.managers.api.ConfirmOrderRequest;
import jp.co.tortanor.honlove.app.managers.api.GetFavoriteShopsRequest;
import jp.co.tortanor.honlove.app.managers.api.GetInventoryDataRequest;
import jp.co.tortanor.honlove.app.managers.api.GetInventoryDatasRequest;
import jp.co.tortanor.honlove.app.managers.api.GetProductRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ProductActivity extends LocationBaseActivity implements
        ProductFragmentListener, ProductStockGuideDialogFragment.ProductStockGuideDialogFragmentListener {

    /**
     * Intent extra keys read by both initUI and getProduct. ARG_CODE_TYPE must hold one of the
     * CODE_TYPE_* values and ARG_CODE the matching code string, or both methods stop early.
     */
    public static final String ARG_CODE_TYPE = "ARG_CODE_TYPE";
    public static final String ARG_CODE = "ARG_CODE";
    /**
     * The CODE_TYPE_* value picks which GetProductRequest lookup getProduct calls. Any other value
     * passes the checks but falls into the default branch, which sends no request.
     */
    public static final int CODE_TYPE_GOODS_ID = 1;
    public static final int CODE_TYPE_ISBN = 2;
    public static final int CODE_TYPE_JAN = 3;
    /**
     * Request code for the favourite-shop management screen. onActivityResult reloads
     * favourite-shop stock for it whatever the result code is.
     */
    private static final int REQUEST_FAVORITE_SHOP_MANAGE = 100;
    /**
     * The tag given to the fragment in initUI. getCurrentFragment looks the fragment up by this
     * same tag, so the two must match.
     */
    private static final String TAG_PRODUCT_FRAGMENT = "TAG_PRODUCT_FRAGMENT";
    /**
     * The request objects below are created lazily by their getters and stay null while
     * getAccessor() returns null.
     */
    private GetFavoriteShopsRequest getFavoriteShopsRequest;
    private GetInventoryDataRequest getInventoryDataRequest;
    private GetInventoryDatasRequest getInventoryDatasRequest;
    private GetProductRequest getProductRequest;
    private ConfirmOrderRequest confirmOrderRequest;
    /**
     * The last location passed to onLocationRetrieved. While it is null, surrounding-shop queries
     * send 0 for both latitude and longitude.
     */
    private Location location;
    /**
     * Paging info from the last surrounding-shop response. onShowMoreSurroundingShopsClicked uses
     * it to decide whether another page exists.
     */
    private Paginate paginate;
    /**
     * Surrounding-shop inventory accumulated across pages. It is replaced with a new list whenever
     * a response reports page 1 or lower.
     */
    ArrayList<InventoryData> surroundingInventoryDataList;


    // ---------------------------------------------------------------------------------------------
    // API Requests
    // ---------------------------------------------------------------------------------------------

        public GetFavoriteShopsRequest getGetFavoriteShopsRequest() {
            // The object is built on the first call that finds an accessor and is reused
            // afterwards. While there is no accessor the getter returns null, which every sender
            // treats as an unknown failure. The four getters below follow the same pattern.
            if (getFavoriteShopsRequest == null && getAccessor() != null) {
                getFavoriteShopsRequest = new GetFavoriteShopsRequest(getAccessor());
            }
            return getFavoriteShopsRequest;
        }

        public GetInventoryDataRequest getGetInventoryDataRequest() {
            if (getInventoryDataRequest == null && getAccessor() != null) {
                getInventoryDataRequest = new GetInventoryDataRequest(getAccessor());
            }
            return getInventoryDataRequest;
        }

        public GetInventoryDatasRequest getGetInventoryDatasRequest() {
            if (getInventoryDatasRequest == null && getAccessor() != null) {
                getInventoryDatasRequest = new GetInventoryDatasRequest(getAccessor());
            }
            return getInventoryDatasRequest;
        }

        public GetProductRequest getGetProductRequest() {
            if (getProductRequest == null && getAccessor() != null) {
                getProductRequest = new GetProductRequest(getAccessor());
            }
            return getProductRequest;
        }

        public ConfirmOrderRequest getConfirmOrderRequest() {
            if (confirmOrderRequest == null && getAccessor() != null) {
                confirmOrderRequest = new ConfirmOrderRequest(getAccessor());
            }
            return confirmOrderRequest;
        }


    // ---------------------------------------------------------------------------------------------
    // BaseActivity
    // ---------------------------------------------------------------------------------------------

        @Override
        protected void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // initUI commits the fragment before getProduct starts the request. The response
            // handlers can then find it through getCurrentFragment, and if it is absent they skip
            // the update.
            this.initUI();
            this.getProduct();
        }

        @Override
        protected void onGpsSettingDisabled() { // LocationBaseActivity
            // Do nothing
        }

        @Override
        protected boolean startResolutionRequestEnabled() { // LocationBaseActivity
            return true;
        }

        @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Returning from favourite-shop management re-reads the shops held in
            // TemporaryFavoriteShopsManager. It then either queries their stock or shows the empty
            // state.
            if (requestCode == REQUEST_FAVORITE_SHOP_MANAGE) {
                this.showOrGetSelectedShopsInventoryDataContent();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override protected void onDestroy() {
            // Both singletons are shared with the fragment's data flow, so they are disposed here
            // before the activity is torn down.
            TemporaryFavoriteShopsManager.getInstance().dispose();
            TemporaryInventoryDataManager.getInstance().dispose();
            super.onDestroy();
        }


    // ---------------------------------------------------------------------------------------------
    // LocationBaseActivity
    // ---------------------------------------------------------------------------------------------

        @Override protected void onLocationRetrieved(Location location) {
            this.location = location;
            // Each new location restarts at page 1. The success handler then drops the pages
            // accumulated for the earlier location.
            this.getSurroundingShopsInventoryData(1);
        }


    // ---------------------------------------------------------------------------------------------
    // Event Listeners
    // ---------------------------------------------------------------------------------------------

        @Override public void onBookmarkToggleClicked() {
            this.toggleBookmarkStatus();
        }

        @Override public void onShowCommentClicked() {
            this.showCommentDialog();
            this.sendSelectContentEventTracking("SHOUSAI_NAIYOU");//商品詳細の商品詳細内容を開くボタンタップ時イベント"SHOUSAI_NAIYOU"
        }

        @Override public void onBuyClicked() {
            this.showHonyaClubProductDetail();
            this.sendSelectContentEventTracking("SHOUSAI_TORIYOSE");//商品詳細の商品取り寄せボタンタップ時イベント"SHOUSAI_TORIYOSE"
        }

        @Override public void onShowSelectedShopsInventoryDataClicked() {
            // Favourite shops are fetched again on every tap instead of reusing the cached list.
            // Success chains into the stock query for those shops.
            this.getFavoriteShops();
            this.sendSelectContentEventTracking("SHOUSAI_ZAIKOKAIJI_OKINIIRITEMPO");//商品詳細のお気に入りの店舗での商品情報ボタンタップ時イベント"SHOUSAI_ZAIKOKAIJI_OKINIIRITEMPO"
        }

        @Override public void onShowSurroundingShopsInventoryDataClicked() {
            // The location arrives asynchronously through onLocationRetrieved, which starts the
            // page 1 stock query.
            this.retrieveLocation();
            this.sendSelectContentEventTracking("SHOUSAI_ZAIKOKAIJI_CHIKAKU");//商品詳細の店の商品情報を確認するボタンタップ時イベント"SHOUSAI_ZAIKOKAIJI_CHIKAKU"
        }

        @Override public void onShowMoreSurroundingShopsClicked() {
            // For example, if the last response was page 2 and hasNextPage is true, page
            // getNextPage() is requested and appended. If no surrounding search has run yet,
            // paginate is null and the not-found toast appears.
            if (this.paginate != null && this.paginate.hasNextPage()) {
                this.getSurroundingShopsInventoryData(this.paginate.getNextPage());
            } else {
                this.showToast(this.getString(R.string.toast_stock_shop_not_found));
            }
        }

        @Override public void onSelectShopClicked() {
            this.showFavoriteShopManageActivity();
            this.sendSelectContentEventTracking("SHOUSAI_HOKANOTEMPO");//商品詳細のお気に入りの店舗を設定するボタンタップ時イベント"SHOUSAI_HOKANOTEMPO"
        }

        @Override public void onShopSelected(Shop shop) {
            if (shop != null) {
                this.showShopActivity(shop);
            }
        }

        @Override
        public void onShowMoreInformationClicked(Shop shop, InventoryData inventoryData) {
            // The product comes from the shared manager, not from the caller. Nothing happens
            // until a product has been loaded.
            Product product = TemporaryInventoryDataManager.getInstance().getProduct();
            if (product == null || shop == null || inventoryData == null) {
                return;
            }
            // Only the NoneWithPlentyOfStock alert type goes straight to order confirmation. Every
            // other combination of net stock, shop orderability and stock type shows the guide
            // dialog first.
            if (ProductDetailStockGuideManager.getAlertType(product.isNetStock(), shop.isCanOrder(),
                    inventoryData.getStockType()) == ProductDetailStockGuideManager.AlertType.NoneWithPlentyOfStock) {
                this.confirmOrder(product, shop);
            } else {
                this.showProductStockGuideDialog(product, shop, inventoryData);
            }
        }

        @Override public void onCallShopSelected(Shop shop) {
            // StringUtils.isNotEmpty is false for both null and "", so shops without a phone
            // number are ignored.
            if (shop == null || !StringUtils.isNotEmpty(shop.getTel())) {
                return;
            }
            this.makePhoneCall(shop.getTel());
        }

        @Override public void onOrderSelected(Shop shop, Product product) {
            if (product == null || shop == null) {
                return;
            }
            // This path skips the stock guide and confirms the order directly.
            this.confirmOrder(product, shop);
        }


    // ---------------------------------------------------------------------------------------------
    // Request Senders
    // ---------------------------------------------------------------------------------------------

        private void getFavoriteShops() {
            // The guards run before the progress dialog is shown, so an early return never leaves
            // a dialog to hide. The other senders use the same order.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                this.showNetworkConnectionFailureToast();
                return;
            }
            if (this.getGetFavoriteShopsRequest() == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            this.showProgressDialog(true);

            // Each of the three callback paths goes to a handler that hides the dialog. A
            // connection error passes a null message to the toast.
            this.getGetFavoriteShopsRequest().getFavoriteShops(new CustomSubscriber<GetFavoriteShopsResponse>() {
                @Override public void onConnectionError(Throwable e) {
                    e.printStackTrace();
                    ProductActivity.this.onGetFavoriteShopsError(null);
                }
                @Override public void onRequestSuccess(GetFavoriteShopsResponse response) {
                    ProductActivity.this.onGetFavoriteShopsSuccess(response.getFavoriteShops());
                }
                @Override public void onRequestError(GetFavoriteShopsResponse response) {
                    ProductActivity.this.onGetFavoriteShopsError(response.getErrorMessage());
                }
            });
        }

        private void getSelectedShopsInventoryData() {
            Product product = TemporaryInventoryDataManager.getInstance().getProduct();
            ArrayList<Shop> shops = TemporaryFavoriteShopsManager.getInstance().getFavoriteShops();
            // Needs a loaded product and at least one favourite shop. The usual caller,
            // showOrGetSelectedShopsInventoryDataContent, already routes an empty list elsewhere.
            if (product == null || shops == null || shops.size() == 0) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(this)) {
                this.showNetworkConnectionFailureToast();
                return;
            }
            if (this.getGetInventoryDataRequest() == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            this.showProgressDialog(true);

            CustomSubscriber callback = new CustomSubscriber<GetInventoryDataResponse>() {
                @Override public void onConnectionError(Throwable e) {
                    e.printStackTrace();
                    ProductActivity.this.onGetSelectedShopsInventoryDataError(null);
                }
                @Override public void onRequestSuccess(GetInventoryDataResponse response) {
                    ProductActivity.this.onGetSelectedShopsInventoryDataSuccess(response.getInventoryDataList());
                }
                @Override public void onRequestError(GetInventoryDataResponse response) {
                    ProductActivity.this.onGetSelectedShopsInventoryDataError(response.getErrorMessage());
                }
            };

            // Only shop ids are sent, in the same order as the favourite list.
            List<Integer> shopIds = new ArrayList<>();
            for (Shop shop : shops) {
                shopIds.add(shop.getId());
            }
            // The JAN code takes precedence, so a product with both codes uses the magazine
            // lookup. With neither code no callback will fire, so the dialog is hidden here by
            // hand.
            if (product.getJanCode() != null) {
                this.getGetInventoryDataRequest().getInventoryDataOfMagazineFromShops(product.getJanCode(), shopIds, callback);
            } else if (product.getIsbnCode() != null) {
                this.getGetInventoryDataRequest().getInventoryDataOfBookFromShops(product.getIsbnCode(), shopIds, callback);
            } else {
                this.hideProgressDialog();
                this.showNetworkUnknownFailureToast();
            }
        }

        private void getSurroundingShopsInventoryData(int page) {
            // These defaults are sent when no location has been retrieved yet.
            double latitude = 0;
            double longitude = 0;
            if (this.location != null) {
                latitude = this.location.getLatitude();
                longitude = this.location.getLongitude();
            }

            Product product = TemporaryInventoryDataManager.getInstance().getProduct();
            if (product == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(this)) {
                this.showNetworkConnectionFailureToast();
                return;
            }
            if (this.getGetInventoryDataRequest() == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            this.showProgressDialog(true);

            CustomSubscriber callback = new CustomSubscriber<GetInventoryDatasResponse>() {
                @Override public void onConnectionError(Throwable e) {
                    e.printStackTrace();
                    ProductActivity.this.onGetSelectedShopsInventoryDataError(null);
                }
                @Override public void onRequestSuccess(GetInventoryDatasResponse response) {
                    ProductActivity.this.onGetSurroundingShopsInventoryDataSuccess(
                            response.getData().getInventoryDatas(),
                            response.getData().getPaginate());
                }
                @Override public void onRequestError(GetInventoryDatasResponse response) {
                    ProductActivity.this.onGetSurroundingShopsInventoryDataError(response.getErrorMessage());
                }
            };

            // This uses the same JAN-before-ISBN precedence as the favourite-shop query, and the
            // requested page number is passed straight through.
            if (product.getJanCode() != null) {
                this.getGetInventoryDatasRequest().getInventoryDatasOfMagazineFromSurroundingShops(page,
                        product.getJanCode(), latitude, longitude, callback);
            } else if (product.getIsbnCode() != null) {
                this.getGetInventoryDatasRequest().getInventoryDatasOfBookFromSurroundingShops(page,
                        product.getIsbnCode(), latitude, longitude, callback);
            } else {
                this.hideProgressDialog();
                this.showNetworkUnknownFailureToast();
            }
        }

        private void getProduct() {
            Intent intent = this.getIntent();
            String code = null;
            // Integer.MIN_VALUE marks a missing extra, because getIntExtra returns the default
            // when the key is absent.
            int codeType = Integer.MIN_VALUE;
            if (intent != null) {
                codeType = intent.getIntExtra(ARG_CODE_TYPE, Integer.MIN_VALUE);
                code = intent.getStringExtra(ARG_CODE);
            }
            // This is the same validation as initUI. When it fails, no product is ever loaded and
            // every product-dependent action returns early.
            if (codeType == Integer.MIN_VALUE || code == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(this)) {
                this.showNetworkConnectionFailureToast();
                return;
            }
            if (this.getGetProductRequest() == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            this.showProgressDialog(true);
            CustomSubscriber callback = new CustomSubscriber<GetProductResponse>() {
                @Override public void onConnectionError(Throwable e) {
                    e.printStackTrace();
                    ProductActivity.this.onGetProductError(null);
                }
                @Override public void onRequestSuccess(GetProductResponse getProductResponse) {
                    ProductActivity.this.onGetProductSuccess(getProductResponse.getProduct());
                }
                @Override public void onRequestError(GetProductResponse response) {
                    ProductActivity.this.onGetProductError(response.getErrorMessage());
                }
            };
            switch (codeType) {
                case CODE_TYPE_GOODS_ID:
                    this.getGetProductRequest().getProductByGoodsId(code, callback);
                    break;
                case CODE_TYPE_ISBN:
                    this.getGetProductRequest().getProductByIsbnCode(code, callback);
                    break;
                case CODE_TYPE_JAN:
                    this.getGetProductRequest().getProductByJanCode(code, callback);
                    break;
                default:
                    // Do nothing
                    break;
            }
        }

        private void confirmOrder(Product product, Shop shop) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                this.showNetworkConnectionFailureToast();
                return;
            }
            if (this.getConfirmOrderRequest() == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            this.showProgressDialog(true);

            // Only the shop id and the goods id are sent. Both callers check that product and shop
            // are non-null first.
            this.getConfirmOrderRequest().confirmOrder(shop.getId(), product.getGoodsId(), new CustomSubscriber<ConfirmOrderResponse>() {
                @Override public void onConnectionError(Throwable e) {
                    e.printStackTrace();
                    ProductActivity.this.onConfirmOrderFailure(null);
                }
                @Override public void onRequestSuccess(ConfirmOrderResponse response) {
                    ProductActivity.this.onConfirmOrderSuccess(response.getData());
                }
                @Override public void onRequestError(ConfirmOrderResponse response) {
                    ProductActivity.this.onConfirmOrderFailure(response.getErrorMessage());
                }
            });
        }


    // ---------------------------------------------------------------------------------------------
    // Response Handlers
    // ---------------------------------------------------------------------------------------------

        private void onConfirmOrderSuccess(ConfirmOrderResponse.ConfirmOrderResponseData data) {
            this.hideProgressDialog();
            Product product = data.getProduct();
            Shop shop = data.getShop();
            Order order = data.getOrder();
            // A response missing any of product, shop or order ends silently without opening the
            // order screen.
            if (product == null || shop == null || order == null) {
                return;
            }
            this.showProductOrderActivity(product, shop, order);
        }

        private void onConfirmOrderFailure(String errorMessage) {
            this.hideProgressDialog();
            this.showNetworkFailureToast(errorMessage);
        }

        private void onGetFavoriteShopsSuccess(ArrayList<Shop> shops) {
            this.hideProgressDialog();
            // The list is stored even when null. showOrGetSelectedShopsInventoryDataContent treats
            // null like an empty list.
            TemporaryFavoriteShopsManager.getInstance().setFavoriteShops(shops);
            this.showOrGetSelectedShopsInventoryDataContent();
        }

        private void onGetFavoriteShopsError(String errorMessage) {
            this.hideProgressDialog();
            this.showNetworkFailureToast(errorMessage);
        }

        private void onGetSelectedShopsInventoryDataSuccess(ArrayList<InventoryData> inventoryDataList) {
            this.hideProgressDialog();
            this.showFavoriteShopsInventoryDataContent(inventoryDataList);
        }

        private void onGetSelectedShopsInventoryDataError(String errorMessage) {
            this.hideProgressDialog();
            this.showNetworkFailureToast(errorMessage);
        }

        private void onGetSurroundingShopsInventoryDataSuccess(ArrayList<InventoryData> inventoryDataList,
                                                               Paginate paginate) {
            this.hideProgressDialog();
            // The paging info is replaced even when the page is empty, so a later "show more" uses
            // the newest page numbers.
            this.paginate = paginate;
            if (inventoryDataList != null && inventoryDataList.size() > 0) {
                // For example, page 1 with 10 items starts a new list of 10, and page 2 with 10
                // more appends to 20. The server's total item count is passed to the fragment for
                // display.
                if (this.paginate.getCurrentPage() <= 1) {
                    this.surroundingInventoryDataList = new ArrayList<>();
                }

                this.surroundingInventoryDataList.addAll(inventoryDataList);
                this.showSurroundingShopsInventoryDataContent(
                        this.surroundingInventoryDataList, paginate.getTotalItemCount());
            } else {
                // An empty page leaves the accumulated list and the fragment unchanged and only
                // shows a toast.
                this.showToast(this.getString(R.string.toast_stock_shop_not_found));
            }
        }

        private void onGetSurroundingShopsInventoryDataError(String errorMessage) {
            this.hideProgressDialog();
            this.showNetworkFailureToast(errorMessage);
        }

        private void onGetProductSuccess(Product product) {
            this.hideProgressDialog();
            this.updateProduct(product);
            // Favourite-shop stock is loaded automatically once the product arrives.
            // Surrounding-shop stock waits for the user's tap and a location.
            this.getFavoriteShops();
        }

        private void onGetProductError(String errorMessage) {
            this.hideProgressDialog();
            this.showNetworkFailureToast(errorMessage);
        }


    // ---------------------------------------------------------------------------------------------
    // Other Functions
    // ---------------------------------------------------------------------------------------------

        private void updateProduct(Product product) {
            // The product is stored even when null. The later handlers read it back from the
            // manager rather than from a field here.
            TemporaryInventoryDataManager.getInstance().setProduct(product);

            if (product != null) {
                if (product.getGoodsId() != null) {
                    // Screen and content tracking are sent only when the product has a goods id.
                    this.sendScreenTracking(product.getGoodsId() + "_SHOHIN_SHOSAI", this);
                    
                    Map<String, String> properties = new HashMap<String, String>();//key:"shohin_id"	value:"パラメタ　＝　product.getGoodsId()
                    properties.put("shohin_id", product.getGoodsId());
                    this.sendPopinfoSensitiveViewContentEventTracking("SHOUHIN_SHOSAI",properties);//商品詳細の商品ページを開いたときイベント　"SHOUHIN_SHOSAI"
                }
                // Restricted content is shown only after confirmation, and the flag is kept in
                // AccountManager so a confirmed user is not asked again while it stays true.
                // Returning here skips only the display; onGetProductSuccess still goes on to
                // fetch favourite shops.
                if (product.isRestrictedContent() && !AccountManager.getInstance().isRestrictionConfirmed()) {
                    this.requestRestrictionConfirmation();
                    return;
                }
            }
            this.showProductContent();
        }

        private void initUI() {
            this.setContentView(R.layout.activity_container);
            this.setupToolbar();
            Intent intent = this.getIntent();
            String code = null;
            int codeType = Integer.MIN_VALUE;
            if (intent != null) {
                codeType = intent.getIntExtra(ARG_CODE_TYPE, Integer.MIN_VALUE);
                code = intent.getStringExtra(ARG_CODE);
            }
            // With invalid extras no fragment is added. Every later fragment update finds none and
            // returns.
            if (codeType == Integer.MIN_VALUE || code == null) {
                this.showNetworkUnknownFailureToast();
                return;
            }
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new ProductFragment(), TAG_PRODUCT_FRAGMENT);
            transaction.commit();
        }

        private void setupToolbar() {
            Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
            if (toolbar == null) {
                return;
            }
            // If the back arrow or title view is missing, the resulting NullPointerException stops
            // the rest of the setup. setSupportActionBar has already run by then.
            try {
                this.setSupportActionBar(toolbar);

                ImageView arrowBack = (ImageView) toolbar.findViewById(R.id.arrow_back);
                arrowBack.setImageResource(R.drawable.arrow_left_blue);
                arrowBack.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        ProductActivity.this.finish();
                    }
                });

                TextView title = (TextView) toolbar.findViewById(R.id.toolbar_center_title);
                title.setText(this.getString(R.string.title_product_detail));
            } catch (NullPointerException ex) {
                // Ignored when the toolbar views are missing
            }
        }

        private void requestRestrictionConfirmation() {
            this.showRestrictionConfirmationDialog(new TwoButtonDialogListener() {
                // Accepting records the confirmation and shows the product. Declining closes the
                // screen.
                @Override public void onTwoButtonDialogPositiveSelected() {
                    AccountManager.getInstance().setRestrictionConfirmed(true);
                    ProductActivity.this.showProductContent();
                }
                @Override public void onTwoButtonDialogNegativeSelected() {
                    ProductActivity.this.finish();
                }
            });
        }

        protected ProductFragment getCurrentFragment() {
            try {
                // findFragmentByTag returns null when the tag is unknown, and a fragment of
                // another type fails the cast. Either way null is returned and callers skip the
                // update.
                return (ProductFragment) this.getSupportFragmentManager().findFragmentByTag(TAG_PRODUCT_FRAGMENT);
            } catch (Exception ex) {
                return null; // NullPointerException or ClassCastException
            }
        }

        private void showOrGetSelectedShopsInventoryDataContent() {
            ArrayList<Shop> shops = TemporaryFavoriteShopsManager.getInstance().getFavoriteShops();
            // With no favourite shops, the fragment is still refreshed, with null inventory,
            // instead of sending a request.
            if (shops == null || shops.size() <= 0) {
                this.showFavoriteShopsInventoryDataContent(null);
            } else {
                this.getSelectedShopsInventoryData();
            }
        }

        private void showFavoriteShopsInventoryDataContent(ArrayList<InventoryData> inventoryDataList) {
            ProductFragment fragment = this.getCurrentFragment();
            if (fragment == null) {
                return;
            }
            // Product and shops are read from the singletons at call time, so the fragment always
            // gets the latest stored values.
            fragment.updateFavoriteShopsInventoryData(
                    TemporaryInventoryDataManager.getInstance().getProduct(),
                    TemporaryFavoriteShopsManager.getInstance().getFavoriteShops(),
                    inventoryDataList);
        }

        private void showSurroundingShopsInventoryDataContent(ArrayList<InventoryData> inventoryDataList,
                                                              int inventoryDataCount) {
            ProductFragment fragment = this.getCurrentFragment();
            if (fragment == null) {
                return;
            }
            fragment.updateSurroundingShopsInventoryData(
                    TemporaryInventoryDataManager.getInstance().getProduct(),
                    inventoryDataList,
                    inventoryDataCount);
        }

        private void showProductContent() {
            ProductFragment fragment = this.getCurrentFragment();
            if (fragment == null) {
                return;
            }
            fragment.updateProduct(TemporaryInventoryDataManager.getInstance().getProduct());
        }

        private void toggleBookmarkStatus() {
            Product product = TemporaryInventoryDataManager.getInstance().getProduct();
            if (product == null) {
                return;
            }
            // The limit only blocks adding a bookmark. Removing an existing one is allowed even at
            // the limit.
            if (BookmarkManager.isAtLimit() && !BookmarkManager.isBookmark(product.getGoodsId())) {
                this.showToast(this.getString(R.string.toast_bookmark_limit));
                return;
            }
            
            Map<String, String> properties = new HashMap<String, String>();//key:"shohin_id"	value:"パラメタ　＝　product.getGoodsId()
            properties.put("shohin_id", product.getGoodsId());
            // The event is chosen before toggling, so isBookmark still reflects the old state. A
            // bookmarked product sends the delete event and is then removed.
            if (BookmarkManager.isBookmark(product.getGoodsId())) {
                this.sendPopinfoSensitiveSelectContentEventTracking("BOOKMARK_DELETE",properties);//商品詳細の商品ページのお気に入り解除ボタンタップ時イベント　"BOOKMARK_DELETE"
            }else {
                this.sendPopinfoSensitiveSelectContentEventTracking("BOOKMARK_ADD",properties);//商品詳細の商品ページのお気に入り登録ボタンタップ時イベント　"BOOKMARK_ADD"
            }
            BookmarkManager.toggleBookmark(product);
            // Redrawing the product lets the fragment show the new bookmark state.
            this.showProductContent();
        }

        private void showHonyaClubProductDetail() {
            Product product = TemporaryInventoryDataManager.getInstance().getProduct();
            if (product == null) {
                return;
            }
            this.showHonyaClubProductDetail(product.getGoodsId());
        }

        private void showCommentDialog() {
            Product product = TemporaryInventoryDataManager.getInstance().getProduct();
            if (product == null) {
                return;
            }
            // A non-null comment gets a trailing newline. A null comment opens the dialog with an
            // empty string.
            String comment = "";
            if (product.getComment() != null) {
                comment = product.getComment() + "\n";
            }
            ProductCommentDialogFragment.newInstance(comment)
                                        .show(this.getSupportFragmentManager(), null);
        }

        private void showProductStockGuideDialog(Product product, Shop shop, InventoryData inventoryData) {
            ProductStockGuideDialogFragment fragment
                    = ProductStockGuideDialogFragment.newInstance(product, shop, inventoryData);
            // The listener routes the dialog's actions back to this activity's
            // ProductStockGuideDialogFragmentListener methods.
            fragment.setListener(this);
            fragment.show(this.getSupportFragmentManager(), null);
        }

        private void showFavoriteShopManageActivity() {
            Intent intent = new Intent(this, FavoriteShopManageActivity.class);
            this.startActivityForResult(intent, REQUEST_FAVORITE_SHOP_MANAGE);
        }

        private void showProductOrderActivity(Product product, Shop shop, Order order) {
            Intent intent = new Intent(this, ProductOrderActivity.class);
            // Each entity is converted with its fromX factory and wrapped with Parcels.wrap, so it
            // can travel in the Intent under the ARG_PRODUCT, ARG_SHOP and ARG_ORDER keys.
            intent.putExtra("ARG_PRODUCT", Parcels.wrap(ProductParcelable.fromProduct(product)));
            intent.putExtra("ARG_SHOP", Parcels.wrap(ShopParcelable.fromShop(shop)));
            intent.putExtra("ARG_ORDER", Parcels.wrap(OrderParcelable.fromOrder(order)));
            this.startActivity(intent);
        }
}
