/*
 * Renders Product items as list rows, one data-bound row per product showing thumbnail, bookmark
 * state, title, authors, price and category. getView reuses a recycled row when it can, keeping
 * the generated binding in the view tag, then fills every field from the item at that position.
 * Bookmark state is read from BookmarkManager when the row is bound. Taps on the bookmark icon go
 * to the registered listener, which decides what toggling means.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemProductBinding;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.listeners.ProductAdapterListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.utils.ImageUtils;

public class ProductAdapter extends ArrayAdapter<Product> {

    // ---------------------------------------------------------------------------------------------
    // Listeners
    // ---------------------------------------------------------------------------------------------

    private ProductAdapterListener listener;

    /**
     * Setter for {@link ProductAdapterListener}.
     * @param listener {@link ProductAdapterListener}
     */
    public void setProductAdapterListener(ProductAdapterListener listener) {
        // The field is read at tap time, so the listener may be set after rows are shown; null
        // leaves bookmark taps with no effect.
        this.listener = listener;
    }

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    /**
     * Constructor.
     * @param context {@link Context}
     */
    public ProductAdapter(Context context) {
        // The built-in layout id only satisfies the ArrayAdapter constructor; getView always
        // inflates list_item_product instead.
        super(context, android.R.layout.simple_list_item_1);
    }

    // ---------------------------------------------------------------------------------------------
    // ArrayAdapter Override
    // ---------------------------------------------------------------------------------------------

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View view = null;
        ListItemProductBinding binding = null;
        // A new row stores its binding in its tag, and a recycled convertView gets the binding
        // back from there. The cast holds because this adapter only ever produces
        // list_item_product rows.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_product, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ListItemProductBinding) view.getTag();
        }
        setupListItemProductBinding(getItem(position), binding);
        return view;
    }

    // ---------------------------------------------------------------------------------------------
    // Internal methods
    // ---------------------------------------------------------------------------------------------

    private void setupListItemProductBinding(final Product product, ListItemProductBinding binding) {
        // Every text field is written on each bind, empty strings included, so a recycled row
        // never keeps another product's text.
        if (product != null && binding != null) {

            // Thumbnail image
            ImageUtils.loadThumbnailImageInside(getContext(),
                    binding.thumbnail,
                    product.getImageUrl(),
                    R.dimen.product_search_thumbnail_width,
                    R.dimen.product_search_thumbnail_height);

            // Bookmark icon
            boolean bookmarkFlag = BookmarkManager.isBookmark(product.getGoodsId());
            // The icon shows the bookmark state as of this bind only; it changes after a toggle
            // only when getView runs for the row again.
            int bookmarkResource = (bookmarkFlag) ? R.drawable.bookmark : R.drawable.bookmark_gray;
            binding.bookmarkStatus.setImageResource(bookmarkResource);
            // The handler captures this row's product and is replaced on each rebind, so a reused
            // row reports the correct item.
            binding.bookmarkStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBookmarkToggleSelected(product);
                    }
                }
            });

            // Title
            binding.title.setText(product.getName());

            // Author names
            String authorNameText = "";
            // Names are joined with an ideographic comma and no trailing divider. Values A, B and
            // C give "A、B、C", a single name gives just that name, and a null or empty list leaves
            // the text empty.
            if (product.getAuthorNames() != null && product.getAuthorNames().size() > 0) {
                for (int i = 0; i < product.getAuthorNames().size(); i++) {
                    // Add author name to the text
                    authorNameText += product.getAuthorNames().get(i).getValue();

                    // Add ideographic comma as the divider
                    if (i + 1 < product.getAuthorNames().size()) {
                        authorNameText += "、";
                    }
                }
            }

            // Price
            String priceText = "";
            // A null price gives empty price text. Otherwise the price value is followed by the
            // suffix string resource, so 1200 becomes 1200 plus that suffix.
            if (product.getGrossPrice() != null) {
                priceText += product.getGrossPrice();
                priceText += getContext().getString(R.string.product_search_result_price_suffix);
            }

            binding.price.setText(priceText);
            binding.author.setText(authorNameText);
            binding.category.setText(product.getCategory());
        }
    }

}
