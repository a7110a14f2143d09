/*
 * Runs product searches with the options held by TemporaryProductSearchOptionsManager and shows
 * the results in an endlessly scrolling list. Page 1 is requested when the view is created, on
 * pull-to-refresh and from refreshKeyword; nearing the end of the list requests the next page
 * recorded in the last Paginate received. Each request first passes network, request-object and
 * options checks, then shows a progress dialog, and every outcome ends in endRefresh. A first-page
 * result replaces the list, later pages append, and taps on products go to the host's listener.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.Paginate;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.entities.responses.SearchProductsResponse;
import jp.co.tortanor.honlove.app.listeners.EndlessScrollListener;
import jp.co.tortanor.honlove.app.listeners.ProductSearchResultFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryProductSearchOptionsManager;
import jp.co.tortanor.honlove.app.managers.api.SearchProductsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.ProductAdapter;

public class ProductSearchResultFragment extends BaseFragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ProductSearchResultFragmentListener listener;
    private ProductAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private TextView countView;
    /**
     * Paging state from the latest successful response; while it is null, fetchNextPage requests
     * nothing.
     */
    private Paginate paginate;
    private SearchProductsRequest searchProductsRequest;

    public ProductSearchResultFragment() {}

    /**
     * Lazily creates an empty Paginate so callers never get null, even after a response that
     * carried none.
     */
    public Paginate getPaginate() {
        if (paginate == null) {
            paginate = new Paginate();
        }
        return paginate;
    }

    /**
     * Created once, and only when getAccessor returns non-null; otherwise this returns null, which
     * searchProducts reports as an unknown failure.
     */
    public SearchProductsRequest getSearchProductsRequest() {
        if (searchProductsRequest == null && getAccessor() != null) {
            searchProductsRequest = new SearchProductsRequest(getAccessor());
        }
        return searchProductsRequest;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_search_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ProductAdapter(getActivity());
        // onAttach has already run by now, so listener is set here if the host implements it.
        adapter.setProductAdapterListener(listener);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.gray_ultra_light)));
        listView.setDividerHeight(1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The page number passed in is ignored; the next page comes from the stored paginate
        // instead.
        listView.setOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                fetchNextPage();
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_dark);

		final View hitCountContainer = view.findViewById(R.id.hit_count_container);
		ProductSearchOptions.Builder builder = TemporaryProductSearchOptionsManager.getInstance().getBuilder();
		// With no builder, or with the all-products id, the hit count is hidden and countView
		// stays null, so updateHitCount returns early.
		if (builder == null || builder.getProductId() == ProductSearchOptions.SearchProductsProductIdAll) {
			hitCountContainer.setVisibility(View.GONE);
		}
		else {
			countView = (TextView) view.findViewById(R.id.hit_count);
		}

        searchProducts(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ProductSearchResultFragmentListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onRefresh() {
        searchProducts(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (listener == null) return;
        // Guards against a position outside the list before reading the item.
        if (position < 0 || parent.getCount() <= position) return;

        Object object = parent.getItemAtPosition(position);
        if (object != null && object instanceof Product) {
            listener.onProductSelected((Product) object);
        }
    }

    private void fetchNextPage() {
        // Stops requesting once the server reports no next page, or before any page has arrived.
        if (paginate != null && paginate.hasNextPage()) {
            searchProducts(paginate.getNextPage());
        }
    }

    private void searchProducts(int page) {
        BaseActivity activity = getParentActivity();
        if (activity == null) return;

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showParentActivityNetworkConnectionFailureToast();
            endRefresh();
            return;
        }
        if (getSearchProductsRequest() == null) {
            showParentActivityNetworkUnknownFailureToast();
            endRefresh();
            return;
        }

        // Options are built fresh from the shared builder on every call, so changes made on the
        // option pager apply to the next request, including refreshes.
        ProductSearchOptions options = TemporaryProductSearchOptionsManager.getInstance().getBuilder().build();
        if (options == null) {
            showParentActivityNetworkUnknownFailureToast();
            endRefresh();
            return;
        }

        // The dialog is shown only after all checks pass; each early return above still calls
        // endRefresh to stop the pull-to-refresh spinner.
        activity.showProgressDialog(true);
        getSearchProductsRequest().searchProducts(page, options, new CustomSubscriber<SearchProductsResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                // Connection errors carry no server message, so null is passed to the failure
                // toast.
                onSearchProductsError(null);
            }

            @Override
            public void onRequestSuccess(SearchProductsResponse response) {
                // A successful response without data is treated as an error and shows the server's
                // error message.
                if (response.getData() != null) {
                    onSearchProductsSuccess(response.getData().getProducts(), response.getData().getPaginate());
                } else {
                    onSearchProductsError(response.getErrorMessage());
                }
            }

            @Override
            public void onRequestError(SearchProductsResponse response) {
                onSearchProductsError(response.getErrorMessage());
            }
        });
    }

    private void onSearchProductsSuccess(ArrayList<Product> products, Paginate paginate) {
        endRefresh();
        updateProducts(products, paginate);
        updateHitCount();
    }

    private void onSearchProductsError(String errorMessage) {
        endRefresh();
        showParentActivityNetworkFailureToast(errorMessage);
    }

    private void updateProducts(ArrayList<Product> products, Paginate paginate) {
        // Stores the response's paginate even when it is null; getPaginate then supplies a fresh
        // empty one.
        this.paginate = paginate;
        if (adapter != null) {
            // Only the first page replaces the list and scrolls back to the top.
            boolean scrollToTop = false;
            // A result with currentPage 1 clears the list and scrolls to the top; a result with
            // currentPage 3 is appended below the rows already shown.
            if (getPaginate().getCurrentPage() <= 1) {
                adapter.clear();
                scrollToTop = true;
            }
            if (products != null) {
                adapter.addAll(products);
            }
            adapter.notifyDataSetChanged();
            // Scrolls only when the first page actually returned rows.
            if (scrollToTop && listView != null && products != null && products.size() > 0) {
                listView.setSelection(0);
            }
        }
        endRefresh();
    }

    private void updateHitCount() {
        if (countView == null) return;

        // The text is the prefix resource, then the total item count, then the suffix resource;
        // for a total of 42 it reads prefix, "42", suffix.
        String count = getString(R.string.product_search_result_count_prefix) + String.valueOf(getPaginate().getTotalItemCount());
        count += getString(R.string.product_search_result_count_suffix);
        countView.setText(count);
    }

    /**
     * Called on every success, error and early-exit path so neither the progress dialog nor the
     * refresh spinner stays up.
     */
    protected void endRefresh() {
        hideParentActivityProgressDialog();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Restarts at page 1 with whatever options the shared builder now holds, replacing the current
     * list.
     */
    public void refreshKeyword() {
        searchProducts(1);
    }

    /**
     * Redraws the existing rows without fetching again.
     */
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
