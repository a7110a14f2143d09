/*
 * Shows a paginated list of articles for one category, with pull-to-refresh, and passes row taps
 * to the hosting context when it implements ArticlesFragmentListener. newInstance stores the
 * arguments, onCreate reads them back, and onViewCreated builds the list and requests page 1.
 * Pull-to-refresh also requests page 1, while scrolling near the end requests the next page named
 * by the last response's Paginate. Every response replaces the stored Paginate: a current page of
 * 1 or less clears the adapter before adding, and later pages are appended. A category id of -1
 * puts two special rows at the top, which onItemClick handles before mapping the tap to an
 * article.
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

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.Article;
import jp.co.tortanor.honlove.app.entities.objects.Paginate;
import jp.co.tortanor.honlove.app.entities.responses.GetArticlesResponse;
import jp.co.tortanor.honlove.app.listeners.ArticlesFragmentListener;
import jp.co.tortanor.honlove.app.listeners.EndlessScrollListener;
import jp.co.tortanor.honlove.app.managers.api.GetArticlesRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.ArticleAdapter;

public class ArticlesFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_ARTICLE_CATEGORY_ID = "ARG_ARTICLE_CATEGORY_ID";

    private static final String ARG_ARTICLE_CATEGORY_NAME = "ARG_ARTICLE_CATEGORY_NAME";

    private static final String ARG_SHOW_CATEGORY = "ARG_SHOW_CATEGORY";

    private ArticlesFragmentListener listener;

    private ArticleAdapter adapter;

    private GetArticlesRequest getArticlesRequest;

    private Paginate paginate;

    private int articleCategoryId;

    private String articleCategoryName;

    private boolean showCategory;

    private SwipeRefreshLayout swipeRefreshLayout;

    private ListView listView;

    /**
     * Lazily creates an empty Paginate so callers never receive null, even after updateArticles
     * has stored a null paginate from a response.
     */
    public Paginate getPaginate() {
        if (paginate == null) {
            paginate = new Paginate();
        }
        return paginate;
    }

    /**
     * Built once and reused, but only once an accessor exists; until then this returns null, which
     * getArticles reports with the unknown-failure toast.
     */
    public GetArticlesRequest getGetArticlesRequest() {
        if (getArticlesRequest == null && getAccessor() != null) {
            getArticlesRequest = new GetArticlesRequest(getAccessor());
        }
        return getArticlesRequest;
    }

    /**
     * Create new instance of ArticlesFragment
     *
     * @param articleCategoryId : Article category ID
     * @param articleCategoryName : Article category name
     * @return Instance of ArticlesFragment
     */
    public static ArticlesFragment newInstance(int articleCategoryId, String articleCategoryName) {
        // Delegates with showCategory set to true.
        return newInstance(articleCategoryId, articleCategoryName, true);
    }

    /**
     * Create new instance of ArticlesFragment
     *
     * @param articleCategoryId : Article category ID
     * @param articleCategoryName : Article category name
     * @param showCategory : Show article category label or not
     * @return Instance of ArticlesFragment
     */
    public static ArticlesFragment newInstance(int articleCategoryId, String articleCategoryName, boolean showCategory) {
        // The values go into the arguments Bundle so they come back when the fragment is
        // recreated; retrieveArguments reads them in onCreate.
        ArticlesFragment fragment = new ArticlesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ARTICLE_CATEGORY_ID, articleCategoryId);
        args.putString(ARG_ARTICLE_CATEGORY_NAME, articleCategoryName);
        args.putBoolean(ARG_SHOW_CATEGORY, showCategory);
        fragment.setArguments(args);
        return fragment;
    }

    public ArticlesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because the adapter and the click handling depend on
        // articleCategoryId and showCategory.
        retrieveArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The articleCategoryId == -1 flag passed here matches the test in onItemClick that treats
        // the first rows as special links.
        adapter = new ArticleAdapter(getActivity(), articleCategoryId == -1, showCategory);
        listView = view.findViewById(android.R.id.list);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.gray_ultra_light)));
        listView.setDividerHeight(2);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The page numbers given by EndlessScrollListener are ignored; fetchNextPage takes the
        // next page from the last stored Paginate instead.
        listView.setOnScrollListener(new EndlessScrollListener() {

            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                fetchNextPage();
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_dark);
        // The first page is requested again each time the view is created.
        getArticles(1); // Get first page
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the listener, listener stays null and onItemClick returns
        // without doing anything.
        try {
            listener = (ArticlesFragmentListener) context;
        }
        catch (ClassCastException e) {
            // Do nothing.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps after detaching do not reach the old host.
        listener = null;
    }

    @Override
    public void onRefresh() {
        // Requesting page 1 makes updateArticles clear the list before adding, so a refresh
        // replaces the content instead of appending to it.
        getArticles(1); // Get first page
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (listener == null) {
            return;
        }
        int selectedPosition = position;
        // With category -1, the ranking and latest positions open links, and every other position
        // is shifted down by two. For example, a tap at position 5 asks for item 3, after the
        // bounds check against getCount.
        if (articleCategoryId == -1) {
            // Handle category special add row
            if (position == ArticleAdapter.POSITION_RANKING) {
                // Ranking link
                listener.onRankingLinkSelected();
                return;
            }
            else if (position == ArticleAdapter.POSITION_LATEST) {
                // Latest link
                listener.onLatestLinkSelected();
                return;
            }
            else {
                selectedPosition = position - 2;
            }
        }
        // Selected an article
        if (selectedPosition >= 0 && adapterView.getCount() > selectedPosition) {
            Object object = adapterView.getItemAtPosition(selectedPosition);
            // The instanceof test also excludes null, so items that are not an Article are
            // ignored.
            if (object != null && object instanceof Article) {
                listener.onArticleSelected((Article) object);
            }
        }
    }

    private void retrieveArguments() {
        if (getArguments() != null) {
            // Missing keys fall back to id 0, an empty name and showCategory true. If there are no
            // arguments at all, the fields keep their Java defaults (0, null, false).
            articleCategoryId = getArguments().getInt(ARG_ARTICLE_CATEGORY_ID, 0);
            articleCategoryName = getArguments().getString(ARG_ARTICLE_CATEGORY_NAME, "");
            showCategory = getArguments().getBoolean(ARG_SHOW_CATEGORY, true);
        }
    }

    private void fetchNextPage() {
        // Does nothing before the first response arrives, or once the stored Paginate reports no
        // further page.
        if (paginate != null && paginate.hasNextPage()) {
            getArticles(paginate.getNextPage());
        }
    }

    private void getArticles(int page) {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        // Each early exit calls endRefresh, so a pull-to-refresh spinner does not keep spinning
        // when no request is sent.
        if (!NetworkUtils.isNetworkAvailable(baseActivity)) {
            baseActivity.showNetworkConnectionFailureToast();
            endRefresh();
            return;
        }
        if (getGetArticlesRequest() == null) {
            baseActivity.showNetworkUnknownFailureToast();
            endRefresh();
            return;
        }
        // The dialog opened here is closed by either onGetArticlesSuccess or onGetArticlesError.
        baseActivity.showProgressDialog(true);
        getGetArticlesRequest().getArticles(page, articleCategoryId, new CustomSubscriber<GetArticlesResponse>() {

            @Override
            public void onConnectionError(Throwable e) {
                // A connection error has no server message, so null is passed on to
                // showNetworkFailureToast.
                onGetArticlesError(null);
            }

            @Override
            public void onRequestSuccess(GetArticlesResponse response) {
                onGetArticlesSuccess(response.getData().getArticles(), response.getData().getPaginate());
            }

            @Override
            public void onRequestError(GetArticlesResponse response) {
                onGetArticlesError(response.getErrorMessage());
            }
        });
    }

    /**
     * Hides the dialog only while the host activity is still there; the list update and endRefresh
     * run either way.
     */
    private void onGetArticlesSuccess(List<Article> articles, Paginate paginate) {
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity != null) {
            baseActivity.hideProgressDialog();
        }
        updateArticles(articles, paginate);
    }

    private void onGetArticlesError(String errorMessage) {
        // The spinner is stopped first, so it stops even when the activity is already gone.
        endRefresh();
        BaseActivity baseActivity = getParentActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.hideProgressDialog();
        baseActivity.showNetworkFailureToast(errorMessage);
    }

    private void updateArticles(List<Article> articles, Paginate paginate) {
        // Stored before the page check, so fetchNextPage always works from the most recent
        // response.
        this.paginate = paginate;
        if (adapter != null) {
            // If now load main articles
            if (getPaginate().getCurrentPage() <= 1) {
                adapter.clear();
            }
            // Add to adapter
            if (articles != null) {
                adapter.addAll(articles);
            }
            adapter.notifyDataSetChanged();
        }
        endRefresh();
    }

    protected void endRefresh() {
        // swipeRefreshLayout is null until onViewCreated, and setRefreshing(false) is only called
        // while a refresh is showing.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
