/*
 * Shows a list of favorite shops followed by extra rows: an "add" row when there are fewer than
 * three shops, and a footer row that is always last. getItemCount and getItemViewType use the same
 * size-below-three test to lay out these rows. onCreateViewHolder and onBindViewHolder then pick
 * the layout and binding code for each row. Every button or checkbox in a row forwards its action
 * to the FavoriteShopAdapterListener, which is set from outside; while no listener is set, taps
 * are ignored.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemFavoriteShopEmptyBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemFavoriteShopFooterBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemFavoriteShopNormalBinding;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.FavoriteShopAdapterListener;

public class FavoriteShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; each row kind
     * needs its own id.
     */
    private static int VIEW_TYPE_NORMAL = 0;
    private static int VIEW_TYPE_EMPTY = 1;
    private static int VIEW_TYPE_FOOTER = 2;

    /**
     * Null until setShops is called; getShops treats null as an empty list.
     */
    private ArrayList<Shop> shops;
    private FavoriteShopAdapterListener listener;

    public void setFavoriteShopAdapterListener(FavoriteShopAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the list on first use, so the count and binding code never see null; a null list
     * counts as zero shops.
     */
    private ArrayList<Shop> getShops() {
        if(shops == null) shops = new ArrayList<>();
        return shops;
    }

    /**
     * Only swaps the list reference; the RecyclerView redraws only after the caller sends a notify
     * call.
     */
    public void setShops(ArrayList<Shop> shops) {
        this.shops = shops;
    }

    /**
     * Holds the data binding of a shop row, created once per inflated view so rebinding does not
     * look the views up again.
     */
    private class ListItemFavoriteShopNormalBindingHolder extends RecyclerView.ViewHolder {
        ListItemFavoriteShopNormalBinding binding;

        public ListItemFavoriteShopNormalBindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ListItemFavoriteShopNormalBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the data binding of the "add shop" row.
     */
    private class ListItemFavoriteShopEmptyBindingHolder extends RecyclerView.ViewHolder {
        ListItemFavoriteShopEmptyBinding binding;

        public ListItemFavoriteShopEmptyBindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ListItemFavoriteShopEmptyBinding getBinding() {
            return binding;
        }
    }

    /**
     * Holds the data binding of the footer row with the save checkbox and the search button.
     */
    private class ListItemFavoriteShopFooterBindingHolder extends RecyclerView.ViewHolder {
        ListItemFavoriteShopFooterBinding binding;

        public ListItemFavoriteShopFooterBindingHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ListItemFavoriteShopFooterBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, whatever the shop count.
        if(position == getItemCount() - 1)  return VIEW_TYPE_FOOTER;
        // With fewer than three shops, the row just above the footer is the empty row. For
        // example, 2 shops gives count 4: positions 0 and 1 are shops, 2 is empty, 3 is footer.
        // With 3 shops, count is also 4, but position 2 is a shop because the size test fails.
        if(position == getItemCount() - 2 && getShops().size() < 3)  return VIEW_TYPE_EMPTY;
        return VIEW_TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if(viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_shop_empty, parent, false);
            return new ListItemFavoriteShopEmptyBindingHolder(view);
        }

        if(viewType == VIEW_TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_shop_footer, parent, false);
            return new ListItemFavoriteShopFooterBindingHolder(view);
        }

        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_favorite_shop_normal, parent, false);
            return new ListItemFavoriteShopNormalBindingHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Each holder type is sent to its own bind method; the instanceof checks follow the holder
        // classes created in onCreateViewHolder.
        if(holder == null) return;

        if(holder instanceof ListItemFavoriteShopNormalBindingHolder) {
            ListItemFavoriteShopNormalBinding binding = ((ListItemFavoriteShopNormalBindingHolder)holder).getBinding();
            bindNormalItem(binding, position);
        }

        if(holder instanceof ListItemFavoriteShopEmptyBindingHolder) {
            ListItemFavoriteShopEmptyBinding binding = ((ListItemFavoriteShopEmptyBindingHolder)holder).getBinding();
            bindEmptyItem(binding);
        }

        if(holder instanceof ListItemFavoriteShopFooterBindingHolder) {
            ListItemFavoriteShopFooterBinding binding = ((ListItemFavoriteShopFooterBindingHolder)holder).getBinding();
            bindFooterItem(binding);
        }
    }

    @Override
    public int getItemCount() {
        int count = getShops().size();
        // Fewer than three shops adds two rows (empty plus footer); three or more adds only the
        // footer. Zero shops gives count 2: the empty row at 0 and the footer at 1.
        if(getShops().size() < 3) {
            return count + 2;
        } else {
            return count + 1;
        }
    }

    private void bindNormalItem(ListItemFavoriteShopNormalBinding binding, int position) {

        if(binding == null) return;
        // Guards against a position past the shop list, such as the empty or footer slot, so get()
        // cannot throw.
        if(getShops().size() <= position) return;

        // Final so the click listeners below capture the shop of this bind. Each rebind replaces
        // the listeners, so a recycled row reports its current shop.
        final Shop shop = getShops().get(position);

        binding.setShop(shop);

        binding.buttonChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onChangeShopSelected(shop);
                }
            }
        });

        binding.buttonRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onRemoveShopSelected(shop);
                }
            }
        });
    }

    private void bindEmptyItem(ListItemFavoriteShopEmptyBinding binding) {

        if(binding == null) return;

        // Reports the tap with no data; the listener decides how to add a shop.
        binding.buttonAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onAddShopSelected();
                }
            }
        });
    }

    private void bindFooterItem(final ListItemFavoriteShopFooterBinding binding) {

        if(binding == null) return;

        // Reports every change of the checkbox as soon as it happens, separately from the search
        // button.
        binding.checkboxSaveSettings.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(listener != null) {
                    listener.onSaveShopSelected(isChecked);
                }
            }
        });

        binding.buttonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The search button reads the checkbox state at click time, so the listener gets
                // the current value even if no change event was sent.
                CheckBox checkBox = binding.checkboxSaveSettings;

                if(checkBox == null) return;
                if(listener != null) {
                    boolean isRegisterFavoriteShop = checkBox.isChecked();
                    listener.onCheckInventoryDataSelected(isRegisterFavoriteShop);
                }
            }
        });
    }
}
