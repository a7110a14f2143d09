/*
 * Shows a dialog explaining a product's stock situation at one shop and offers to call the shop or
 * place an order. newInstance wraps the product, shop and inventory data as Parceler parcelables
 * in the fragment's arguments, and onCreate unwraps them back into fields. onViewCreated passes
 * their stock flags to ProductDetailStockGuideManager, whose alert type decides the texts and
 * which of the three action buttons appear. Taps go to a listener set through setListener, and
 * every button closes the dialog.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.FragmentProductStockGuideDialogBinding;
import jp.co.tortanor.honlove.app.entities.objects.InventoryData;
import jp.co.tortanor.honlove.app.entities.objects.InventoryDataParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;
import jp.co.tortanor.honlove.app.managers.ProductDetailStockGuideManager;

import org.parceler.Parcels;

public class ProductStockGuideDialogFragment extends DialogFragment {

    private static final String ARG_PRODUCT = "ARG_PRODUCT";
    private static final String ARG_SHOP = "ARG_SHOP";
    private static final String ARG_INVENTORY_DATA = "ARG_INVENTORY_DATA";

    /**
     * Set only through setListener, not taken from the context; after onDetach clears it, taps
     * just dismiss until setListener is called again.
     */
    private ProductStockGuideDialogFragmentListener listener;
    private Product product;
    private Shop shop;
    private InventoryData inventoryData;
    private FragmentProductStockGuideDialogBinding binding;

    public ProductStockGuideDialogFragment() {}

    public interface ProductStockGuideDialogFragmentListener {
        void onCallShopSelected(Shop shop);
        void onOrderSelected(Shop shop, Product product);
    }

    public void setListener(ProductStockGuideDialogFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Each value is converted to its parcelable class and wrapped with Parcels.wrap, because a
     * Bundle only stores Parcelable objects; retrieveArguments reverses both steps.
     */
    public static ProductStockGuideDialogFragment newInstance(Product product, Shop shop, InventoryData inventoryData) {
        ProductStockGuideDialogFragment fragment = new ProductStockGuideDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT, Parcels.wrap(ProductParcelable.fromProduct(product)));
        args.putParcelable(ARG_SHOP, Parcels.wrap(ShopParcelable.fromShop(shop)));
        args.putParcelable(ARG_INVENTORY_DATA, Parcels.wrap(InventoryDataParcelable.fromInventoryData(inventoryData)));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are unpacked here so the fields are filled before onCreateView and
        // onViewCreated use them.
        retrieveArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Data binding inflation gives typed access to the views and lets the shop be bound into
        // the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_stock_guide_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // requestFeature has to run before the window receives its content, which is why the
            // title is removed here on the freshly created dialog.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    private void retrieveArguments() {
        if (getArguments() == null) {
            return;
        }

        // Each key is checked separately; a missing key leaves its field null.
        if (getArguments().containsKey(ARG_PRODUCT)) {
            product = ((ProductParcelable) Parcels.unwrap(getArguments().getParcelable(ARG_PRODUCT))).toProduct();
        }
        if (getArguments().containsKey(ARG_SHOP)) {
            shop = ((ShopParcelable) Parcels.unwrap(getArguments().getParcelable(ARG_SHOP))).toShop();
        }
        if (getArguments().containsKey(ARG_INVENTORY_DATA)) {
            inventoryData = ((InventoryDataParcelable)
                    Parcels.unwrap(getArguments().getParcelable(ARG_INVENTORY_DATA))).toInventoryData();
        }
    }

    private void setupUI() {
        // Nothing is wired if the layout was not inflated through data binding.
        if (binding == null) return;

        binding.setShop(shop);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Requires product, shop and inventoryData to be non-null, which means all three were
        // passed to newInstance.
        ProductDetailStockGuideManager.AlertType type =
                ProductDetailStockGuideManager.getAlertType(
                        product.isNetStock(), shop.isCanOrder(), inventoryData.getStockType());

        // The manager returns string resource ids for the alert type, which getString resolves to
        // text.
        String stockType = getString(ProductDetailStockGuideManager.getStockTypeString(type));
        binding.stockType.setText(stockType);
        String message = getString(ProductDetailStockGuideManager.getMessage(type));
        binding.message.setText(message);

        // Each button is shown or removed from the layout independently, so one type can show
        // several of them.
        int showCall = ProductDetailStockGuideManager.shouldShowCallButton(type) ? View.VISIBLE : View.GONE;
        int showPriorityOrder =
                ProductDetailStockGuideManager.shouldShowPriorityOrderButton(type) ? View.VISIBLE : View.GONE;
        int showSecondaryOrder =
                ProductDetailStockGuideManager.shouldShowSecondaryOrderButton(type) ? View.VISIBLE : View.GONE;

        binding.call.setVisibility(showCall);
        binding.orderPriority.setVisibility(showPriorityOrder);
        binding.orderSecondary.setVisibility(showSecondaryOrder);

        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCallShopSelected(shop);
                }
                // The dialog closes even when no listener is set.
                dismiss();
            }
        });
        // The two order buttons report the same selection; they differ only in which one the alert
        // type makes visible.
        binding.orderPriority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderSelected(shop, product);
                }
                dismiss();
            }
        });
        binding.orderSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOrderSelected(shop, product);
                }
                dismiss();
            }
        });
    }
}
