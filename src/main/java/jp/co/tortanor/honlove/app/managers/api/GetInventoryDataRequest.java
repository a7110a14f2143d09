/*
 * Asks the server for stock of one product, either at shops the caller lists or at the favorite
 * shops. Four public methods fix the product type to the book code "02" or the magazine code "01"
 * and delegate to one of two private helpers. Each helper builds a Retrofit proxy and hands its
 * Observable and the subscriber to the base class's onSubscribe. The shop-list variant posts to
 * /products/stock_v3, and the favorite variant posts to /products/favorite_stock_v3.
 */
package jp.co.tortanor.honlove.app.managers.api;

import java.util.List;

import jp.co.tortanor.honlove.app.entities.responses.GetInventoryDataResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class GetInventoryDataRequest extends APIBaseRequest<GetInventoryDataResponse> {
    // Field

    private static final String ProductCodeTypeMagazine = "01";
    /**
     * These values are sent as the meigaraKbn form field, so book lookups send "02" and magazine
     * lookups send "01".
     */
    private static final String ProductCodeTypeBook     = "02";

    // Constructors

    public GetInventoryDataRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Custom Method

    public void getInventoryDataOfBookFromShops(String productCode, List<Integer> shops, CustomSubscriber<GetInventoryDataResponse> subscriber) {
        this.getInventoryDataFromShops(ProductCodeTypeBook, productCode, shops, subscriber);
    }

    public void getInventoryDataOfMagazineFromShops(String productCode, List<Integer> shops, CustomSubscriber<GetInventoryDataResponse> subscriber) {
        this.getInventoryDataFromShops(ProductCodeTypeMagazine, productCode, shops, subscriber);
    }

    /**
     * Creates the service proxy again on every call, and the class keeps no state besides the two
     * constants. The three arguments become form fields of a single POST.
     */
    private void getInventoryDataFromShops(String productCodeType, String productCode, List<Integer> shops, CustomSubscriber<GetInventoryDataResponse> subscriber) {
        GetInventoryDataService service = getAccessor().getRetrofit().create(GetInventoryDataService.class);
        onSubscribe(service.getInventoryDataFromShops(productCodeType, productCode, shops), subscriber);
    }

    public void getInventoryDataOfBookFromFavoriteShops(String productCode, CustomSubscriber<GetInventoryDataResponse> subscriber) {
        this.getInventoryDataFromFavoriteShops(ProductCodeTypeBook, productCode, subscriber);
    }

    public void getInventoryDataOfMagazineFromFavoriteShops(String productCode, CustomSubscriber<GetInventoryDataResponse> subscriber) {
        this.getInventoryDataFromFavoriteShops(ProductCodeTypeMagazine, productCode, subscriber);
    }

    /**
     * Follows the same flow as the shop-list helper but sends no shop ids and targets the favorite
     * stock endpoint.
     */
    private void getInventoryDataFromFavoriteShops(String productCodeType, String productCode, CustomSubscriber<GetInventoryDataResponse> subscriber) {
        GetInventoryDataService service = getAccessor().getRetrofit().create(GetInventoryDataService.class);
        onSubscribe(service.getInventoryDataFromFavoriteShops(productCodeType, productCode), subscriber);
    }

    // Service

    private interface GetInventoryDataService {
        /**
         * Retrofit writes one shop_ids[] pair per list element, so shops 3 and 7 give
         * shop_ids[]=3&shop_ids[]=7. An empty list sends no shop_ids[] pair at all.
         */
        @FormUrlEncoded
        @POST("/products/stock_v3")
        public Observable<GetInventoryDataResponse> getInventoryDataFromShops(@Field("meigaraKbn") String productCodeType, @Field("meigaraCd") String productCode, @Field("shop_ids[]") List<Integer> shops);

        @FormUrlEncoded
        @POST("/products/favorite_stock_v3")
        public Observable<GetInventoryDataResponse> getInventoryDataFromFavoriteShops(@Field("meigaraKbn") String productCodeType, @Field("meigaraCd") String productCode);
    }
}
