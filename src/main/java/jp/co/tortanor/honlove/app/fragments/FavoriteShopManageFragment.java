/*
 * Displays the favourite shops held by TemporaryFavoriteShopsManager in a vertical list, and its
 * adapter reports user actions to the host activity through the attached listener. The adapter is
 * created once per view and refilled in place by reloadContent, which the host can call after the
 * favourites change.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.FavoriteShopManageFragmentListener;
import jp.co.tortanor.honlove.app.managers.TemporaryFavoriteShopsManager;
import jp.co.tortanor.honlove.app.views.adapters.FavoriteShopAdapter;

/**
 * お気に入り店舗の管理画面用フラグメントクラスです。
 */
public class FavoriteShopManageFragment extends BaseFragment {

    private RecyclerView listView;
    private FavoriteShopAdapter adapter;

    private FavoriteShopManageFragmentListener listener;

    //==============================================================================================
    // Lifecycle
    //==============================================================================================

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_shop_manage, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new FavoriteShopAdapter();
        // onAttach runs before onViewCreated, so the listener is already set here. It is null when
        // the host does not implement the interface.
        adapter.setFavoriteShopAdapterListener(listener);

        // ListViewの設定
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        listView = (RecyclerView) view.findViewById(android.R.id.list);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);

        reloadContent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host without the listener is accepted: the cast failure is swallowed, and a null
            // listener is then handed to the adapter.
            listener = (FavoriteShopManageFragmentListener) context;
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    //==============================================================================================
    // Internal Tasks
    //==============================================================================================
    /**
     * リストをリロードします
     */
    public void reloadContent() {
        // Before onViewCreated the adapter is null and the call does nothing. Afterwards the same
        // adapter is refilled with the manager's current list and fully redrawn.
        if (adapter != null) {
            ArrayList<Shop> favoriteShops = TemporaryFavoriteShopsManager.getInstance().getFavoriteShops();
            adapter.setShops(favoriteShops);
            adapter.notifyDataSetChanged();
        }
    }

}
