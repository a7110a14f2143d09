/*
 * Renders a product detail screen through data binding: product fields, a bookmark toggle, a
 * comment link and two collapsible shop-stock sections, one for selected shops and one for nearby
 * shops. The fragment keeps no product data of its own. Taps go to the host, cast to
 * ProductFragmentListener in onAttach, and the host pushes data back through updateProduct,
 * updateFavoriteShopsInventoryData and updateSurroundingShopsInventoryData. Each update method
 * does nothing until onViewCreated has set the binding. Tapping a collapsed section only notifies
 * the host; the section opens when the matching update call makes it visible, while collapsing
 * happens locally. Each shop row built sends a stock-view tracking event through the parent
 * activity.
 */
package jp.co.tortanor.honlove.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.databinding.FragmentProductBinding;
import jp.co.tortanor.honlove.app.databinding.ViewProductStockShopBinding;
import jp.co.tortanor.honlove.app.entities.objects.InventoryData;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.Shop;
import jp.co.tortanor.honlove.app.listeners.ProductFragmentListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;
import jp.co.tortanor.honlove.app.managers.ProductDetailStockGuideManager;
import jp.co.tortanor.honlove.app.utils.ImageUtils;
import jp.co.tortanor.honlove.app.utils.StringUtils;

public class ProductFragment extends BaseFragment {

    // ------------------------------------
    // Member value(s)
    // ------------------------------------

    private FragmentProductBinding binding;

    /**
     * Set in onAttach only when the host implements ProductFragmentListener; every click handler
     * checks it for null before calling.
     */
    private ProductFragmentListener listener;

    // ------------------------------------
    // Contstructor
    // ------------------------------------

    /**
     * コンストラクタ
     */
    public ProductFragment() {
        // Required empty public constructor
    }

    // ------------------------------------
    // Override(s)
    // ------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // From here on, binding is non-null; the public update methods check it so that calls
        // arriving before this point are dropped rather than queued.
        binding = FragmentProductBinding.bind(view);

        // ブックマークボタン
        binding.bookmarkToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBookmarkToggleClicked();
                }
            }
        });

        // 店舗選択ボタン
        binding.footerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSelectShopClicked();
                }
            }
        });

        // コメントリンク
        binding.commentLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowCommentClicked();
                }
            }
        });

        // 購入ボタン
        binding.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBuyClicked();
                }
            }
        });

        // 選択中の店舗在庫開閉ボタン
        binding.sectionFavoriteContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE means collapsed: the tap only asks the listener, and the container becomes
                // visible when updateFavoriteShopsInventoryData runs. Any other state collapses
                // the section here and sets the arrow back to point right.
                if (binding.favoriteShopsContainer.getVisibility() == View.GONE) {
                    if (listener != null) {
                        listener.onShowSelectedShopsInventoryDataClicked();
                    }
                } else {
                    binding.favoriteShopsContainer.setVisibility(View.GONE);
                    binding.sectionFavoriteDisclosure.setImageResource(R.drawable.disclosure_right_gray_light);
                }
            }
        });

        // 周辺の店舗在庫開閉ボタン
        binding.sectionSurroundingContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the selected-shops section; opening happens in
                // updateSurroundingShopsInventoryData, and collapsing happens here.
                if (binding.surroundingShopsContainer.getVisibility() == View.GONE) {
                    if (listener != null) {
                        listener.onShowSurroundingShopsInventoryDataClicked();
                    }
                } else {
                    binding.surroundingShopsContainer.setVisibility(View.GONE);
                    binding.sectionSurroundingDisclosure.setImageResource(R.drawable.disclosure_right_gray_light);
                }
            }
        });

        // 周辺の店舗在庫もっと見るボタン
        binding.moreShopsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowMoreSurroundingShopsClicked();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a ProductFragmentListener is tolerated by swallowing the
        // ClassCastException, which leaves every button inert.
        try {
            listener = (ProductFragmentListener) context;
        } catch (ClassCastException e) {
            // Do nothing
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With listener cleared, every click handler set above becomes a no-op after detach.
        listener = null;
    }

    // ------------------------------------
    // Public method(s)
    // ------------------------------------

    // ---------- API(s) ----------

    /**
     * 商品データを更新
     */
    public void updateProduct(Product product) {

        if (binding == null) {
            return;
        }

        // 商品詳細データをセット
        binding.setProduct(product);

        // ブックマークの状態をセット
        int bookmarkIcon = R.drawable.bookmark_titled_off;
        // The icon reflects BookmarkManager's state for the goods id when this runs; the toggle's
        // click only notifies the listener and does not change the icon itself.
        if (BookmarkManager.isBookmark(product.getGoodsId())) {
            bookmarkIcon = R.drawable.bookmark_titled_on;
        }
        binding.bookmarkToggle.setImageResource(bookmarkIcon);

        // 書籍名
        if (product.getName() != null) {
            // Like the other optional fields below, a null name skips setText and the view keeps
            // whatever text it already holds.
            binding.title.setText(product.getName());
        }

        // サブ書籍名
        if (product.getSubName() != null) {
            binding.subTitle.setText(product.getSubName());
        }

        // 著者名
        if (product.getAuthorNames() != null && product.getAuthorNames().size() > 0) {
            // Joins author names with the ideographic comma and no trailing separator, because the
            // separator is added only while index + 1 < size; for example, names A, B and C give
            // A、B、C.
            String name = "";
            for (int index = 0; index < product.getAuthorNames().size(); index++) {
                name += product.getAuthorNames().get(index).getValue();
                if (index + 1 < product.getAuthorNames().size()) {
                    name += "、";
                }
            }
            binding.author.setText(name);
        }

        // 書影
        ImageUtils.loadThumbnailImageInside(getContext(), binding.thumbnail, product.getImageUrl(), R.dimen.product_detail_thumbnail_width, R.dimen.product_detail_thumbnail_height);

        // コメントリンク
        int commentVisibility = View.VISIBLE;
        // The link is hidden only when both the comment and the comment mark are null or empty;
        // either one alone keeps it visible.
        if (StringUtils.isNullOrEmpty(product.getComment()) && StringUtils.isNullOrEmpty(product.getCommentMark())) {
            // コメントが空の場合は非表示とする
            commentVisibility = View.GONE;
        }
        binding.commentLink.setVisibility(commentVisibility);

        // 価格
        if (product.getGrossPrice() != null && product.getNetPrice() != null) {
            // Both prices must be present; for example, gross 1000 and net 909 give the price
            // prefix, 1000, the net prefix, 909 and the net suffix, in that order.
            String price = getContext().getString(R.string.product_detail_text_prefix_price);
            price += product.getGrossPrice();
            price += getContext().getString(R.string.product_detail_net_price_prefix);
            price += product.getNetPrice();
            price += getContext().getString(R.string.product_detail_net_price_suffix);
            binding.price.setText(price);
        }

        // 出版社
        if (product.getPublisher() != null) {
            String publisher = getContext().getString(R.string.product_detail_text_prefix_publisher);
            publisher += product.getPublisher();
            binding.publisher.setText(publisher);
        }

        // 発売日と書籍種別
        String release = "";
        // Either part may be missing: with only a type, the text is the type prefix plus the type;
        // with neither, the view is set to an empty string rather than left unchanged.
        if (product.getReleaseData() != null) {
            release += getContext().getString(R.string.product_detail_text_prefix_release);
            release += product.getReleaseData();
            // 半角スペース4つ
            release += "    ";
        }
        if (product.getType() != null) {
            release += getContext().getString(R.string.product_detail_text_prefix_book_type);
            release += product.getType();
        }
        binding.releaseAndBookType.setText(release);

        // JANコード or ISBNコード
        String code = null;
        // The JAN code takes precedence, ISBN is shown only when JAN is null, and with neither the
        // view keeps its current text.
        if (product.getJanCode() != null) {
            code = getContext().getString(R.string.product_detail_text_prefix_code_jan);
            code += product.getJanCode();
        } else if (product.getIsbnCode() != null) {
            code = getContext().getString(R.string.product_detail_text_prefix_code_isbn);
            code += product.getIsbnCode();
        }
        if (code != null) {
            binding.code.setText(code);
        }

        // カテゴリ
        if (product.getCategory() != null) {
            String category = getContext().getString(R.string.product_detail_text_prefix_category);
            category += product.getCategory();
            binding.category.setText(category);
        }
    }

    /**
     * 選択中の店舗在庫情報リストを追加
     */
    public void updateFavoriteShopsInventoryData(Product product, ArrayList<Shop> shops, ArrayList<InventoryData> inventoryDataList) {
        if (binding == null) {
            return;
        }

        // 表示
        binding.favoriteShopsContainer.setVisibility(View.VISIBLE);
        // Expanding happens here, so this call is what opens the section after the listener is
        // asked to show selected shops.
        binding.sectionFavoriteDisclosure.setImageResource(R.drawable.disclosure_down_gray_light);

        // 店舗選択フッターボタン
        int footerButtonText = R.string.product_detail_footer_select;
        // Any non-null list, even an empty one, switches the footer to the find label and hides
        // the empty placeholder; only null counts as having no selected shops.
        if (shops != null) {
            footerButtonText = R.string.product_detail_footer_find;
        }
        binding.footerButton.setText(footerButtonText);

        // Viewクリア
        binding.favoriteShops.removeAllViews();

        // Viewセット
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (shops != null) {
            // Rows are rebuilt from scratch each call because removeAllViews has already cleared
            // the earlier ones.
            for (int index = 0; index < shops.size(); index++) {
                Shop shop = shops.get(index);

                InventoryData selectedInventoryData = null;
                Shop selectedShop = null;

                ViewProductStockShopBinding viewProductStockShopBinding = ViewProductStockShopBinding.inflate(inflater, null, false);
                // Each shop takes the first inventory entry with the same shop id, and that
                // entry's Shop object is used for the row; a shop with no match is shown with null
                // inventory and no stock icon.
                if (inventoryDataList != null) {
                    // 表示中の店舗リストIDと一致する在庫情報を取得する
                    for (InventoryData inventoryData : inventoryDataList) {
                        if (inventoryData.getShop() != null && inventoryData.getShop().getId() == shop.getId()) {
                            selectedInventoryData = inventoryData;
                            selectedShop = inventoryData.getShop();
                            break;
                        }
                    }
                }

                setupShopData(product, viewProductStockShopBinding, selectedShop != null ? selectedShop : shop, selectedInventoryData, false);
                binding.favoriteShops.addView(viewProductStockShopBinding.getRoot());
            }
        }

        // 空表示非表示
        binding.favoriteEmptyContainer.setVisibility(shops != null ? View.GONE : View.VISIBLE);
    }

    /**
     * 周辺の店舗在庫情報リストを追加
     */
    public void updateSurroundingShopsInventoryData(Product product, ArrayList<InventoryData> inventoryDataList, int shopSize) {
        if (binding == null) {
            return;
        }

        // A null or empty list collapses the nearby section instead of opening it, and the count
        // and rows are left as they were.
        if (inventoryDataList == null || inventoryDataList.size() == 0) {
            binding.surroundingShopsContainer.setVisibility(View.GONE);
            binding.sectionSurroundingDisclosure.setImageResource(R.drawable.disclosure_right_gray_light);
            return;
        }

        // 表示
        binding.surroundingShopsContainer.setVisibility(View.VISIBLE);
        binding.sectionSurroundingDisclosure.setImageResource(R.drawable.disclosure_down_gray_light);

        // 件数
        String shopCount = getString(R.string.product_detail_surrounding_shops_count);
        // The count comes from shopSize, not the list length, so it can differ from the rows
        // shown; for example, shopSize 12 with 5 entries shows 12.
        shopCount += String.valueOf(shopSize);
        shopCount += getString(R.string.text_shop_unit);
        binding.shopCount.setText(shopCount);

        // Viewクリア
        binding.surroundingShops.removeAllViews();

        // Viewセット
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int index = 0; index < inventoryDataList.size(); index++) {
            InventoryData inventoryData = inventoryDataList.get(index);
            Shop shop = inventoryData.getShop();
            ViewProductStockShopBinding viewProductStockShopBinding = ViewProductStockShopBinding.inflate(inflater, null, false);

            // 表示中の店舗リストIDと一致する在庫情報を取得する
            InventoryData selectedInventoryData = inventoryData;
            // The scan runs over the same list, so it returns the first entry sharing this shop's
            // id, which is the current entry unless an earlier entry has the same id.
            for (InventoryData candidate : inventoryDataList) {
                if (candidate.getShop() != null && candidate.getShop().getId() == shop.getId()) {
                    selectedInventoryData = candidate;
                    break;
                }
            }

            // true marks this as a nearby row, which shows the distance and tags the tracking
            // event as nearby.
            setupShopData(product, viewProductStockShopBinding, shop, selectedInventoryData, true);
            binding.surroundingShops.addView(viewProductStockShopBinding.getRoot());
        }
    }

    /**
     * 店舗データを設定
     */
    private void setupShopData(Product product, ViewProductStockShopBinding viewProductStockShopBinding, final Shop shop, InventoryData inventoryData, boolean isSurroundingShop) {
        // 店舗データ
        viewProductStockShopBinding.setShop(shop);

        // 店舗情報エリアタップ
        viewProductStockShopBinding.shopDetailContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShopSelected(shop);
                }
            }
        });

        // 店舗詳細ボタン
        viewProductStockShopBinding.informationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowMoreInformationClicked(shop, inventoryData);
                }
            }
        });

        // 在庫状況に応じて店舗詳細ボタンの文言を切り替える
        if (inventoryData != null && ProductDetailStockGuideManager.getAlertType(product.isNetStock(), shop.isCanOrder(), inventoryData.getStockType()) == ProductDetailStockGuideManager.AlertType.NoneWithPlentyOfStock) {
            viewProductStockShopBinding.informationButton.setText(getString(R.string.product_detail_stock_information_e));
        } else {
            viewProductStockShopBinding.informationButton.setText(getString(R.string.product_detail_stock_information));
        }

        // 距離
        String distance = "";
        // Only nearby rows show a distance, built from the value of shop.getDistance() followed by
        // the kilometer unit; selected-shop rows get an empty string.
        if (isSurroundingShop) {
            // 周辺の在庫店舗一覧
            distance += String.valueOf(shop.getDistance());
            distance += getString(R.string.text_kilometer_unit);
        }
        viewProductStockShopBinding.distance.setText(distance);

        // 在庫情報
        String stockCode = ""; // 在庫種別コード (イベント送信用)
        // The extra stock info line starts hidden and is shown only for partial availability.
        viewProductStockShopBinding.productDetailShopStockInfo.setVisibility(View.GONE);
        if (inventoryData != null) {
            // A stock type outside the four cases leaves stockIcon at 0 and the stock code empty.
            int stockIcon = 0;
            switch (inventoryData.getStockType()) {
                case InventoryData.STOCK_TYPE_UNKNOWN:
                    stockIcon = R.drawable.stock_unknown;
                    stockCode = "0";
                    break;

                case InventoryData.STOCK_TYPE_UNAVAILABLE:
                    stockIcon = R.drawable.stock_unavailable;
                    stockCode = "1";
                    break;

                case InventoryData.STOCK_TYPE_PARTIALLY_AVAILABLE:
                    stockIcon = R.drawable.stock_partially_available;
                    viewProductStockShopBinding.productDetailShopStockInfo.setVisibility(View.VISIBLE);
                    stockCode = "2";
                    break;

                case InventoryData.STOCK_TYPE_AVAILABLE:
                    stockIcon = R.drawable.stock_available;
                    stockCode = "3";
                    break;
            }
            viewProductStockShopBinding.stock.setImageResource(stockIcon);
        }

        // 注文可否 （店舗が注文可能かつ、ネット在庫あり）
        int orderAvailability = R.string.product_detail_order_available;
        // Ordering counts as available only when the shop can order and the product has net stock;
        // if either is false, the unavailable label is shown.
        if (!shop.isCanOrder() || !product.isNetStock()) {
            // 「注文不可」を表示
            orderAvailability = R.string.product_detail_order_un_available;
        }
        viewProductStockShopBinding.orderAvailability.setText(orderAvailability);

        // 在庫確認イベントを送信 (店舗名 + 在庫種別コード)
        String passKey = shop.getName() + stockCode;

        // The event value is the shop name followed by the stock code, so a shop named X with
        // available stock sends X3, and with no inventory only the name is sent. Nothing is sent
        // without a parent activity.
        if (getParentActivity() != null) {
            Map<String, String> map = new HashMap<>();
            map.put("tempo_zaiko", passKey);

            // The event name separates nearby rows from selected-shop rows, and each row built
            // sends one event per update call.
            if (isSurroundingShop) {
                getParentActivity().sendPopinfoSensitiveViewContentEventTracking("STOCK_NEARBY_SHOP", map);
            } else {
                getParentActivity().sendPopinfoSensitiveViewContentEventTracking("STOCK_FAVORITE_SHOP", map);
            }
        }
    }
}
