/*
 * Shows the saved bookmarks in a three-column grid. A tappable header toggles a selection mode,
 * and a footer with cancel and delete buttons appears only in that mode. The grid is refilled from
 * BookmarkManager when the view is created, on each resume and on each pull-to-refresh, and every
 * refill also leaves selection mode. The header and footer heights are measured after the first
 * layout and kept across recreation. An item decoration adds them as extra space above the first
 * row and, in selection mode, below the last row. Toggling and deleting are reported to an
 * optional BookmarkFragmentListener host.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.listeners.BookmarkFragmentListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.utils.GridLayoutManagerHelper;
import jp.co.tortanor.honlove.app.views.GridEqualWidthSpacingItemDecoration;
import jp.co.tortanor.honlove.app.views.adapters.BookmarkAdapter;

public class BookmarkFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  private static final String KEY_STATE_HEADER_HEIGHT = "KEY_STATE_HEADER_HEIGHT";
  private static final String KEY_STATE_FOOTER_HEIGHT = "KEY_STATE_FOOTER_HEIGHT";
  private static final String KEY_STATE_SPAN_COUNT = "KEY_STATE_SPAN_COUNT";

  private RecyclerView listView;
  private BookmarkAdapter adapter;
  private SwipeRefreshLayout swipeRefreshLayout;

  private View headerContainer;
  private View footerContainer;
  /**
   * Heights are in pixels. They stay 0 until they are measured after layout or restored from saved
   * state.
   */
  private int headerHeight;
  private int footerHeight;

  private View emptyView;

  private BookmarkFragmentListener listener;

  public BookmarkFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null) {
      // Restored heights let the decoration reserve space before the new views have been measured
      // again.
      headerHeight = savedInstanceState.getInt(KEY_STATE_HEADER_HEIGHT, 0);
      footerHeight = savedInstanceState.getInt(KEY_STATE_FOOTER_HEIGHT, 0);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(KEY_STATE_HEADER_HEIGHT, headerHeight);
    outState.putInt(KEY_STATE_FOOTER_HEIGHT, footerHeight);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_bookmark, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    swipeRefreshLayout = view.findViewById(R.id.refresh);
    swipeRefreshLayout.setOnRefreshListener(this);

    setupSelectableView(view);
    setupListView(view);

    getBookmarks();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      listener = (BookmarkFragmentListener) context;
    } catch (ClassCastException ignored) {
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void onResume() {
    super.onResume();
    getBookmarks();
  }

  @Override
  public void onRefresh() {
    // getBookmarks reads BookmarkManager and fills the adapter synchronously, so the spinner can
    // be stopped right away.
    getBookmarks();

    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  private void setupSelectableView(View rootView) {
    if (rootView == null) {
      return;
    }

    headerContainer = rootView.findViewById(R.id.header_container);
    if (headerContainer != null) {
      headerContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          toggleSelectableState();
        }
      });

      headerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // The listener removes itself, so each height is read only once, after the first layout.
          // Later size changes are not picked up.
          headerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

          headerHeight = headerContainer.getHeight();
          // Notifying the adapter makes the grid lay out again and query the item offsets with the
          // new height.
          onSelectableContainerSizeUpdated();
        }
      });
    }

    footerContainer = rootView.findViewById(R.id.footer_container);
    if (footerContainer != null) {
      // The footer starts hidden, because selection mode is off at first.
      updateFooterContainerVisibility(true);

      footerContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          footerContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

          footerHeight = footerContainer.getHeight();
          onSelectableContainerSizeUpdated();
        }
      });
    }

    rootView.findViewById(R.id.delete_bookmark_cancel).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setSelectableState(false);
      }
    });

    rootView.findViewById(R.id.delete_bookmark_commit).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (listener == null || adapter == null) {
          return;
        }
        // The fragment deletes nothing itself; it only hands the selected goods IDs to the host.
        // The host can then call reloadBookmarks to refresh the grid.
        listener.onDeleteBookmarkSelected(adapter.getSelectedItemsGoodsId());
      }
    });

    emptyView = rootView.findViewById(R.id.empty_view);
  }

  private void setupListView(View rootView) {
    if (rootView == null) {
      return;
    }

    // The span count 3 is also hard-coded in the spacing decoration and in the row checks below,
    // and all of them must match.
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
    GridEqualWidthSpacingItemDecoration itemDecoration = new GridEqualWidthSpacingItemDecoration(
        getContext(), 3);
    int silverRatioHeight = itemDecoration.getSilverRatioHeight();

    // Reserves space for the header above the first row and, in selectable mode, for the footer below the last row
    RecyclerView.ItemDecoration hackHeaderItemDecoration = new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent == null || parent.getAdapter() == null) {
          return;
        }
        int numberOfItems = parent.getAdapter().getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // In a three-column grid, positions 0 to 2 form the first row. For example, position 2
        // gets header space and position 3 does not.
        if (position < 3) {
          outRect.top += headerHeight;
        }

        if (parent.getAdapter() instanceof BookmarkAdapter) {
          BookmarkAdapter adapter = ((BookmarkAdapter)parent.getAdapter());
          if (adapter != null &&
              adapter.isSelectable() &&
              GridLayoutManagerHelper.isLastRow(numberOfItems, 3, position)) {
            outRect.bottom += footerHeight;
          }
        }
      }
    };

    adapter = new BookmarkAdapter(silverRatioHeight);
    // onAttach runs before onViewCreated, so the listener is already set by the time it is passed
    // to the adapter here.
    adapter.setBookmarkAdapterListener(listener);

    listView = rootView.findViewById(android.R.id.list);
    listView.setLayoutManager(layoutManager);
    listView.addItemDecoration(itemDecoration);
    listView.addItemDecoration(hackHeaderItemDecoration);
    listView.setAdapter(adapter);
  }

  public void reloadBookmarks() {
    getBookmarks();
  }

  private void getBookmarks() {
    // Each reload drops any selection in progress before the new list is shown.
    setSelectableState(false);
    showBookmarks(BookmarkManager.getBookmarks());
    updateEmptyState();
  }

  private void updateEmptyState() {
    boolean hasBookmark = BookmarkManager.hasBookmark();
    // The list and header become INVISIBLE and keep their space. The empty view becomes GONE
    // whenever bookmarks exist.
    int visibleValue = hasBookmark ? View.VISIBLE : View.INVISIBLE;
    int visibleValueForEmptyView = hasBookmark ? View.GONE : View.VISIBLE;

    if (listView != null) {
      listView.setVisibility(visibleValue);
    }
    if (headerContainer != null) {
      headerContainer.setVisibility(visibleValue);
    }

    if (emptyView != null) {
      emptyView.setVisibility(visibleValueForEmptyView);
    }
  }

  private void showBookmarks(ArrayList<Product> itemsList) {
    if (adapter != null) {
      adapter.setProducts(itemsList);
      adapter.notifyDataSetChanged();
      adapter.setSelectable(false);
    }
    updateSelectableState();
  }

  private void toggleSelectableState() {
    if (listener != null) {
      // The host is told about the toggle before the state flips, even when there is no adapter
      // yet.
      listener.onBookmarkToggleSelectableState();
    }

    if (adapter == null) {
      return;
    }
    boolean currentState = adapter.isSelectable();
    setSelectableState(!currentState);
  }

  private void setSelectableState(boolean selectable) {
    if (adapter == null) {
      return;
    }

    adapter.setSelectable(selectable);
    updateSelectableState();
  }

  private void updateSelectableState() {
    if (adapter == null) {
      return;
    }

    // The footer is hidden whenever selection mode is off.
    updateFooterContainerVisibility(!adapter.isSelectable());
  }

  private void updateFooterContainerVisibility(boolean isHidden) {
    if (footerContainer == null) {
      return;
    }

    int visibility = isHidden ? View.INVISIBLE : View.VISIBLE;
    footerContainer.setVisibility(visibility);
  }

  private void onSelectableContainerSizeUpdated() {
    if (adapter != null) {
      // A full data change makes the grid lay out again, so the decoration picks up the updated
      // header and footer heights.
      adapter.notifyDataSetChanged();
    }
  }
}
