/*
 * Shows article ranking categories as a vertical RecyclerView list whose items report to the host
 * activity. onViewCreated creates the adapter with the listener captured in onAttach, disables
 * pull-to-refresh and starts loading. Categories come from local storage when MasterVersionManager
 * marks them current; otherwise they are fetched from the API, saved and marked current. Both
 * paths end in updateArticleRankingCategories, which gives the existing adapter a copy of the list
 * and refreshes it.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ArticleRankingCategory;
import jp.co.tortanor.honlove.app.entities.responses.GetArticleRankingCategoriesResponse;
import jp.co.tortanor.honlove.app.listeners.ArticleRankingCategoryAdapterListener;
import jp.co.tortanor.honlove.app.managers.ArticleRankingCategoryManager;
import jp.co.tortanor.honlove.app.managers.MasterVersionManager;
import jp.co.tortanor.honlove.app.managers.api.GetArticleRankingCategoriesRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.ArticleRankingCategoryAdapter;

public class ArticleRankingCategoriesFragment extends BaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView listView;
    private ArticleRankingCategoryAdapter adapter;
    /**
     * The host activity when it implements the adapter listener, otherwise null; set in onAttach
     * and cleared in onDetach.
     */
    private ArticleRankingCategoryAdapterListener listener;
    private GetArticleRankingCategoriesRequest getArticleRankingCategoriesRequest;

    /**
     * Creates the request once getAccessor returns non-null; until then it returns null, which
     * getArticleRankingCategories reports as an unknown failure.
     */
    public GetArticleRankingCategoriesRequest getGetArticleRankingCategoriesRequest() {
        if (getArticleRankingCategoriesRequest == null && getAccessor() != null) {
            getArticleRankingCategoriesRequest = new GetArticleRankingCategoriesRequest(getAccessor());
        }
        return getArticleRankingCategoriesRequest;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_recycler, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ArticleRankingCategoryAdapter();
        // onAttach runs before onViewCreated, so the listener is already known here; it is null if
        // the host does not implement the interface.
        adapter.setArticleRankingCategoryAdapterListener(listener);
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());

        listView = view.findViewById(android.R.id.list);
        listView.setLayoutManager(llm);
        listView.setAdapter(adapter);

        swipeRefreshLayout = view.findViewById(R.id.refresh);
        // The refresh layout only wraps the list; swiping to refresh is switched off.
        swipeRefreshLayout.setEnabled(false);

        getArticleRankingCategories();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ArticleRankingCategoryAdapterListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    private void getArticleRankingCategories() {
        // When the stored ranking categories are marked current they are shown directly, with no
        // network check or progress dialog.
        if (MasterVersionManager.getInstance().isArticleRankingCategoryLatest(getActivity())) {
            updateArticleRankingCategories(ArticleRankingCategoryManager.getArticleRankingCategories());
            return;
        }

        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(parent)) {
            parent.showNetworkConnectionFailureToast();
            return;
        }
        if (getGetArticleRankingCategoriesRequest() == null) {
            parent.showNetworkUnknownFailureToast();
            return;
        }
        // The dialog shown here is hidden by either the success or the error handler.
        parent.showProgressDialog(true);
        getGetArticleRankingCategoriesRequest().getArticleRankingCategories(new CustomSubscriber<GetArticleRankingCategoriesResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                // A connection error has no server message, so null is passed to the failure
                // toast.
                onGetArticleRankingCategoriesError(null);
            }

            @Override
            public void onRequestSuccess(GetArticleRankingCategoriesResponse response) {
                onGetArticleRankingCategoriesSuccess(response.getArticleRankingCategories());
            }

            @Override
            public void onRequestError(GetArticleRankingCategoriesResponse response) {
                onGetArticleRankingCategoriesError(response.getErrorMessage());
            }
        });
    }

    private void onGetArticleRankingCategoriesSuccess(List<ArticleRankingCategory> articleRankingCategories) {
        final BaseActivity parent = getParentActivity();
        if (parent != null) {
            parent.hideProgressDialog();
        }
        // Saving comes before marking the version latest, so a later cache read finds the stored
        // list.
        ArticleRankingCategoryManager.saveArticleRankingCategories(articleRankingCategories);
        MasterVersionManager.getInstance().setCurrentArticleRankingCategoryToLatest(getActivity());
        updateArticleRankingCategories(articleRankingCategories);
    }

    /**
     * Skipped entirely when no BaseActivity is attached.
     */
    private void onGetArticleRankingCategoriesError(String errorMessage) {
        final BaseActivity parent = getParentActivity();
        if (parent == null) {
            return;
        }
        parent.hideProgressDialog();
        parent.showNetworkFailureToast(errorMessage);
    }

    /**
     * Returns when the view, and so the adapter, has not been created yet. A non-null list is
     * passed as a new ArrayList copy. For a null list the adapter keeps its previous data but is
     * still told to redraw.
     */
    private void updateArticleRankingCategories(List<ArticleRankingCategory> articleRankingCategories) {
        if (adapter == null) {
            return;
        }
        if (articleRankingCategories != null) {
            final ArrayList<ArticleRankingCategory> list = new ArrayList<>();
            list.addAll(articleRankingCategories);
            adapter.setArticleRankingCategories(list);
        }
        adapter.notifyDataSetChanged();
    }
}
