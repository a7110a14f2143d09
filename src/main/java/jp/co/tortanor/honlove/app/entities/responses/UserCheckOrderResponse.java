/*
 * Models the order check reply, reading the order and user details under the JSON key data into
 * orderUser.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import jp.co.tortanor.honlove.app.entities.objects.OrderUser;

/**
 * Check order data order_code注文コード参照
 */

public class UserCheckOrderResponse extends ResponseObject {

    /**
     * Null unless the reply carries data or the setter is used, so check before use.
     */
    @SerializedName("data")
    private OrderUser orderUser;

    public UserCheckOrderResponse(){
        orderUser = null;
    }

    public OrderUser getOrderUser() {
        return orderUser;
    }

    public void setOrderUser(OrderUser orderUser) {
        this.orderUser = orderUser;
    }
}
