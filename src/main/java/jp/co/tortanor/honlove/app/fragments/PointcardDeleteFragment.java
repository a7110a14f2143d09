/*
 * Lists the saved point cards so the user can pick one to delete; the choice goes to the host
 * activity, which carries out the deletion. The list is filled from PointcardManager when the view
 * is created and whenever the host calls reloadPointcard. Pull-to-refresh is switched off.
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
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.listeners.PointcardDeleteFragmentListener;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.views.adapters.PointcardDeleteAdapter;

/**
 * ポイントカードの削除選択画面用フラグメントクラス。
 */
public class PointcardDeleteFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private PointcardDeleteAdapter adapter;

    private PointcardDeleteFragmentListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before the list is wired so that reloadPointcard at the end can fill it.
        adapter = new PointcardDeleteAdapter(getContext());

        // Viewの設定
        ListView listView = (ListView) view.findViewById(android.R.id.list);
        // セレクタ
        listView.setSelector(android.R.color.transparent);
        // ディバイダ
        listView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.gray_ultra_light)));
        // Rows are separated by a one-pixel light gray line, and the transparent selector set
        // above removes the tap highlight.
        listView.setDividerHeight(1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        // 更新制御
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        // 更新しない
        swipeRefreshLayout.setEnabled(false);

        // The layout's refresh container is disabled just above, so the content is loaded once
        // here and refreshed only through reloadPointcard.
        reloadPointcard();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is swallowed; with a null listener onItemClick returns at once.
            listener = (PointcardDeleteFragmentListener) context;
        } catch (ClassCastException e) {}
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (listener == null) return;

        // 最初、最後はHeader/Footer
        int itemIndex = position - 1;
        // Positions are shifted by one, and the first and last are treated as header and footer.
        // With a count of 5, position 0 gives -1 and is rejected, positions 1 to 3 give 0 to 2 and
        // pass, and position 4 gives 3, which fails because 3 is not below 3.
        if (itemIndex >= 0 && adapterView.getCount() - 2 > itemIndex) {

            Object object = adapterView.getItemAtPosition(itemIndex);

            // Anything that is not a Pointcard is ignored.
            if (object != null && object instanceof Pointcard) listener.onPointcardDeletionSelected((Pointcard) object);
        }
    }

    //==============================================================================================
    // InternalTask
    //==============================================================================================
    /**
     * ポイントカードリストをリロードします
     */
    public void reloadPointcard() {
        ArrayList<Pointcard> pointcards = PointcardManager.getPointcards();
        // The manager is queried even before the view exists, but the adapter is refilled only
        // once it has been created. A null or empty result leaves the list empty.
        if (adapter != null) {
            adapter.clear();
            if (pointcards != null && pointcards.size() > 0) adapter.addAll(pointcards);
            adapter.notifyDataSetChanged();
        }
    }

}
