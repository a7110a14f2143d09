/*
 * Gson target of the order-confirmation response. The data block maps to the nested class, which
 * carries the product and shop being ordered and the Order with its estimate, each as one object.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import jp.co.tortanor.honlove.app.entities.objects.Order;
import jp.co.tortanor.honlove.app.entities.objects.Product;
import jp.co.tortanor.honlove.app.entities.objects.Shop;

/**
 * Confirm order 注文可否の確認と見積もり
 */
public class ConfirmOrderResponse extends ResponseObject {

    private ConfirmOrderResponseData data;

    /**
     * Stays null when the body has no data key.
     */
    public ConfirmOrderResponse() {
        data = null;
    }

    public ConfirmOrderResponseData getData() {
        return data;
    }

    public void setData(ConfirmOrderResponseData data) {
        this.data = data;
    }

    /**
     * The product and shop to order, and the order's estimate and session.
     */
    public class ConfirmOrderResponseData {

        private Product product;
        private Shop shop;
        private Order order;

        /**
         * Each part stays null when its key is missing from the data block, so callers check all
         * three before use.
         */
        public ConfirmOrderResponseData() {
            product = null;
            shop = null;
            order = null;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public Shop getShop() {
            return shop;
        }

        public void setShop(Shop shop) {
            this.shop = shop;
        }

        public Order getOrder() {
            return order;
        }

        public void setOrder(Order order) {
            this.order = order;
        }
    }
}
