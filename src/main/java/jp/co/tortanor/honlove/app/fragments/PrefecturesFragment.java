/*
 * Shows prefecture groups in a pull-to-refresh list built from the locally stored prefecture
 * master. When the view is created, it checks whether the stored master is the latest version. If
 * it is, the list is built at once; if not, and on every pull-down, groups are fetched from the
 * API, saved, the version is marked current and the list is rebuilt. The message, the prefecture
 * name to highlight and the stock-sensitive flag come in through newInstance, are read once in
 * onCreate and are handed to each new PrefectureAdapter together with the host listener.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPrefectureGroup;
import jp.co.tortanor.honlove.app.entities.objects.Prefecture;
import jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup;
import jp.co.tortanor.honlove.app.entities.responses.GetPrefectureGroupsResponse;
import jp.co.tortanor.honlove.app.listeners.PrefecturesFragmentListener;
import jp.co.tortanor.honlove.app.managers.MasterVersionManager;
import jp.co.tortanor.honlove.app.managers.PrefectureGroupManager;
import jp.co.tortanor.honlove.app.managers.api.GetPrefectureGroupsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.PrefectureAdapter;

/**
 * 都道府県選択画面
 */
public class PrefecturesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    // ------------------------------------
    // Argument parameter key(s)
    // ------------------------------------

    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * Bundle key for the prefecture name whose group gets highlighted in the list.
     */
    private static final String ARG_TARGET_PREFECTURE = "ARG_TARGET_PREFECTURE";

    /**
     * Bundle key for the flag passed through to PrefectureAdapter; newInstance always writes it,
     * unlike the two string keys.
     */
    private static final String ARG_STOCK_SENSITIVE = "ARG_STOCK_SENSITIVE";

    // ------------------------------------
    // Member variable(s)
    // ------------------------------------

    private String message;

    /**
     * Compared with each Prefecture name in reloadContent; null turns highlighting off for every
     * group.
     */
    private String targetPrefecture;

    private boolean stockSensitive;

    /**
     * Replaced with a new instance on every reloadContent call rather than updated in place.
     */
    private PrefectureAdapter adapter;

    private RecyclerView listView;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onAttach only when the host implements PrefecturesFragmentListener and cleared in
     * onDetach; it is handed to each new adapter even when null.
     */
    private PrefecturesFragmentListener listener;

    /**
     * Created lazily by getGetPrefectureGroupsRequest and reused for every later fetch.
     */
    private GetPrefectureGroupsRequest getPrefectureGroupsRequest;

    /**
     * Returns null while getAccessor() is null and tries again on the next call, so callers must
     * null-check the result, as getPrefectureGroups does.
     */
    private GetPrefectureGroupsRequest getGetPrefectureGroupsRequest() {
        if (getPrefectureGroupsRequest == null) {
            if (getAccessor() != null) {
                getPrefectureGroupsRequest = new GetPrefectureGroupsRequest(getAccessor());
            }
        }
        return getPrefectureGroupsRequest;
    }

    // ------------------------------------
    // Constructor(s)
    // ------------------------------------

    /**
     * インスタンスを取得
     */
    public static PrefecturesFragment newInstance(String message, String targetPrefecture, boolean isStockSensitive) {
        PrefecturesFragment fragment = new PrefecturesFragment();
        Bundle args = new Bundle();
        // A null message or target is left out of the bundle, so retrieveArguments reads it back
        // as null through its default.
        if (message != null) {
            args.putString(ARG_MESSAGE, message);
        }
        if (targetPrefecture != null) {
            args.putString(ARG_TARGET_PREFECTURE, targetPrefecture);
        }
        args.putBoolean(ARG_STOCK_SENSITIVE,isStockSensitive);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * コンストラクタ
     */
    public PrefecturesFragment() {
        // Required empty public constructor
    }

    // ------------------------------------
    // Override(s)
    // ------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before any view exists, so the fields are set by the time
        // onViewCreated may call reloadContent.
        retrieveArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_recycler, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The layout must contain a RecyclerView with the platform list id and a
        // SwipeRefreshLayout with id refresh, because both are used right after lookup without a
        // null check.
        listView = view.findViewById(android.R.id.list);
        listView.setLayoutManager(layoutManager);

        swipeRefreshLayout = view.findViewById(R.id.refresh);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        // listView and the refresh listener are set up before this branch because the immediate
        // path calls reloadContent, which attaches the adapter to listView.
        if (MasterVersionManager.getInstance().isPrefectureGroupLatest(getContext())) {
            // 保存されている都道府県マスターが最新のバージョンの場合、そのマスターを表示用にデータ更新する
            reloadContent();
        } else {
            // 保存されている都道府県マスターが最新のバージョンではない場合、最新版に更新する
            getPrefectureGroups();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a PrefecturesFragmentListener is tolerated: the ClassCastException is
        // swallowed and listener stays null.
        try {
            listener = (PrefecturesFragmentListener) context;
        } catch (ClassCastException e) {
            // Do nothing
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    // ------------------------------------
    // Implementation(s)
    // ------------------------------------

    @Override
    public void onRefresh() {
        // プルダウンされたら都道府県マスター情報を取得し直す
        getPrefectureGroups();
    }

    // ------------------------------------
    // Private method(s)
    // ------------------------------------

    /**
     * 引数を取得
     */
    private void retrieveArguments() {
        // Without arguments, every field falls back to the same null/false values used when a key
        // is absent.
        if (getArguments() != null) {
            message = getArguments().getString(ARG_MESSAGE, null);
            targetPrefecture = getArguments().getString(ARG_TARGET_PREFECTURE,null);
            stockSensitive = getArguments().getBoolean(ARG_STOCK_SENSITIVE, false);
        } else {
            message = null;
            targetPrefecture = null;
            stockSensitive = false;
        }
    }

    // ---------- API(s) ----------

    /**
     * 都道府県一覧の取得
     */
    private void getPrefectureGroups() {
        // Returns quietly when there is no parent activity, since the network check and the toasts
        // go through it.
        BaseActivity activity = getParentActivity();
        if (activity == null) {
            return;
        }

        // Each early exit calls endRefresh first, so a pull-down spinner and the progress dialog
        // are cleared before the toast appears.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            endRefresh();
            showParentActivityNetworkConnectionFailureToast();
            return;
        }

        // A null request means getAccessor() still returned null, and this is reported as an
        // unknown failure rather than a connection failure.
        if (getGetPrefectureGroupsRequest() == null) {
            endRefresh();
            showParentActivityNetworkUnknownFailureToast();
            return;
        }

        // 都道府県一覧を取得するAPIを呼ぶ
        showParentActivityProgressDialog(true);
        // Connection errors pass a null message to the shared error handler, request errors pass
        // the server's message, and success passes only the group list on.
        getGetPrefectureGroupsRequest().getPrefectureGroups(new CustomSubscriber<GetPrefectureGroupsResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                onGetPrefectureGroupsError(null);
            }

            @Override
            public void onRequestSuccess(GetPrefectureGroupsResponse response) {
                onGetPrefectureGroupsSuccess(response.getPrefectureGroups());
            }

            @Override
            public void onRequestError(GetPrefectureGroupsResponse response) {
                onGetPrefectureGroupsError(response.getErrorMessage());
            }
        });
    }

    /**
     * 都道府県マスター取得成功時
     */
    private void onGetPrefectureGroupsSuccess(ArrayList<PrefectureGroup> results) {
        // Results are saved before reloadContent because reloadContent reads groups back from
        // PrefectureGroupManager, not from this list.
        endRefresh();

        // 都道府県マスター情報を更新する
        updatePrefectureGroups(results);

        // データを更新する
        reloadContent();
    }

    /**
     * 都道府県マスター取得失敗時
     */
    private void onGetPrefectureGroupsError(String errorMessage) {
        // No reload happens on failure, so any list already attached stays on screen.
        endRefresh();
        showParentActivityNetworkFailureToast(errorMessage);
    }

    // ---------- Object(s) ----------

    /**
     * 都道府県マスターを更新
     */
    private void updatePrefectureGroups(ArrayList<PrefectureGroup> tmpPrefectureGroups) {
        // 都道府県マスター情報を更新する
        PrefectureGroupManager.savePrefectureGroups(tmpPrefectureGroups);
        // バージョンを更新（マスター情報を更新後に行うこと）
        MasterVersionManager.getInstance().setCurrentPrefectureGroupToLatest(getParentActivity());
    }

    // ---------- View(s) ----------

    /**
     * SwipeRefreshLayoutの更新終了
     */
    private void endRefresh() {
        // Hides the dialog every time but changes the spinner only while it is refreshing, so
        // every exit path and reloadContent can call it.
        hideParentActivityProgressDialog();

        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * コンテンツをリロード
     */
    private void reloadContent() {
        // Also runs from onViewCreated when no refresh is under way; in that case endRefresh only
        // hides any progress dialog.
        endRefresh();
        if (adapter != null) {
            adapter = null;
        }

        ArrayList<ExpandableParentPrefectureGroup> expandableParentPrefectureGroups = new ArrayList<>();
        ArrayList<PrefectureGroup> prefectureGroups = PrefectureGroupManager.getPrefectureGroups();
        // A null or empty stored master gives an empty list, and an empty adapter is still
        // attached.
        if (prefectureGroups != null) {
            if (prefectureGroups.size() > 0) {
                for (PrefectureGroup prefectureGroup : prefectureGroups) {
                    ExpandableParentPrefectureGroup expandableParentPrefectureGroup = new ExpandableParentPrefectureGroup(prefectureGroup);
                    // A group is flagged when any of its prefectures has a name exactly equal to
                    // targetPrefecture; for example, a match on a group's second prefecture stops
                    // that group's scan and flags only that group.
                    boolean isHighlight = false;
                    if (targetPrefecture != null) {
                        if (prefectureGroup.getPrefectures() != null && prefectureGroup.getPrefectures().size() > 0) {
                            for (Prefecture prefecture : prefectureGroup.getPrefectures()) {
                                if (prefecture.getName() != null && prefecture.getName().equals(targetPrefecture)) {
                                    isHighlight = true;
                                    break;
                                }
                            }
                        }
                    }
                    expandableParentPrefectureGroup.setHighlight(isHighlight);
                    expandableParentPrefectureGroups.add(expandableParentPrefectureGroup);
                }
            }
        }
        // Passes the argument message and stockSensitive through; listener may be null here if the
        // host did not implement the interface.
        adapter = new PrefectureAdapter(getContext(), expandableParentPrefectureGroups, message, stockSensitive);
        adapter.setPrefectureAdapterListener(listener);
        // If listView has not been set yet, the adapter is built but not attached.
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

}
