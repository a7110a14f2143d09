/*
 * Renders Shop items in one of three row styles chosen once at construction: a simple row, a
 * check-in row that may show a check-in icon, or a check-box row. getView dispatches on that fixed
 * style to a helper. The helper inflates a new data-bound row or reuses a recycled one, keeps the
 * binding in the view tag, and hands it the shop at that position. Because one instance only ever
 * produces one layout, a recycled convertView always carries the binding type its helper casts to.
 */
package jp.co.tortanor.honlove.app.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.ListItemShopBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemShopCheckBoxBinding;
import jp.co.tortanor.honlove.app.databinding.ListItemShopSimpleBinding;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

public class ShopAdapter extends ArrayAdapter<Shop> {

    /**
     * These are the values accepted as the constructor's viewType; any value other than check-in
     * or check-box is rendered in the simple style.
     */
    public static final int VIEW_TYPE_SIMPLE = 0;
    public static final int VIEW_TYPE_CHECK_IN = 1;
    public static final int VIEW_TYPE_CHECK_BOX = 2;

    // ---------------------------------------------------------------------------------------------
    // Properties
    // ---------------------------------------------------------------------------------------------

    private int viewType;

    // ---------------------------------------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------------------------------------

    /**
     * Constructor.
     * @param context  {@link Context}
     * @param viewType one of the VIEW_TYPE_* values
     */
    public ShopAdapter(Context context, int viewType) {
        // The built-in layout id only satisfies the ArrayAdapter constructor; each helper inflates
        // its own shop layout.
        super(context, android.R.layout.simple_list_item_1);
        this.viewType = viewType;
    }

    // ---------------------------------------------------------------------------------------------
    // ArrayAdapter Override
    // ---------------------------------------------------------------------------------------------

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // The style belongs to the adapter, not to each row, so every row in one list uses the
        // same layout.
        if (viewType == VIEW_TYPE_CHECK_IN) {
            view = getCheckInView(position, convertView, parent);
        } else if (viewType == VIEW_TYPE_CHECK_BOX) {
            view = getCheckBoxView(position, convertView, parent);
        } else {
            view = getSimpleView(position, convertView, parent);
        }

        return view;
    }

    // ---------------------------------------------------------------------------------------------
    // Internal methods
    // ---------------------------------------------------------------------------------------------

    private View getSimpleView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ListItemShopSimpleBinding binding = null;
        Shop shop = getItem(position);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_shop_simple, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ListItemShopSimpleBinding) view.getTag();
        }
        binding.setShop(shop);

        return view;
    }

    private View getCheckInView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ListItemShopBinding binding = null;
        Shop shop = getItem(position);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_shop, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ListItemShopBinding) view.getTag();
        }
        binding.setShop(shop);

        // These defaults are reassigned on every bind. A recycled row that showed an icon for an
        // earlier shop therefore hides it again when this shop doesn't qualify.
        int checkInResourceId = R.drawable.shop_checkin_off;
        int checkInVisibility = View.GONE;

        // Show the check-in status only for shops offering a point card the user owns
        if (shop != null && shop.getCheckinStatus() != null && shop.getCheckinStatus().offersPointcardService() && shop.getCheckinStatus().ownsShopPointcard()) {
            // The icon appears only when the shop has a check-in status, offers a point card
            // service, and the user owns its card. Being in the area then picks the on icon,
            // otherwise the off icon. So owning the card while outside the area shows
            // shop_checkin_off, and a shop with no point card service hides the icon.
            checkInVisibility = View.VISIBLE;
            if (shop.getCheckinStatus().isInArea()) {
                checkInResourceId = R.drawable.shop_checkin_on;
            }
        }
        binding.checkInStatus.setVisibility(checkInVisibility);
        binding.checkInStatus.setImageResource(checkInResourceId);

        return view;
    }

    private View getCheckBoxView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ListItemShopCheckBoxBinding binding = null;
        Shop shop = getItem(position);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater, R.layout.list_item_shop_check_box, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (ListItemShopCheckBoxBinding) view.getTag();
        }
        // This style sets only the shop variable; no listener or extra state is attached here.
        binding.setShop(shop);

        return view;
    }

}
