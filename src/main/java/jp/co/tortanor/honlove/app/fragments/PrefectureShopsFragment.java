/*
 * Lists shops in a ListView inside a pull-to-refresh layout, using the item view type from the
 * arguments to configure ShopAdapter. Rows only come from reloadContent, which replaces the
 * adapter's contents when called from outside. A pull stops the spinner at once and asks the host
 * for the latest shops. Tapping a row that holds a Shop reports it to the host. The listener is
 * set in onAttach and cleared in onDetach.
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

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.PrefectureShopsFragmentListener;
import jp.co.tortanor.honlove.app.views.adapters.ShopAdapter;

/**
 * 都道府県別の店舗一覧フラグメントです。
 */
public class PrefectureShopsFragment extends BaseFragment implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * 引数 : 項目のビュータイプ
     */
    private static final String ARG_ITEM_VIEW_TYPE = "ARG_ITEM_VIEW_TYPE";

    /**
     * Defaults to 0 when the argument is absent, and is passed unchanged to ShopAdapter.
     */
    private int itemViewType;
    private ListView listView;
    private ShopAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private PrefectureShopsFragmentListener listener;

    public static PrefectureShopsFragment newInstance(int itemViewType) {

        PrefectureShopsFragment fragment = new PrefectureShopsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ITEM_VIEW_TYPE, itemViewType);
        fragment.setArguments(args);
        return fragment;
    }
    public PrefectureShopsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null) {
            itemViewType = getArguments().getInt(ARG_ITEM_VIEW_TYPE, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_normal_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter only exists from here on, so reloadContent called before the view is created
        // does nothing.
        adapter = new ShopAdapter(getContext(), itemViewType);

        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.gray_ultra_light)));
        // Each row is separated by a 1-pixel line in the light gray color.
        listView.setDividerHeight(1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.blue_dark);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            listener = (PrefectureShopsFragmentListener)context;
        } catch (ClassCastException e) {
            // do nothing.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    /**
     * 引っ張ってリフレッシュされた時のコールバックです。
     */
    @Override
    public void onRefresh() {

        // The spinner stops before the host is asked for shops, so it does not wait for that
        // request to finish.
        endRefresh();

        if(listener != null) {
            listener.onRequestLatestShops();
        }
    }

    /**
     * コンテンツがタップされた時に呼ばれるコールバックです。
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(listener == null) {
            return;
        }

        // Ignores positions outside the list's range and rows whose item is not a Shop.
        if(position >= 0 && parent.getCount() > position) {
            Object item = parent.getItemAtPosition(position);
            if(item != null && item instanceof Shop) {
                listener.onPrefectureShopSelected((Shop)item);
            }
        }
    }

    /**
     * 引っ張ってリロード状態の解除
     */
    protected void endRefresh() {
        // Only a layout that is refreshing is reset, so calling this when idle does nothing.
        if(swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * コンテンツを差し替えます。
     * @param shops
     */
    public void reloadContent(final ArrayList<Shop> shops) {
        if(adapter != null) {
            // Clears before adding so the list is replaced, not appended to; null shops leave the
            // list empty.
            adapter.clear();

            if (shops != null) {
                adapter.addAll(shops);
            }
            // Tells the ListView to redraw its rows after the contents change.
            adapter.notifyDataSetChanged();
        }
    }
}
