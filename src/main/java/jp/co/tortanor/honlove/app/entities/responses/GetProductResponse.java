/*
 * Gson target of the product detail response.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import jp.co.tortanor.honlove.app.entities.objects.Product;

/**
 * Get product 商品詳細の取得
 */
public class GetProductResponse extends ResponseObject {

    /**
     * Maps the data key straight onto a Product without a wrapper; null when data is missing.
     */
    @SerializedName("data")
    private Product product;

    public GetProductResponse() {
        product = null;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
