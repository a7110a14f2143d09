/*
 * Gson target of the product search response. Its data block maps to the nested class, which holds
 * one page of Product results and the Paginate that tells whether more follow.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.Paginate;
import jp.co.tortanor.honlove.app.entities.objects.Product;

/**
 * Search products 商品検索
 */
public class SearchProductsResponse extends ResponseObject {

    private SearchProductsResponseData data;

    /**
     * Stays null when the body has no data key.
     */
    public SearchProductsResponse() {
        data = null;
    }

    public SearchProductsResponseData getData() {
        return data;
    }

    public void setData(SearchProductsResponseData data) {
        this.data = data;
    }

    /**
     * One page of products (key items) and its paginate.
     */
    public class SearchProductsResponseData {
        /**
         * Read from the JSON key items; null, not empty, when that key is absent.
         */
        @SerializedName("items")
        private ArrayList<Product> products;
        /**
         * Its hasNextPage tells whether a later page exists; null when the key is missing.
         */
        private Paginate paginate;

        public SearchProductsResponseData() {
            products = null;
            paginate = null;
        }

        public ArrayList<Product> getProducts() {
            return products;
        }

        public void setProducts(ArrayList<Product> products) {
            this.products = products;
        }

        public Paginate getPaginate() {
            return paginate;
        }

        public void setPaginate(Paginate paginate) {
            this.paginate = paginate;
        }
    }
}
