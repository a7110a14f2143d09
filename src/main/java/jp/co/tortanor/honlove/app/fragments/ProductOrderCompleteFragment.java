/*
 * Shows the order-complete screen for one product ordered at one shop. newInstance packs the
 * product, the shop and an optional order ID into the arguments, and onCreate unpacks them into
 * fields. onViewCreated then binds those fields to the layout and fills the reused product-summary
 * and shop-summary sections. Button and link taps are not acted on here; they are forwarded to the
 * hosting Activity through the listener, which onAttach takes from the context only when it
 * implements the interface and onDetach clears. setupProductSummaryUI reads product without a null
 * check, so it relies on newInstance having stored one.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.FragmentProductOrderCompleteBinding;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.ProductParcelable;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.entities.objects.ShopParcelable;
import jp.co.tortanor.honlove.app.utils.ImageUtils;
import jp.co.tortanor.honlove.app.utils.LinkTextViewHelper;

import org.apache.commons.lang3.StringUtils;
import org.parceler.Parcels;

public class ProductOrderCompleteFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; setupUI returns early while it is still null.
     */
    private FragmentProductOrderCompleteBinding binding;

    // 引数保持用
    private Product product;
    private Shop shop;
    /**
     * Stays null when newInstance received a null or empty order ID, because the key is then never
     * written.
     */
    private String orderId;

    // アーギュメントキー各種
    private static final String ARG_PRODUCT = "ARG_PRODUCT";
    private static final String ARG_SHOP = "ARG_SHOP";
    /**
     * newInstance writes and retrieveArguments reads under these same keys, so the two must stay
     * in step.
     */
    private static final String ARG_ORDER_ID = "ARG_ORDER_ID";

    // インターフェース（Activityへの通知）
    public interface ProductOrderCompleteFragmentListener {
        /**
         * Receives the orderId field as it is, which may be null.
         */
        void onCopyOrderIdSelected(String orderId);
        void onSearchOtherProductsSelected();
        void onReturnProductDetailSelected();
        /**
         * Receives the shop unpacked from the arguments when the map link text is tapped.
         */
        void onShowShopMapSelected(Shop shop);
    }
    /**
     * Null when the host does not implement the interface or after detach; every click handler
     * checks it, so taps then do nothing.
     */
    private ProductOrderCompleteFragmentListener listener;

    /**
     * インスタンスを生成して返却します。
     * @param product 商品
     * @param shop 選択されている店舗
     * @param orderId 注文ID
     * @return フラグメントのインスタンス
     */
    public static ProductOrderCompleteFragment newInstance(Product product, Shop shop, String orderId) {
        ProductOrderCompleteFragment fragment = new ProductOrderCompleteFragment();
        // 引数セット
        Bundle args = new Bundle();
        // Product and shop are always stored, so retrieveArguments finds both keys for instances
        // made here.
        args.putParcelable(ARG_PRODUCT, Parcels.wrap(ProductParcelable.fromProduct(product)));
        args.putParcelable(ARG_SHOP, Parcels.wrap(ShopParcelable.fromShop(shop)));
        // An empty or null order ID leaves the key out; for example, "" is not stored and orderId
        // stays null.
        if (StringUtils.isNotEmpty(orderId)) {
            args.putString(ARG_ORDER_ID, orderId);
        }
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so state must
     * travel in the arguments rather than in constructor parameters.
     */
    public ProductOrderCompleteFragment() {}

    /**
     * ライフサイクルイベント: onCreate
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are unpacked here, before onCreateView and onViewCreated, so the fields are
        // filled when setupUI runs.
        super.onCreate(savedInstanceState);

        // アーギュメントを取得
        retrieveArguments();
    }

    /**
     * ライフサイクルイベント: onAttach
     * @param context context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the cast fails, the exception is swallowed and listener stays null, so the screen
            // still works but no tap is reported.
            listener = (ProductOrderCompleteFragmentListener)context;
        } catch (ClassCastException e){
            // インターフェースが未実装の場合は何もしない
        }
    }

    /**
     * ライフサイクルイベント: onDetach
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops click handlers from calling into an Activity that is no
        // longer attached.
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
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_order_complete, container,
                false);
        return binding.getRoot();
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
        // Without arguments, all three fields stay null.
        if (getArguments() == null) {
            return;
        }

        // 商品
        if (getArguments().containsKey(ARG_PRODUCT)) {
            product = ((ProductParcelable)Parcels.unwrap(getArguments().getParcelable(ARG_PRODUCT))).toProduct();
        }

        // 店舗
        if (getArguments().containsKey(ARG_SHOP)) {
            shop = ((ShopParcelable)Parcels.unwrap(getArguments().getParcelable(ARG_SHOP))).toShop();
        }

        // 注文ID
        if (getArguments().containsKey(ARG_ORDER_ID)) {
            // The null default only applies if the key exists with no string value.
            orderId = getArguments().getString(ARG_ORDER_ID, null);
        }
    }

    /**
     * ユーザーインターフェースセットアップ
     */
    private void setupUI() {
        // setupUI is only called from onViewCreated, after binding has been set in onCreateView.
        if (binding == null) {
            return;
        }

        // バインディング
        binding.setOrderId(orderId);
        // These layout variables are set before the manual setup below, which then hides or
        // overwrites individual views.
        binding.setProduct(product);
        binding.setShop(shop);

        // 商品サマリーフラグメント設定調整（各要素個別非表示）
        binding.productSummary.canOrderOnlyOneTextView.setVisibility(View.GONE);
        // The product summary layout is shared, so parts not wanted on this screen are hidden one
        // by one.
        binding.productSummary.productSubInfoLayout.setVisibility(View.GONE);
        binding.productSummary.publisherLayout.setVisibility(View.GONE); // 出版社

        // 値段表示領域のマージンをセット
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels: 0 left, top and right, and 2 px bottom. The new LayoutParams
        // replaces the view's existing ones.
        lp.setMargins(0,0,0,2);
        binding.productSummary.price.setLayoutParams(lp);

        // These run after the price margin is set; setupProductSummaryUI may still hide the price
        // view entirely.
        setupOrderIdUI(); // 注文IDに関わるUI
        setupProductSummaryUI(); // 商品サマリー
        setupShopSummaryUI(); // 店舗表示に関わるUI

    }

    /**
     * 注文IDに関わるUIセットアップ
     */
    private void setupOrderIdUI() {
        // コピー
        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            // The handler reads orderId at tap time, not at setup time.
            @Override
            public void onClick(View v) {
                // 注文IDのコピー要求を通知
                if (listener != null) {
                    listener.onCopyOrderIdSelected(orderId);
                }
            }
        });

        // 他の商品を検索
        binding.searchOtherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSearchOtherProductsSelected();
                }
            }
        });

        // 商品詳細に戻る
        binding.returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReturnProductDetailSelected();
                }
            }
        });
    }

    /**
     * 商品サマリーに関わるUIセットアップ
     */
    private void setupProductSummaryUI() {
        // タイトル
        binding.productSummary.summaryTitle.setText(getString(R.string.product_summary_complete_title));

        // サムネイル
        ImageUtils.loadThumbnailImageInside(getContext(), binding.productSummary.thumbnail, product.getImageUrl(),
                R.dimen.product_search_thumbnail_width, R.dimen.product_search_thumbnail_height);

        // サブタイトル
        if (!StringUtils.isNotEmpty(product.getSubName())) {
            // サブタイトルが無い場合は、枠ごと非表示
            binding.productSummary.subTitle.setVisibility(View.GONE);
        }

        // 著者
        if (product.getAuthorNames() != null && product.getAuthorNames().size() > 0) {
            // Joins author values with "、" between them, e.g. authors A and B give "A、B" and a
            // single author gives "A".
            String authorName = "";

            for (int i = 0; i < product.getAuthorNames().size(); i++) {
                // 作者名連結
                authorName += product.getAuthorNames().get(i).getValue();
                // A separator is added only when another name follows, so none trails the last.
                if ((i + 1) < product.getAuthorNames().size()) {
                    authorName += "、";
                }
            }
            binding.productSummary.author.setText(authorName);
        } else {
            // 著者名が無い場合は、枠ごと非表示
            binding.productSummary.author.setVisibility(View.GONE);
        }

        // 値段
        if (product.getGrossPrice() != null && product.getNetPrice() != null) {
            // Built as price label + gross + net prefix + net + net suffix, all from resources.
            // Both prices must be present, otherwise the whole price row is hidden.
            String price = getContext().getString(R.string.product_detail_text_prefix_price) +
                    product.getGrossPrice() + getContext().getString(R.string.product_detail_net_price_prefix) +
                    product.getNetPrice() + getContext().getString(R.string.product_detail_net_price_suffix);
            binding.productSummary.price.setText(price);
        } else {
            // 枠ごと非表示
            binding.productSummary.price.setVisibility(View.GONE);
        }

        // ISBN/JANコード
        String codePrefix = null;
        String code = null;
        // The JAN code takes priority over ISBN when both are present.
        if (product.getJanCode() != null) {
            // JANコード
            codePrefix = getContext().getString(R.string.product_summary_prefix_jan);
            code = product.getJanCode();
        } else if (product.getIsbnCode() != null) {
            codePrefix = getContext().getString(R.string.product_summary_prefix_isbn);
            code = product.getIsbnCode();
        }
        // When neither code exists, both stay null and the prefix and code views keep whatever
        // text they already had.
        if (codePrefix != null) {
            binding.productSummary.codePrefix.setText(codePrefix);
        }
        if (code != null) {
            binding.productSummary.code.setText(code);
        }

        // 部数は固定値（1）を表示
        binding.productSummary.amount.setText("1");

    }

    /**
     * 店舗表示に関わるUIセットアップ
     */
    private void setupShopSummaryUI() {
        // 地図ボタン
        LinkTextViewHelper.configureLinkedTextView(binding.shopSummary.buttonMap, getString(R.string.shop_button_map),
                getString(R.string.shop_button_map), R.color.blue_normal, new ClickableSpan() {
                    // The same string serves as the full text and the linked part, so the whole
                    // label is clickable in the given colour.
                    @Override
                    public void onClick(View widget) {
                        // 地図表示要求
                        if (listener != null) {
                            // Forwards the shop held in the field to the host.
                            listener.onShowShopMapSelected(shop);
                        }
                    }
                });
    }

}
