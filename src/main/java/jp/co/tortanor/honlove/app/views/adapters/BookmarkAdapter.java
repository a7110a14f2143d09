/*
 * Shows bookmarked products in a RecyclerView, each row as either a thumbnail image or an
 * underlined title, with an optional selection mode that adds a check icon to each row.
 * getItemViewType picks one of four row layouts from the product's image and the selectable flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fixes the row height and
 * fills the row. Taps arrive through onClickableViewClick: in selection mode they toggle that
 * position in a position-keyed SparseBooleanArray, otherwise they pass the product to the
 * listener. Switching selection mode clears the selection and rebinds every row.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.graphics.Paint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkThumbnailSelectableBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkTitleBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemBookmarkTitleSelectableBinding;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.listeners.BookmarkAdapterListener;
import jp.co.tortanor.honlove.app.listeners.ClickableViewHolderListener;
import jp.co.tortanor.honlove.app.utils.ImageUtils;
import jp.co.tortanor.honlove.app.views.ClickableViewHolder;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ClickableViewHolderListener {

    /**
     * The four view type codes; onCreateViewHolder compares them with the value getItemViewType
     * returned, so each must stay distinct.
     */
    private static int VIEW_TYPE_THUMBNAIL = 0;            // サムネ表示
    private static int VIEW_TYPE_TITLE = 1;              // タイトル表示
    private static int VIEW_TYPE_THUMBNAIL_SELECTABLE = 2; // サムネ表示・選択可能
    private static int VIEW_TYPE_TITLE_SELECTABLE = 3;   // タイトル表示・選択可能

    private ArrayList<Product> products;

    private BookmarkAdapterListener listener;

    private boolean selectable = false;
    /**
     * Maps adapter position to checked state; it is created lazily by getSelectedItemPositions and
     * dropped whenever selection mode changes, so its keys refer to the product list as it stood
     * while selecting.
     */
    private SparseBooleanArray selectedItemPositions;

    /**
     * Shared by all title rows: it stays below 1 until a title row measures how many lines fit,
     * and after that it is reused so later rows skip the measuring.
     */
    int textMaxLine = -1;   // タイトル最大行数

    /**
     * Row height in pixels, written into the layout params of every row at bind time.
     */
    int itemHeight;

    public BookmarkAdapter(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    /**
     * Returns the goods IDs of checked rows in list order, or null when not in selection mode or
     * when no product list is set; checked rows whose product has no goods ID are skipped.
     * Example: with positions 0 and 2 checked and product 2 lacking an ID, the result holds only
     * product 0's ID.
     */
    public ArrayList<String> getSelectedItemsGoodsId() {
        // 選択できる状態でなければnullを返す
        if (!isSelectable() || products == null)
            return null;

        if (getSelectedItemPositions() == null)
            return null;

        ArrayList<String> selectedGoods = new ArrayList<>();
        // Walks product indices rather than the keys in the map, so a checked position that is no
        // longer inside the list is ignored.
        for (int i = 0; i < products.size(); i++) {
            if (getSelectedItemPositions().get(i, false)) {

                // 商品IDのないものは除く
                if (products.get(i).getGoodsId() != null)
                    selectedGoods.add(products.get(i).getGoodsId());
            }
        }

        return selectedGoods;
    }

    public void setBookmarkAdapterListener(BookmarkAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the list; a notify call is still needed for the RecyclerView to redraw.
     */
    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    /**
     * The empty list created here becomes the adapter's own list, so getItemCount reports 0
     * instead of failing.
     */
    public ArrayList<Product> getProducts() {

        // nullは返さない
        if (products == null)
            products = new ArrayList<>();

        return products;
    }

    // position に該当する Product を返す
    private Product getProductAtPosition(int position) {

        // A missing list or an out-of-range position yields null, which getItemViewType turns into
        // a title row and the fill methods treat as nothing to draw.
        if (products == null)
            return null;

        if (0 <= position && products.size() > position)
            return products.get(position);

        return null;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Selection is reset only on a real mode change, so calling this with the current value keeps
     * checked rows. The full notify is needed because every row switches between plain and
     * selectable layouts.
     */
    public void setSelectable(boolean selectable) {

        if (this.selectable != selectable) {
            // 選択状態をリセット
            selectedItemPositions = null;
        }

        this.selectable = selectable;
        notifyDataSetChanged();
    }

    /**
     * Creates the selection map on first use, so callers in selection mode always get a non-null
     * map.
     */
    private SparseBooleanArray getSelectedItemPositions() {
        // 選択できない状態なら選択状態を保持しない
        if (!isSelectable())
            return null;

        if (this.selectedItemPositions == null)
            this.selectedItemPositions = new SparseBooleanArray();

        return this.selectedItemPositions;
    }

    @Override
    public int getItemViewType(int position) {

        // 画像URLが sorryL.jpg / thumb_yoyaku_book.jpg / thumb_yoyaku_comic.jpg / thumb_yoyaku_mook.jpg の場合は、サムネじゃなくタイトル表示
        // ※あとサムネ画像が設定されていなかった場合もタイトル表示
        Product product = getProductAtPosition(position);

        // A null product, one not flagged as having a thumbnail, or one whose image URL exactly
        // equals one of the listed strings gets a title row; the match is plain string equality,
        // so other spellings of the same image still count as thumbnails.
        if (product == null || !product.isThumbnailImage() || product.getImageUrl().equals("http://www.bookshop.example/img/sys/sorryL.jpg") || product.getImageUrl().equals("https://www.bookshop.example/img/sys/sorryL.jpg") || product.getImageUrl().equals("https://www.bookshop.example/img/goods//book/hc/thumb_yoyaku_book.jpg") || product.getImageUrl().equals("https://www.bookshop.example/img/goods//book/hc/thumb_yoyaku_comic.jpg") || product.getImageUrl().equals("https://www.bookshop.example/img/goods//book/hc/thumb_yoyaku_mook.jpg")) {
            return isSelectable() ? VIEW_TYPE_TITLE_SELECTABLE : VIEW_TYPE_TITLE;
        }
        else {
            return isSelectable() ? VIEW_TYPE_THUMBNAIL_SELECTABLE : VIEW_TYPE_THUMBNAIL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each view type has its own layout and holder class; onBindViewHolder later tells the
        // rows apart by holder class, not by view type.
        if (viewType == VIEW_TYPE_THUMBNAIL) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bookmark_thumbnail, parent, false);
            return new ListItemBookmarkThumbnailBindingHolder(v, this);
        }
        else if (viewType == VIEW_TYPE_THUMBNAIL_SELECTABLE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bookmark_thumbnail_selectable, parent, false);
            return new ListItemBookmarkThumbnailBindingSelectableHolder(v, this);
        }
        else if (viewType == VIEW_TYPE_TITLE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bookmark_title, parent, false);
            return new ListItemBookmarkTitleBindingHolder(v, this);
        }
        else if (viewType == VIEW_TYPE_TITLE_SELECTABLE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_bookmark_title_selectable, parent, false);
            return new ListItemBookmarkTitleBindingSelectableHolder(v, this);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null)
            return;

        // Forces the row to itemHeight before filling it, so a recycled row does not keep a height
        // from an earlier layout.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = itemHeight;
        holder.itemView.setLayoutParams(params);

        // Plain holders are filled straight from the product, while selectable holders take the
        // position because they also need it to look up the check state.
        if (holder instanceof ListItemBookmarkThumbnailBindingHolder) {

            // ListItemBookmarkThumbnailBindingHolder
            setThumbnailItem(((ListItemBookmarkThumbnailBindingHolder) holder).getBinding(), getProductAtPosition(position));
        }
        else if (holder instanceof ListItemBookmarkTitleBindingHolder) {

            // ListItemBookmarkTitleBindingHolder
            setTitleItem(((ListItemBookmarkTitleBindingHolder) holder).getBinding(), getProductAtPosition(position));
        }
        else if (holder instanceof ListItemBookmarkThumbnailBindingSelectableHolder) {

            // ListItemBookmarkThumbnailBindingSelectableHolder
            setSelectableThumbnailItem(((ListItemBookmarkThumbnailBindingSelectableHolder) holder).getBinding(), position);
        }
        else if (holder instanceof ListItemBookmarkTitleBindingSelectableHolder) {

            // ListItemBookmarkTitleBindingSelectableHolder
            setSelectableTitleItem(((ListItemBookmarkTitleBindingSelectableHolder) holder).getBinding(), position);
        }
    }

    @Override
    public int getItemCount() {
        // Goes through getProducts so that a missing list counts as zero rows.
        return getProducts().size();
    }

    /**
     * Receives taps from all four holder types, because each holder is built with this adapter as
     * its ClickableViewHolderListener.
     */
    @Override
    public void onClickableViewClick(int position) {

        // 選択状態の処理・編集できる状態
        if (isSelectable() && getSelectedItemPositions() != null) {

            // Toggles the entry: append overwrites an existing key, so a second tap on the same
            // row returns it to unchecked. Only that row is rebound to update its icon.
            getSelectedItemPositions().append(position, !getSelectedItemPositions().get(position, false));
            notifyItemChanged(position);

            return;
        }

        // 編集できる状態でなければアイテムに対してのタップイベントを送信する
        if (listener != null && position < getProducts().size()) {
            listener.onBookmarkSelected(getProducts().get(position));
        }
    }

    // 選択アイコンの状態の変更
    private void setupSelectState(int position, ImageView selectStateImage) {

        if (selectStateImage == null)
            return;

        // Outside selection mode the icon is hidden. In selection mode it shows check_on or
        // check_off from the stored state for the position, and a position with no entry counts as
        // unchecked.
        if (!isSelectable()) {
            selectStateImage.setVisibility(View.GONE);
            return;
        }

        selectStateImage.setVisibility(View.VISIBLE);
        selectStateImage.setImageResource(getSelectedItemPositions().get(position, false) ? R.drawable.check_on : R.drawable.check_off);
    }

    // サムネ画像・選択可能
    private void setSelectableThumbnailItem(ListItemBookmarkThumbnailSelectableBinding binding, int position) {

        if (binding == null)
            return;

        Product product = getProductAtPosition(position);
        if (product == null)
            return;

        // Reuses the plain thumbnail fill on the thumbnail layout included in this row, then adds
        // the check icon.
        setThumbnailItem(binding.thumbnailContainer, product);

        setupSelectState(position, binding.selectStateContainer.selectStateImage);
    }

    // タイトル・選択可能
    private void setSelectableTitleItem(ListItemBookmarkTitleSelectableBinding binding, int position) {

        if (binding == null)
            return;

        Product product = getProductAtPosition(position);
        if (product == null)
            return;

        setTitleItem(binding.titleContainer, product);

        setupSelectState(position, binding.selectStateContainer.selectStateImage);
    }

    // サムネ画像
    private void setThumbnailItem(ListItemBookmarkThumbnailBinding binding, Product product) {

        if (binding == null || product == null)
            return;

        // HTTPの場合はHTTPSに
        String httpsString = product.getImageUrl();
        String[] parts = httpsString.split("://");
        if (parts.length > 0 && parts[0].equals("http")) {
            StringBuilder stringBuilder = new StringBuilder(httpsString);
            stringBuilder.insert(4, "s");
            httpsString = stringBuilder.toString();
        }

        // 画像をロード・リサイズ
        ImageUtils.loadThumbnailImageInside(binding.getRoot().getContext(), binding.thumbnail, httpsString, R.dimen.bookmark_thumbnail_width, R.dimen.bookmark_thumbnail_height);
    }

    // タイトル
    private void setTitleItem(ListItemBookmarkTitleBinding binding, Product product) {

        if (binding == null || product == null)
            return;

        // 下線をつける
        binding.title.setPaintFlags(binding.title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The name is set before the layout pass below, so the line count measured there belongs
        // to this product's title.
        binding.title.setText(product.getName());

        // すでに最大行数が決まってるなら埋め込むだけ
        if (textMaxLine < 1) {
            // While no limit is known, the code waits for this title's next layout pass. The
            // listener removes itself first, so it runs once for each bind.
            final TextView titleView = binding.title;
            binding.title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    titleView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Estimates the text height as line count times line height and compares it
                    // with the height the view was laid out at.
                    int actualHeight = titleView.getLineCount() * titleView.getLineHeight();
                    int viewHeight = titleView.getHeight();

                    // はみ出す場合は表示できる行数に制限する
                    if (actualHeight > viewHeight) {
                        // Integer division gives the number of whole lines that fit; for example,
                        // a 100 px view with 36 px lines gives 2. The value goes into the shared
                        // field, so later title rows apply it without measuring. If no full line
                        // fits, the result is 0 and later binds keep measuring.
                        textMaxLine = viewHeight / titleView.getLineHeight();
                        titleView.setMaxLines(textMaxLine);
                        titleView.requestLayout();
                    }
                }
            });
        }
        else {
            binding.title.setMaxLines(textMaxLine);
        }
    }

    // ==========================================
    // ClickableViewHolder
    // ==========================================

    private class ListItemBookmarkThumbnailBindingHolder extends ClickableViewHolder<ListItemBookmarkThumbnailBinding> {
        /**
         * The four holders differ only in their binding type, which lets onBindViewHolder choose
         * the fill method with instanceof.
         */
        public ListItemBookmarkThumbnailBindingHolder(View rowView, ClickableViewHolderListener listener) {
            super(rowView, listener);
        }
    }

    private class ListItemBookmarkTitleBindingHolder extends ClickableViewHolder<ListItemBookmarkTitleBinding> {
        public ListItemBookmarkTitleBindingHolder(View rowView, ClickableViewHolderListener listener) {
            super(rowView, listener);
        }
    }

    private class ListItemBookmarkThumbnailBindingSelectableHolder extends ClickableViewHolder<ListItemBookmarkThumbnailSelectableBinding> {
        public ListItemBookmarkThumbnailBindingSelectableHolder(View rowView, ClickableViewHolderListener listener) {
            super(rowView, listener);
        }
    }

    private class ListItemBookmarkTitleBindingSelectableHolder extends ClickableViewHolder<ListItemBookmarkTitleSelectableBinding> {
        public ListItemBookmarkTitleBindingSelectableHolder(View rowView, ClickableViewHolderListener listener) {
            super(rowView, listener);
        }
    }
}
