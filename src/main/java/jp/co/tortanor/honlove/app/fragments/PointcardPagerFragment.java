/*
 * Pages through the point cards from PointcardManager in a ViewPager, with previous and next
 * arrows, a page indicator and a connect button. reloadPointcard builds the adapter on its first
 * call and binds it to the pager and page control; later calls hand the adapter a fresh list.
 * After a reload, an arrow tap or a page scroll, updatePagingContents shows the arrows that fit
 * the current position. updateCautionContents then shows one of two caution blocks, chosen by the
 * current card's button display flag. The connect button passes the current page index to the host
 * listener.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Pointcard;
import jp.co.tortanor.honlove.app.entities.objects.PointcardButton;
import jp.co.tortanor.honlove.app.listeners.PointcardPagerFragmentListener;
import jp.co.tortanor.honlove.app.managers.PointcardManager;
import jp.co.tortanor.honlove.app.views.PageControl;
import jp.co.tortanor.honlove.app.views.WrapContentHeightViewPager;
import jp.co.tortanor.honlove.app.views.adapters.PointcardPagerAdapter;

/**
 * ポイントカード表示画面のフラグメントクラスです。
 */
public class PointcardPagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * ページャーのアダプター
     */
    private PointcardPagerAdapter adapter;

    /**
     * ビューページャー
     */
    private WrapContentHeightViewPager viewPager;

    /**
     * リスナー
     */
    private PointcardPagerFragmentListener listener;

    /**
     * ページャー
     */
    private View pagePrevious;
    private View pageNext;
    /**
     * Page indicator, bound to the pager only when reloadPointcard creates the adapter.
     */
    private PageControl pageControl;

    public PointcardPagerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_pointcard_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = (WrapContentHeightViewPager) view.findViewById(R.id.pager);
        // The fragment listens to its own pager, and only onPageScrolled does any work.
        viewPager.addOnPageChangeListener(this);
        pageControl = (PageControl) view.findViewById(R.id.page_control);

        pagePrevious= view.findViewById(R.id.page_previous);
        pagePrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviousPage();
            }
        });
        pageNext = view.findViewById(R.id.page_next);
        pageNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextPage();
            }
        });

        // カード連携ボタン
        View connectButton = view.findViewById(R.id.pointcard_connect_button);
        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(viewPager == null || listener == null) {
                    return;
                }

                // Passes the current page index, the same index that updateCautionContents uses
                // into PointcardManager.getPointcards().
                listener.onPointcardConnectButtonPushed(viewPager.getCurrentItem());
            }
        });


        // ポイントカードを再読み込みします。
        reloadPointcard();

        // 注意書きエリアの表示を設定します。
        updateCautionContents();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PointcardPagerFragmentListener)context;
        } catch (ClassCastException e) {
            // do nothing.
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll callbacks fire repeatedly during a swipe, so the arrows and caution follow the
        // page as it changes.
        updatePagingContents();

        // 注意書き表示を再設定します。
        updateCautionContents();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 次のページへ移動します。
     */
    private void showNextPage() {
        if(viewPager == null || viewPager.getAdapter() == null) {
            return;
        }

        // Stops at the last page. With 3 pages at item 2, 2 + 1 >= 3, so the method returns.
        if(viewPager.getCurrentItem() + 1 >= viewPager.getAdapter().getCount()) {
            return;
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);

        // Updates the arrows at once so the next arrow hides on reaching the last page.
        updatePagingContents();
    }

    /**
     * 一つ前のページへ移動します。
     */
    private void showPreviousPage() {
        if(viewPager == null) {
            return;
        }

        // Stops at the first page, where item 0 - 1 is negative.
        if(viewPager.getCurrentItem() - 1 < 0) {
            return;
        }

        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);

        updatePagingContents();
    }

    /**
     * ページのコントロールを更新します。
     */
    private void updatePagingContents() {
        // With no adapter or with zero or one page, both arrows are GONE and take no space.
        if(viewPager == null || viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 1) {

            if(pagePrevious != null) {
                pagePrevious.setVisibility(View.GONE);
            }

            if(pageNext != null) {
                pageNext.setVisibility(View.GONE);
            }
        }
        else {
            int visibility = View.VISIBLE;

            if(pagePrevious != null) {
                // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift
                // at either end.
                visibility = View.INVISIBLE;
                if(viewPager.getCurrentItem() != 0) {
                    visibility = View.VISIBLE;
                }
                pagePrevious.setVisibility(visibility);
            }

            if(pageNext != null) {
                visibility = View.INVISIBLE;
                // With 3 pages, item 1 leaves 1 page, so the arrow shows; item 2 leaves 0, so it
                // is hidden.
                int remainingPageCount = viewPager.getAdapter().getCount() - viewPager.getCurrentItem() - 1;
                if(remainingPageCount > 0) {
                    visibility = View.VISIBLE;
                }
                pageNext.setVisibility(visibility);
            }
        }
    }

    /**
     * 現在表示しているページの情報を元に注意書き表示を更新します。
     */
    private void updateCautionContents() {
        if(getView() == null) {
            return;
        }
        if(viewPager == null) {
            return;
        }

        int position = viewPager.getCurrentItem();

        // ポイントカードの情報を取得
        ArrayList<Pointcard> pointcards = PointcardManager.getPointcards();
        // If the current index is past the end of the manager's list, the caution blocks keep
        // their previous state.
        if(pointcards == null || pointcards.size() <= position) {
            return;
        }
        Pointcard pointcard = pointcards.get(position);
        if(pointcard == null) {
            return;
        }
        PointcardButton pointcardButton = pointcard.getButton();
        if(pointcardButton == null) {
            return;
        }

        View connectedCaution = getView().findViewById(R.id.pointcard_connected_caution);
        View unconnectedCaution = getView().findViewById(R.id.pointcard_unconnected_caution);
        if(connectedCaution == null || unconnectedCaution == null) {
            return;
        }

        // 表示状態と逆のものを表示
        boolean isDisp = pointcardButton.isDisplay();

        // A button display flag of true shows the unconnected caution and hides the connected one;
        // false does the reverse.
        int toggledConnectedCaution = View.GONE;
        int toggledUnconnectedCaution = View.VISIBLE;
        if(!isDisp) {
            toggledConnectedCaution = View.VISIBLE;
            toggledUnconnectedCaution = View.GONE;
        }

        connectedCaution.setVisibility(toggledConnectedCaution);
        unconnectedCaution.setVisibility(toggledUnconnectedCaution);
    }


    /**
     * ポイントカードの一覧を再設定します。
     */
    public void reloadPointcard() {
        if(adapter == null) {
            // On the first call the adapter is bound to the pager and the page control together;
            // pageControl is found in the same onViewCreated that sets viewPager.
            adapter = new PointcardPagerAdapter(getChildFragmentManager(), PointcardManager.getPointcards());

            if(viewPager != null) {
                viewPager.setAdapter(adapter);
                pageControl.setViewPager(viewPager);
            }
        }
        else {
            // Later calls keep the same adapter and replace its list, and notifyDataSetChanged
            // makes the pager rebuild its pages.
            adapter.setPointcards(PointcardManager.getPointcards());
            adapter.notifyDataSetChanged();
        }

        // ページャーを更新
        if(viewPager != null) {
            // Object.notify must be called while holding the object's monitor, or it throws
            // IllegalMonitorStateException.
            synchronized (viewPager) {
                viewPager.notify();
            }
        }

        // Refreshes the arrows and caution for the new page count, since a reload may add or
        // remove cards.
        updatePagingContents();

        // 注意書きエリアの表示を設定します。
        updateCautionContents();
    }

}
