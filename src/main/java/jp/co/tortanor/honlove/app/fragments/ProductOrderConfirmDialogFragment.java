/*
 * Shows a confirmation dialog with the product, the shop and the orderer's details before an order
 * is placed. newInstance packs the product, shop and OrderUser together with the raw form values
 * into the arguments, and onCreate unpacks them into fields. setupUI then fills author, price,
 * orderer and shop address from product, orderUser and shop. Back and confirm report to a listener
 * that the caller sets with setListener and then dismiss the dialog; close only dismisses. The
 * confirm callback hands the form values back exactly as they were received, so the dialog itself
 * only displays and relays them.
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
import jp.co.tortanor.honlove.app.databinding.FragmentProductOrderConfirmDialogBinding;
import jp.co.tortanor.honlove.app.entities.objects.OrderUser;
import jp.co.tortanor.honlove.app.entities.objects.OrderUserParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ProductOrderConfirmDialogFragment extends DialogFragment {

    // アーギュメントキー各種
    public static final String ARG_PRODUCT = "ARG_PRODUCT";
    /**
     * These two keys are public, while the rest stay private to this class.
     */
    public static final String ARG_SHOP = "ARG_SHOP";
    private static final String ARG_ORDER_USER = "ARG_ORDER_USER";
    private static final String ARG_FIRST_NAME = "ARG_FIRST_NAME";
    private static final String ARG_LAST_NAME = "ARG_LAST_NAME";
    private static final String ARG_MAIL = "ARG_MAIL";
    private static final String ARG_TEL_CONTACT = "ARG_TEL_CONTACT";
    private static final String ARG_TEL = "ARG_TEL";
    private static final String ARG_SAVE_USER = "ARG_SAVE_USER";

    /**
     * Assigned in onCreateView; setupUI returns early while it is null.
     */
    private FragmentProductOrderConfirmDialogBinding binding;

    // 引数保持用
    private Product product;
    private Shop shop;
    private OrderUser orderUser;
    /**
     * The form values here are not displayed by this class; they are only passed back through
     * onConfirmButtonSelected.
     */
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Drives the isTelContactRequired layout variable and is also returned on confirm.
     */
    private boolean telContact;
    private String tel;
    private boolean saveUser;

    // インターフェース（Activityへの通知）
    public interface ProductOrderConfirmDialogFragmentListener {
        void onBackButtonSelected();
        void onConfirmButtonSelected(OrderUser orderUser, String firstName, String lastName, String email,
                                     boolean telContact, String tel, boolean saveUser);
    }
    /**
     * Set only through setListener, not taken from the host context. A recreated instance has none
     * until setListener is called again.
     */
    private ProductOrderConfirmDialogFragmentListener listener;

    // リスナーのセット
    public void setListener(ProductOrderConfirmDialogFragmentListener listener) {
        // Must be called before a button is tapped, or the back and confirm taps only dismiss.
        this.listener = listener;
    }

    /**
     * インスタンスを生成して返却します。
     * @param product 商品
     * @param shop 選択されている店舗
     * @return フラグメントのインスタンス
     */
    public static ProductOrderConfirmDialogFragment newInstance(Product product, Shop shop, OrderUser orderUser,
                                         String firstName, String lastName, String email, boolean telContact, String tel, boolean saveUser) {
        ProductOrderConfirmDialogFragment fragment = new ProductOrderConfirmDialogFragment();
        // 引数セット
        Bundle args = new Bundle();
        args.putParcelable(ARG_PRODUCT, Parcels.wrap(ProductParcelable.fromProduct(product)));
        args.putParcelable(ARG_SHOP, Parcels.wrap(ShopParcelable.fromShop(shop)));
        // Product, shop and OrderUser are always stored, so retrieveArguments finds these keys for
        // instances made here.
        args.putParcelable(ARG_ORDER_USER, Parcels.wrap(OrderUserParcelable.fromOrderUser(orderUser)));
        // Empty strings are left out, so, for example, an empty email comes back on confirm as
        // null rather than "".
        if (StringUtils.isNotEmpty(firstName)) {
            args.putString(ARG_FIRST_NAME, firstName);
        }
        if (StringUtils.isNotEmpty(lastName)) {
            args.putString(ARG_LAST_NAME, lastName);
        }
        if (StringUtils.isNotEmpty(email)) {
            args.putString(ARG_MAIL, email);
        }
        // Booleans are always stored; the false defaults in retrieveArguments only apply to
        // arguments not made by newInstance.
        args.putBoolean(ARG_TEL_CONTACT, telContact);
        if (StringUtils.isNotEmpty(tel)) {
            args.putString(ARG_TEL, tel);
        }
        args.putBoolean(ARG_SAVE_USER, saveUser);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so state must
     * travel in the arguments.
     */
    public ProductOrderConfirmDialogFragment() {
    }

    /**
     * ライフサイクルイベント: onCreate
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView and onViewCreated, so the fields are filled when setupUI uses
        // them.
        super.onCreate(savedInstanceState);

        // アーギュメントを取得
        retrieveArguments();
    }

    /**
     * ライフサイクルイベント: onDetach
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // After detach the buttons still dismiss, but no callback is made.
        listener = null;
    }

    /**
     * ライフサイクルイベント: onCreateView
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return fragmentView
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the dialog framework places the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_order_confirm_dialog, container,
                false);
        return binding.getRoot();
    }

    /**
     * ライフサイクルイベント: onCreateDialog
     * @param savedInstanceState savedInstanceState
     * @return dialog
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // スーパークラス呼び出し
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // タイトルを非表示
        if (dialog.getWindow() != null) {
            // requestFeature must be called before content is set on the window, which is why it
            // is done right after the dialog is created.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    /**
     * ライフサイクルイベント: onViewCreated
     * @param view  view
     * @param savedInstanceState  savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //
        // ユーザーインターフェースセットアップ
        //
        setupUI();
    }

    /**
     * 引数を取得する
     */
    private void retrieveArguments() {
        // Without arguments, every field keeps its default of null or false.
        if (getArguments() == null) {
            return;
        }

        // 注文者情報
        if (getArguments().containsKey(ARG_ORDER_USER)) {
            // orderUser is what setupUI reads for the displayed name and phone.
            orderUser = ((OrderUserParcelable)Parcels.unwrap(getArguments().getParcelable(ARG_ORDER_USER))).toOrderUser();
        }

        // 商品
        if (getArguments().containsKey(ARG_PRODUCT)) {
            product = ((ProductParcelable)Parcels.unwrap(getArguments().getParcelable(ARG_PRODUCT))).toProduct();
        }

        // 店舗
        if (getArguments().containsKey(ARG_SHOP)) {
            shop = ((ShopParcelable)Parcels.unwrap(getArguments().getParcelable(ARG_SHOP))).toShop();
        }

        // 注文者入力情報
        if (getArguments().containsKey(ARG_FIRST_NAME)) {
            firstName = getArguments().getString(ARG_FIRST_NAME, null);
        }
        if (getArguments().containsKey(ARG_LAST_NAME)) {
            lastName = getArguments().getString(ARG_LAST_NAME, null);
        }
        if (getArguments().containsKey(ARG_MAIL)) {
            email = getArguments().getString(ARG_MAIL, null);
        }
        // Read without a containsKey check because getBoolean falls back to false.
        telContact = getArguments().getBoolean(ARG_TEL_CONTACT, false);
        if (getArguments().containsKey(ARG_TEL)) {
            tel = getArguments().getString(ARG_TEL, null);
        }
        saveUser = getArguments().getBoolean(ARG_SAVE_USER, false);
    }

    /**
     * ユーザーインターフェースセットアップ
     */
    private void setupUI() {
        // setupUI is only called from onViewCreated, after binding is set in onCreateView.
        if (binding == null) {
            return;
        }

        // バインディング
        binding.setProduct(product);
        binding.setOrderUser(orderUser);
        binding.setShop(shop);
        // Here the manual setup below hides or fills individual views.
        binding.setIsTelContactRequired(telContact);

        // 閉じるボタン
        binding.closeButton.setOnClickListener(new android.view.View.OnClickListener() {
            // Close dismisses without notifying the listener, unlike back and confirm.
            @Override
            public void onClick(View view) {
                // ダイアログ終了
                ProductOrderConfirmDialogFragment.this.dismiss();
            }
        });

        // 戻るボタン
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // リスナーへ通知
                if (listener != null) {
                    // The listener is notified before dismiss, while the fragment is still
                    // attached.
                    listener.onBackButtonSelected();
                }

                // ダイアログ終了
                ProductOrderConfirmDialogFragment.this.dismiss();
            }
        });

        // 注文する
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the fields unchanged; form strings that were empty arrive as null.
                    listener.onConfirmButtonSelected(orderUser, firstName, lastName,
                            email, telContact, tel, saveUser);
                }

                // ダイアログ終了
                ProductOrderConfirmDialogFragment.this.dismiss();
            }
        });

        // （商品情報）
        if (product.getAuthorNames() != null && product.getAuthorNames().size() > 0) {
            // Joins authors with "、" between them, e.g. A and B give "A、B".
            String authorNames = "";

            for (int i = 0; i < product.getAuthorNames().size(); i++) {
                // 作者名連結
                authorNames += product.getAuthorNames().get(i).getValue();
                if ((i + 1) < product.getAuthorNames().size()) {
                    authorNames += "、";
                }
            }
            binding.author.setText(authorNames);
        } else {
            // 創作者（名）が無い場合は、枠ごと非表示
            binding.authorContainer.setVisibility(View.GONE);
        }

        // Unlike the order-complete screen, no leading price label is added: gross + net prefix +
        // net + net suffix.
        if (product.getGrossPrice() != null && product.getNetPrice() != null) {
            String price = product.getGrossPrice() + getContext().getString(R.string.product_detail_net_price_prefix) +
                    product.getNetPrice() + getContext().getString(R.string.product_detail_net_price_suffix);
            binding.price.setText(price);
        } else {
            // 値段が無い場合は、枠ごと非表示
            binding.priceContainer.setVisibility(View.GONE);
        }

        // 部数は固定値（1）を表示
        binding.amount.setText("1"); // 部数固定値

        // （注文者情報）
        if (StringUtils.isNotEmpty(orderUser.getName())) {
            // The name is followed by a suffix resource. An empty name skips this, leaving the
            // userName view's existing text.
            String userName = orderUser.getName() + getString(R.string.text_name_suffix);
            binding.userName.setText(userName);
        }
        // This checks the phone stored on orderUser, not the tel form value.
        if (! StringUtils.isNotEmpty(orderUser.getTel())) {
            // 電話番号が無い場合は、枠ごと非表示
            binding.telContainer.setVisibility(View.GONE);
        }

        // （店舗情報）
        String address = "";
        // With a postal code, the text is two lines: the post label and code, then the address.
        // Without one, it is just the address.
        if (StringUtils.isNotEmpty(shop.getPostalCode())) {
            address += getString(R.string.text_post) + shop.getPostalCode() + "\n";
        }
        address += shop.getAddress();
        binding.address.setText(address);
    }

}
