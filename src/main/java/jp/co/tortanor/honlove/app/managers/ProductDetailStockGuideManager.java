/*
 * Turns three inputs from the product detail screen into one AlertType: whether calling is
 * enabled, whether online ordering is enabled, and a stock status code from InventoryData. That
 * type is then mapped to a stock label string resource, a guide message resource and the buttons
 * to show. getAlertType is called first; getStockTypeString, getMessage and the shouldShow...
 * methods each take only its result, so every display decision follows from that one value. All
 * methods are static and no state is kept.
 */
package jp.co.tortanor.honlove.app.managers;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.objects.InventoryData;

/**
 * 商品詳細画面の在庫案内メッセージを管理するクラス
 */
public final class ProductDetailStockGuideManager {

    /** 在庫案内のアラート種別 */
    public enum AlertType {
        /**
         * Each constant selects one label in getStockTypeString, one message in getMessage and the
         * button flags below.
         */
        CallAndOrderWithPlentyOfStock,  // 電話、オンライン注文、在庫豊富
        CallWithPlentyOfStock,          // 電話、在庫豊富
        CallAndOrderWithLowStock,       // 電話、オンライン注文、在庫少ない
        CallWithLowStock,               // 電話、在庫少ない
        /**
         * getAlertType returns this when calling and ordering are both enabled and stock is
         * unavailable. It maps to the unavailable label, message e and the call button.
         */
        NoneWithPlentyOfStock,
        CallWithNoStock,                // 電話、在庫なし
        OrderAtMaintenance,             // オンライン注文のみ、メンテ
        Maintenance                     // メンテ
    }

    /**
     * 表示するアラートを取得する
     * @param isCallEnabled     電話可否
     * @param isOrderEnabled    オンライン注文可否
     * @param stockStatus       在庫表示フラグ
     * @return アラートタイプ
     */
    public static AlertType getAlertType(boolean isCallEnabled, boolean isOrderEnabled, int stockStatus) {
        // Conditions are tested top to bottom across the four stock codes and the 2×2 flag
        // combinations. Example: call on, stock available, order off skips this branch and matches
        // the next one.
        if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_AVAILABLE && isOrderEnabled) {
            return AlertType.CallAndOrderWithPlentyOfStock;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_AVAILABLE && !isOrderEnabled) {
            return AlertType.CallWithPlentyOfStock;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_PARTIALLY_AVAILABLE && isOrderEnabled) {
            return AlertType.CallAndOrderWithLowStock;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_PARTIALLY_AVAILABLE && !isOrderEnabled) {
            return AlertType.CallWithLowStock;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNAVAILABLE && isOrderEnabled) {
            return AlertType.NoneWithPlentyOfStock;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNAVAILABLE && !isOrderEnabled) {
            return AlertType.CallWithNoStock;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_AVAILABLE && isOrderEnabled) {
            return AlertType.CallWithPlentyOfStock;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_AVAILABLE && !isOrderEnabled) {
            return AlertType.CallWithPlentyOfStock;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_PARTIALLY_AVAILABLE && isOrderEnabled) {
            return AlertType.CallWithLowStock;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_PARTIALLY_AVAILABLE && !isOrderEnabled) {
            return AlertType.CallWithLowStock;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNAVAILABLE && isOrderEnabled) {
            return AlertType.CallWithNoStock;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNAVAILABLE && !isOrderEnabled) {
            return AlertType.CallWithNoStock;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNKNOWN && isOrderEnabled) {
            return AlertType.OrderAtMaintenance;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNKNOWN && !isOrderEnabled) {
            return AlertType.Maintenance;
        }
        else if (isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNKNOWN && !isOrderEnabled) {
            return AlertType.Maintenance;
        }
        else if (!isCallEnabled && stockStatus == InventoryData.STOCK_TYPE_UNKNOWN && isOrderEnabled) {
            return AlertType.Maintenance;
        }
        // A status code outside the four InventoryData constants falls through every branch and
        // ends here.
        return AlertType.Maintenance;
    }

    /**
     * 表示する在庫タイプの取得
     * @param alertType アラートタイプ
     * @return 文字列ID
     */
    public static int getStockTypeString(AlertType alertType) {
        // The label depends only on the stock part of the type, and two types share each label.
        // Example: CallWithLowStock and CallAndOrderWithLowStock both give the partially available
        // label.
        switch (alertType) {
            case CallAndOrderWithPlentyOfStock:
                return R.string.product_stock_guide_stock_type_available;
            case CallWithPlentyOfStock:
                return R.string.product_stock_guide_stock_type_available;
            case CallAndOrderWithLowStock:
                return R.string.product_stock_guide_stock_type_partially_available;
            case CallWithLowStock:
                return R.string.product_stock_guide_stock_type_partially_available;
            case NoneWithPlentyOfStock:
                return R.string.product_stock_guide_stock_type_unavailable;
            case CallWithNoStock:
                return R.string.product_stock_guide_stock_type_unavailable;
            case OrderAtMaintenance:
                return R.string.product_stock_guide_stock_type_unknown;
            case Maintenance:
                return R.string.product_stock_guide_stock_type_unknown;
        }
        // Reached only if the value matches no case. A null alertType throws NullPointerException
        // at the switch instead of reaching this line.
        return R.string.text_blank;
    }

    /**
     * 案内メッセージの取得
     * @param alertType アラートタイプ
     * @return 文字列ID
     */
    public static int getMessage(AlertType alertType) {
        // Each type has its own message, a through h, in the enum's declaration order.
        switch (alertType) {
            case CallAndOrderWithPlentyOfStock:
                return R.string.product_stock_guide_message_a;
            case CallWithPlentyOfStock:
                return R.string.product_stock_guide_message_b;
            case CallAndOrderWithLowStock:
                return R.string.product_stock_guide_message_c;
            case CallWithLowStock:
                return R.string.product_stock_guide_message_d;
            case NoneWithPlentyOfStock:
                return R.string.product_stock_guide_message_e;
            case CallWithNoStock:
                return R.string.product_stock_guide_message_f;
            case OrderAtMaintenance:
                return R.string.product_stock_guide_message_g;
            case Maintenance:
                return R.string.product_stock_guide_message_h;
        }
        return R.string.text_blank;
    }

    /**
     * 電話ボタンを表示するかどうか
     * @param alertType アラートタイプ
     * @return 対象なら表示
     */
    public static boolean shouldShowCallButton(AlertType alertType) {
        // The call button shows for the six types whose stock is known; both maintenance types
        // return false.
        switch (alertType) {
            case CallAndOrderWithPlentyOfStock:
            case CallWithPlentyOfStock:
            case CallAndOrderWithLowStock:
            case CallWithLowStock:
            case NoneWithPlentyOfStock:
            case CallWithNoStock:
                return true;
        }
        return false;
    }

    /**
     * プライオリティーオーダーボタンを表示するかどうか
     * @param alertType アラートタイプ
     * @return 対象なら表示
     */
    public static boolean shouldShowPriorityOrderButton(AlertType alertType) {
        // The priority order button shows only for OrderAtMaintenance, which getAlertType returns
        // only for unknown stock with calling and ordering both enabled.
        switch (alertType) {
            case OrderAtMaintenance:
                return true;
        }
        return false;
    }

    /**
     * 通常のオンライン注文ボタンを表示するかどうか
     * @param alertType アラートタイプ
     * @return 対象なら表示
     */
    public static boolean shouldShowSecondaryOrderButton(AlertType alertType) {
        // The secondary order button shows only when calling and ordering are both enabled and
        // stock is available or partial.
        switch (alertType) {
            case CallAndOrderWithPlentyOfStock:
            case CallAndOrderWithLowStock:
                return true;
        }
        return false;
    }

}
