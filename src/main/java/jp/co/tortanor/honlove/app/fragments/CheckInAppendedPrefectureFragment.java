/*
 * Shows a list whose first expandable section holds shops available for check-in near the device
 * and whose other sections are the cached prefecture groups. On view creation the list is drawn
 * with check-in disabled. If the prefecture master is not reported current, it is downloaded and
 * cached first, and then the host activity is asked for a location. The host answers through
 * updateContentForLocationEnabled or updateContentForNoLocation, and a known location starts a
 * shop search by coordinates. The results of that search, success or failure, end in
 * reloadContent, which rebuilds the adapter, while pull-to-refresh repeats only the location
 * request.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import io.realm.RealmObject;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.activities.BaseActivity;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentCheckIn;
import jp.co.tortanor.honlove.app.entities.objects.ExpandableParentPrefectureGroup;
import jp.co.tortanor.honlove.app.entities.objects.PrefectureGroup;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.responses.GetPrefectureGroupsResponse;
import jp.co.tortanor.honlove.app.entities.responses.GetShopsResponse;
import jp.co.tortanor.honlove.app.listeners.CheckInAppendedPrefectureFragmentListener;
import jp.co.tortanor.honlove.app.managers.MasterVersionManager;
import jp.co.tortanor.honlove.app.managers.PrefectureGroupManager;
import jp.co.tortanor.honlove.app.managers.api.GetPrefectureGroupsRequest;
import jp.co.tortanor.honlove.app.managers.api.GetShopsRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;
import jp.co.tortanor.honlove.app.utils.NetworkUtils;
import jp.co.tortanor.honlove.app.views.adapters.CheckInAppendedPrefectureAdapter;

/**
 * チェックイン可能な店舗(リスト)と都道府県別のエリアリスト を表示するフラグメントクラス。
 */
public class CheckInAppendedPrefectureFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CheckInAppendedPrefectureAdapter adapter;

    private CheckInAppendedPrefectureFragmentListener listener;

    private GetPrefectureGroupsRequest getPrefectureGroupsRequest;
    private GetShopsRequest getShopsRequest;

    /**
     * Creates the request on first use and reuses it afterwards. While getAccessor() is null
     * nothing is created and null is returned, which getPrefectureGroups turns into an
     * unknown-failure toast.
     */
    private GetPrefectureGroupsRequest getGetPrefectureGroupsRequest() {
        if (getPrefectureGroupsRequest == null && getAccessor() != null) {
            getPrefectureGroupsRequest = new GetPrefectureGroupsRequest(getAccessor());
        }
        return getPrefectureGroupsRequest;
    }

    /**
     * Uses the same lazy creation as the prefecture request: it is built once when an accessor
     * exists and is otherwise null, which getCheckInEnabledShops reports as an unknown failure.
     */
    private GetShopsRequest getGetShopsRequest() {
        if (getShopsRequest == null && getAccessor() != null) {
            getShopsRequest = new GetShopsRequest(getAccessor());
        }
        return getShopsRequest;
    }

    //==============================================================================================
    // Lifecycle
    //==============================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_recycler, container, false);
        return view;
    }

    /**
     * Wires the list and the refresh gesture, then draws a first list before any network result.
     * The prefecture sections from the existing cache appear at once, with the check-in section
     * disabled.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ListViewの設定
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView = (RecyclerView) view.findViewById(android.R.id.list);
        listView.setLayoutManager(layoutManager);

        // SwipeRefreshLayoutの設定
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setOnRefreshListener(this);

        updateContentForNoLocation();

        // 都道府県マスタの更新が必要か
        if (MasterVersionManager.getInstance().isPrefectureGroupLatest(getContext())) {
            // The cached prefecture list is taken as current, so the download is skipped and the
            // host is asked for a location straight away.
            requestLocation();
        } else {
            // Otherwise the master is fetched first. Its success handler saves it and only then
            // requests the location, so the shop search waits until the download is done.
            getPrefectureGroups();
        }
    }

    /**
     * The host must implement the listener. A failed cast is rethrown with a message instead of
     * leaving the listener null, because location requests and adapter callbacks all go through
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (CheckInAppendedPrefectureFragmentListener) context;

        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement listener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that results arriving after detachment skip requestLocation; later rebuilds
        // hand the adapter a null listener.
        listener = null;
    }

    /**
     * Pull-to-refresh stops the spinner at once and only requests the location again. The
     * prefecture master is not fetched again here, and the progress dialog of the shop search then
     * shows that work is going on.
     */
    @Override
    public void onRefresh() {
        endRefresh();
        requestLocation();
    }

    //==============================================================================================
    // 非同期アクセス
    //==============================================================================================

    /**
     * 都道府県一覧を取得します
     */
    private void getPrefectureGroups() {
        BaseActivity activity = getParentActivity();
        // Without a parent activity there is no context for the network check or the dialogs, so
        // the request is dropped without a message.
        if (activity == null) return;

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showParentActivityNetworkConnectionFailureToast();
            return;
        }

        if (getGetPrefectureGroupsRequest() == null) {
            showParentActivityNetworkUnknownFailureToast();
            return;
        }

        // The dialog is shown here and hidden again by endRefresh in each success and error
        // handler below.
        showParentActivityProgressDialog(true);
        getGetPrefectureGroupsRequest().getPrefectureGroups(new CustomSubscriber<GetPrefectureGroupsResponse>() {
            @Override
            public void onRequestSuccess(GetPrefectureGroupsResponse response) {
                onGetPrefectureGroupsSuccess(response.getPrefectureGroups());
            }

            @Override
            public void onRequestError(GetPrefectureGroupsResponse response) {
                onGetPrefectureGroupsError(response.getErrorMessage());
            }

            @Override
            public void onConnectionError(Throwable e) {
                // A connection failure has no server message, so null is passed on to the error
                // toast.
                onGetPrefectureGroupsError(null);
            }
        });
    }

    /**
     * チェックイン可能店舗一覧を取得します
     * @param latitude 現在地の緯度
     * @param longitude 現在地の経度
     */
    private void getCheckInEnabledShops(double latitude, double longitude) {
        BaseActivity activity = getParentActivity();
        if (activity == null) return;

        if (!NetworkUtils.isNetworkAvailable(activity)) {
            showParentActivityNetworkConnectionFailureToast();
            return;
        }

        if (getGetShopsRequest() == null) {
            showParentActivityNetworkUnknownFailureToast();
            return;
        }

        showParentActivityProgressDialog(true);
        // The search is keyed on the coordinates from the host's Location. Each of its callbacks
        // ends in reloadContent with the check-in section enabled.
        getGetShopsRequest().getShopsByLocation(latitude, longitude, new CustomSubscriber<GetShopsResponse>() {
            @Override
            public void onRequestSuccess(GetShopsResponse response) {
                onGetCheckInEnabledShopsSuccess(response.getShops());
            }

            @Override
            public void onRequestError(GetShopsResponse response) {
                onGetCheckInEnabledShopsError(response.getErrorMessage());
            }

            @Override
            public void onConnectionError(Throwable e) {
                // With no server message, null is passed on, and the list is still rebuilt with an
                // empty check-in section.
                onGetCheckInEnabledShopsError(null);
            }
        });
    }

    //==============================================================================================
    // 処理結果
    //==============================================================================================

    /**
     * 都道府県一覧の取得に成功
     * @param prefectureGroups 都道府県一覧
     */
    private void onGetPrefectureGroupsSuccess(ArrayList<PrefectureGroup> prefectureGroups) {
        endRefresh();
        updatePrefectureGroups(prefectureGroups);

        // The location is requested only after the new master is saved, so the sections built
        // later come from the fresh cache.
        requestLocation();
    }

    /**
     * 都道府県一覧の取得に失敗
     * @param errorMesage エラーメッセージ
     */
    private void onGetPrefectureGroupsError(String errorMesage) {
        // On failure the location is not requested, so the list keeps what onViewCreated drew:
        // check-in disabled plus any prefectures already cached.
        endRefresh();
        showParentActivityNetworkFailureToast(errorMesage);
    }

    /**
     * チェックイン可能店舗一覧の取得に成功
     * @param shops 店舗一覧
     */
    private void onGetCheckInEnabledShopsSuccess(ArrayList<Shop> shops) {
        endRefresh();
        reloadContent(true, shops);
    }

    /**
     * チェックイン可能店舗一覧の取得に失敗
     * @param errorMessage エラーメッセージ
     */
    private void onGetCheckInEnabledShopsError(String errorMessage) {
        endRefresh();
        showParentActivityNetworkFailureToast(errorMessage);
        // The check-in section stays enabled but gets null shops, which keeps a failed search
        // apart from the no-location state where the section is disabled.
        reloadContent(true, null);
    }

    //==============================================================================================
    // Internal logic
    //==============================================================================================

    /**
     * 都道府県一覧をキャッシュに保存し、バージョンを更新します。
     * @param prefectureGroups 都道府県一覧
     */
    private void updatePrefectureGroups(ArrayList<PrefectureGroup> prefectureGroups) {
        // Saving the list and marking its version as current go together, so the next
        // onViewCreated sees the master as current and skips the download.
        PrefectureGroupManager.savePrefectureGroups(prefectureGroups);
        MasterVersionManager.getInstance().setCurrentPrefectureGroupToLatest(getParentActivity());
    }

    /**
     * 現在地取得依頼
     */
    private void requestLocation() {
        // Location access is handed to the host activity, which replies by calling one of the two
        // public update methods below. Nothing happens while the fragment is detached.
        if (listener != null) listener.onRequestLocationForCheckInAppendedPrefectures();
    }

    /**
     * 更新状態を解除します
     */
    private void endRefresh() {
        // Can be called repeatedly: the dialog is hidden each time, and the spinner is stopped
        // only if it is running, which is why several paths call this more than once.
        hideParentActivityProgressDialog();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * リストをリロードします
     * @param isCheckInEnabled チェックイン可能か
     * @param checkInShops チェックイン可能店舗一覧
     */
    private void reloadContent(boolean isCheckInEnabled, ArrayList<Shop> checkInShops) {
        // Builds a new adapter on each call instead of updating the old one.
        endRefresh();

        if (adapter != null) {
            adapter = null;
        }

        ArrayList<Parent<RealmObject>> parents = new ArrayList<>();
        // Index 0 is the check-in section. isCheckInEnabled false marks the no-location state, and
        // checkInShops may be null.
        parents.add(new ExpandableParentCheckIn(isCheckInEnabled, checkInShops));

        // Prefectures come from the local cache, not from a network result. With three cached
        // groups the adapter gets four parents, and with none it gets only the check-in section.
        ArrayList<PrefectureGroup> prefectureGroups = PrefectureGroupManager.getPrefectureGroups();
        if (prefectureGroups != null && prefectureGroups.size() > 0) {
            for (PrefectureGroup prefectureGroup : prefectureGroups) {
                parents.add(new ExpandableParentPrefectureGroup(prefectureGroup));
            }
        }

        adapter = new CheckInAppendedPrefectureAdapter(getContext(), parents);
        // Item taps in the adapter go straight to the host activity through the same listener,
        // which may be null after detachment.
        adapter.setCheckInAppendedPrefectureAdapterListener(listener);

        // The list does not exist yet if this runs before onViewCreated. The adapter is then built
        // but not shown.
        if (listView != null) listView.setAdapter(adapter);
    }

    //==============================================================================================
    // Internal tasks
    //==============================================================================================

    /**
     * 位置情報の取得が出来た場合の表示更新を行います。
     * @param location 位置情報
     */
    public void updateContentForLocationEnabled(Location location) {
        // A missing location still shows the check-in section as enabled, but with no shops and
        // without a network request.
        if (location == null) {
            reloadContent(true, null);
            return;
        }
        getCheckInEnabledShops(location.getLatitude(), location.getLongitude());
    }

    /**
     * 位置情報の取得が出来ない場合の表示更新を行います。
     */
    public void updateContentForNoLocation() {
        // Called from onViewCreated and by the host when no location is available. It makes no
        // network call and marks the check-in section as disabled.
        reloadContent(false, null);
    }

}
