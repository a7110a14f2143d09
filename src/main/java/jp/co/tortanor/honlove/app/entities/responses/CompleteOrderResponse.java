/*
 * Gson target of the order-completion response; its data block maps to the nested class and yields
 * the placed order's id.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Complete order 注文確定
 */
public class CompleteOrderResponse extends ResponseObject {

    private CompleteOrderResponseData data;

    /**
     * Stays null when the body has no data key, so check it before reading the order id.
     */
    public CompleteOrderResponse() {
        data = null;
    }

    public CompleteOrderResponseData getData() {
        return data;
    }

    public void setData(CompleteOrderResponseData data) {
        this.data = data;
    }

    /**
     * Holds the id of the placed order, read from the JSON key order_id.
     */
    public class CompleteOrderResponseData {

        @SerializedName("order_id")
        private String orderId;

        public CompleteOrderResponseData() {
            // Null when data lacks order_id.
            orderId = null;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
