/*
 * Models the product category reply, whose data object holds separate book and magazine category
 * lists as RealmList values. getProductCategoryGroups turns those two lists into
 * ProductCategoryGroup entries tagged BOOK or MAGAZINE, reached through getData. The raw lists
 * have setters but no getters, so that method is the only way to read them here.
 */
package jp.co.tortanor.honlove.app.entities.responses;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;

import jp.co.tortanor.honlove.app.entities.objects.ProductCategory;
import jp.co.tortanor.honlove.app.entities.objects.ProductCategoryGroup;

/**
 *
 * Get product categories
 */

public class GetProductCategoriesResponse extends ResponseObject {

    /**
     * Null until deserialized or set, so check it before calling getProductCategoryGroups.
     */
    private GetProductCategoriesData data;

    public GetProductCategoriesResponse(){
        data = null;
    }

    public GetProductCategoriesData getData() {
        return data;
    }

    public void setData(GetProductCategoriesData data) {
        this.data = data;
    }

    public class GetProductCategoriesData{

        @SerializedName("book")
        private RealmList<ProductCategory> bookCategories;

        @SerializedName("magazine")
        private RealmList<ProductCategory> magazineCategories;

        public GetProductCategoriesData() {
            bookCategories = null;
            magazineCategories = null;
        }

        /**
         * Groups the categories: id 0 for books, id 1 for magazines.
         */
        public ArrayList<ProductCategoryGroup> getProductCategoryGroups(){

            // With both lists missing the result is null rather than an empty list, so callers
            // must check for null.
            if(bookCategories == null && magazineCategories == null){
                return null;
            }

            // The order is fixed: a book group, when present, always comes before a magazine
            // group. With only magazines the result has one entry, and with both it has two.
            ArrayList<ProductCategoryGroup> productCategoryGroups = new ArrayList<>();

            // A book list that is present but empty still yields a group, since only null is
            // skipped.
            if(bookCategories != null){
                ProductCategoryGroup productCategoryGroup_book = new ProductCategoryGroup();
                productCategoryGroup_book.setId(ProductCategoryGroup.BOOK);
                productCategoryGroup_book.setProductCategories(bookCategories);
                productCategoryGroups.add(productCategoryGroup_book);
            }

            if(magazineCategories != null){
                ProductCategoryGroup productCategoryGroup_magazine = new ProductCategoryGroup();
                productCategoryGroup_magazine.setId(ProductCategoryGroup.MAGAZINE);
                productCategoryGroup_magazine.setProductCategories(magazineCategories);
                productCategoryGroups.add(productCategoryGroup_magazine);
            }

            return productCategoryGroups;
        }

        public void setBookCategories(RealmList<ProductCategory> bookCategories) {
            this.bookCategories = bookCategories;
        }

        public void setMagazineCategories(RealmList<ProductCategory> magazineCategories) {
            this.magazineCategories = magazineCategories;
        }
    }
}
