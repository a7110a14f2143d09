/*
 * Requests a page of stock data for one product at shops around a coordinate. The two public
 * methods fix the product type to "02" for books or "01" for magazines and delegate to a private
 * helper. That helper builds a Retrofit proxy, posts page, type, code, lat and lng to
 * /products/near_stock_v3, and passes the Observable and the subscriber to onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetInventoryDatasResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class GetInventoryDatasRequest extends APIBaseRequest<GetInventoryDatasResponse> {
    // Field

    private static final String ProductCodeTypeMagazine = "01";
    /**
     * These are the same codes GetInventoryDataRequest uses, and they are sent as meigaraKbn.
     */
    private static final String ProductCodeTypeBook     = "02";

    // Constructors

    public GetInventoryDatasRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Custom Method

    public void getInventoryDatasOfBookFromSurroundingShops(int page, String productCode, double lat, double lng, CustomSubscriber<GetInventoryDatasResponse> subscriber) {
        this.getInventoryDatasFromSurroundingShops(page, ProductCodeTypeBook, productCode, lat, lng, subscriber);
    }

    public void getInventoryDatasOfMagazineFromSurroundingShops(int page, String productCode, double lat, double lng, CustomSubscriber<GetInventoryDatasResponse> subscriber) {
        this.getInventoryDatasFromSurroundingShops(page, ProductCodeTypeMagazine, productCode, lat, lng, subscriber);
    }

    private void getInventoryDatasFromSurroundingShops(int page, String productCodeType, String productCode, double lat, double lng, CustomSubscriber<GetInventoryDatasResponse> subscriber) {
        GetInventoryDatasService service = getAccessor().getRetrofit().create(GetInventoryDatasService.class);
        onSubscribe(service.getInventoryDataFromSurroundingShops(page, productCodeType, productCode, lat, lng), subscriber);
    }

    // Service

    private interface GetInventoryDatasService {
        /**
         * Retrofit writes the int and double fields as text, so page 2 at lat 35.5 and lng 139.25
         * posts page=2, lat=35.5 and lng=139.25.
         */
        @FormUrlEncoded
        @POST("/products/near_stock_v3")
        public Observable<GetInventoryDatasResponse> getInventoryDataFromSurroundingShops(@Field("page") int page, @Field("meigaraKbn") String productCodeType, @Field("meigaraCd") String productCode, @Field("lat") double lat, @Field("lng") double lng);
    }
}
