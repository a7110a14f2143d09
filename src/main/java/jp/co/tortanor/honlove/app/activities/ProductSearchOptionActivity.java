/*
 * Hosts the product search option pager inside the common container screen, but only once the
 * stored product categories are known to be current. On create it asks MasterVersionManager
 * whether the categories are the latest; if not, it fetches them, saves them through
 * ProductCategoryGroupManager, marks the version current and only then adds the pager fragment.
 * When the user runs a search, it sends an event named after the selected product type and opens
 * ProductSearchResultActivity with no extras. The chosen options are read from
 * TemporaryProductSearchOptionsManager instead of the intent.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.entities.responses.GetProductCategoriesResponse;
import jp.co.tortanor.honlove.app.fragments.ProductSearchOptionPagerFragment;
import jp.co.tortanor.honlove.app.listeners.ProductSearchOptionPagerFragmentListener;
import jp.co.tortanor.honlove.app.managers.MasterVersionManager;
import jp.co.tortanor.honlove.app.managers.ProductCategoryGroupManager;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;
import jp.co.tortanor.honlove.app.managers.api.GetProductCategoriesRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;

public class ProductSearchOptionActivity extends CommonContainerActivity implements ProductSearchOptionPagerFragmentListener {

    // ----------------------------------------------------------------
    // Constant variables
    // ----------------------------------------------------------------

    private static final String TAG_PRODUCT_SEARCH_OPTION_PAGER_FRAGMENT = "TAG_PRODUCT_SEARCH_OPTION_PAGER_FRAGMENT";

    // ================================================================
    // General instance variables
    // ================================================================

    private GetProductCategoriesRequest getProductCategoriesRequest;

    // ================================================================
    // Basic methods
    // ================================================================

    public GetProductCategoriesRequest getGetProductCategoriesRequest() {
        // The request is created on the first call made while an accessor exists and reused after
        // that; with no accessor the getter returns null.
        if (getProductCategoriesRequest == null && getAccessor() != null) {
            getProductCategoriesRequest = new GetProductCategoriesRequest(getAccessor());
        }
        return getProductCategoriesRequest;
    }

    // ----------------------------------------------------------------
    // Abstract methods
    // ----------------------------------------------------------------

    @Override
    protected String getActivityTitle() {
        // Title for the container screen, supplied to CommonContainerActivity through this
        // override.
        return getString(R.string.title_product_search_option);
    }

    // ----------------------------------------------------------------
    // Listener methods
    // ----------------------------------------------------------------

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Product category
        if (!MasterVersionManager.getInstance().isProductCategoryLatest(this)) {
            getProductCategories();
            return;
        }

        setupContent();
    }

    // ----------------------------------------------------------------
    // ProductSearchOptionPagerFragmentListener methods
    // ----------------------------------------------------------------

    @Override
    public void onSearchWithOptionSelected() {
        // The product id from the temporary builder picks the event name: magazine and book each
        // have their own. Any other id sends no event but still opens the results.
        int productId = TemporaryProductSearchOptionsManager.getInstance().getBuilder().getProductId();
        if (productId == ProductSearchOptions.SearchProductsProductIdMagazine) {
            sendSearchEventTracking("KENSAKU_SHOUSAI_ZASHI_KENSAKU");

        } else if (productId == ProductSearchOptions.SearchProductsProductIdBook) {
            sendSearchEventTracking("KENSAKU_SHOUSAI_HON_KENSAKU");
        }
        startActivity(new Intent(this, ProductSearchResultActivity.class));
    }

    // ================================================================
    // UI methods
    // ================================================================

    protected void setupContent() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace with a fixed tag keeps at most one pager in the container, even if setupContent
        // runs again.
        ft.replace(R.id.container, new ProductSearchOptionPagerFragment(), TAG_PRODUCT_SEARCH_OPTION_PAGER_FRAGMENT);
        ft.commit();
    }

    // ================================================================
    // Request methods
    // ================================================================

    private void getProductCategories() {
        // When offline, the toast is shown and no request is sent, so the screen gets no pager.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNetworkConnectionFailureToast();
            return;
        }

        if (getGetProductCategoriesRequest() == null) {
            showNetworkUnknownFailureToast();
            return;
        }

        // Both the error paths and the success path hide this progress dialog.
        showProgressDialog(true);
        getGetProductCategoriesRequest().getProductCategories(new CustomSubscriber<GetProductCategoriesResponse>() {
            @Override
            public void onConnectionError(Throwable error) {
                error.printStackTrace();
                onGetProductCategoriesError(null);
            }

            @Override
            public void onRequestSuccess(GetProductCategoriesResponse response) {
                // Only the category groups in the response data are kept.
                onGetProductCategoriesSuccess(response.getData().getProductCategoryGroups());
            }

            @Override
            public void onRequestError(GetProductCategoriesResponse response) {
                onGetProductCategoriesError(response.getErrorMessage());
            }
        });
    }

    private void onGetProductCategoriesSuccess(ArrayList<ProductCategoryGroup> productCategoryGroups) {
        // The categories are saved and marked latest before the pager is created, so the pager is
        // built from the updated store.
        updateProductCategories(productCategoryGroups);
        hideProgressDialog();
        setupContent();
    }

    private void onGetProductCategoriesError(String message) {
        hideProgressDialog();
        showNetworkFailureToast(message);
    }

    // ================================================================
    // Other methods
    // ================================================================

    private void updateProductCategories(ArrayList<ProductCategoryGroup> productCategoryGroups) {
        // The version is marked latest only after the groups are stored, so a later onCreate skips
        // the fetch only once saved groups exist.
        ProductCategoryGroupManager.saveProductCategoryGroups(productCategoryGroups);
        MasterVersionManager.getInstance().setCurrentProductCategoryToLatest(this);
    }
}
