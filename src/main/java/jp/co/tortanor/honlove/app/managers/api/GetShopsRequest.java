/*
 * Lists shops by location, by company or by prefecture through one private Retrofit service. Each
 * public method builds the proxy from the accessor and passes the chosen endpoint's Observable and
 * the subscriber to onSubscribe. Location and company filters travel in the URL path of GET
 * requests. Prefecture filters are form fields of a POST to /shops/pref, and one overload adds lat
 * and lng.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetShopsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public class GetShopsRequest extends APIBaseRequest<GetShopsResponse> {
    // Constructors

    public GetShopsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getShopsByLocation(double lat, double lng, CustomSubscriber<GetShopsResponse> subscriber) {
        GetShopsService service = getAccessor().getRetrofit().create(GetShopsService.class);
        onSubscribe(service.getShopsByLocation(lat, lng), subscriber);
    }

    public void getShopsByCompany(int companyId, boolean pointcard, CustomSubscriber<GetShopsResponse> subscriber) {
        GetShopsService service = getAccessor().getRetrofit().create(GetShopsService.class);
        onSubscribe(service.getShopsByCompany(companyId, pointcard), subscriber);
    }

    public void getShopsByPrefecture(int prefId, boolean stock, CustomSubscriber<GetShopsResponse> subscriber) {
        GetShopsService service = getAccessor().getRetrofit().create(GetShopsService.class);
        onSubscribe(service.getShopsByPrefecture(prefId, stock), subscriber);
    }

    public void getShopsByPrefecture(int prefId, double lat, double lng, boolean stock, CustomSubscriber<GetShopsResponse> subscriber) {
        GetShopsService service = getAccessor().getRetrofit().create(GetShopsService.class);
        onSubscribe(service.getShopsByPrefecture(prefId, lat, lng, stock), subscriber);
    }

    // Service

    private interface GetShopsService {
        /**
         * The boolean becomes a path segment, so company 12 with pointcard true requests
         * /shops/company/12/true.
         */
        @GET("/shops/company/{company_id}/{pointcard}")
        public Observable<GetShopsResponse> getShopsByCompany(@Path("company_id") int companyId, @Path("pointcard") boolean pointcard);

        /**
         * The coordinates go into the path as decimal text, for example
         * /shops/checkin/35.68/139.76.
         */
        @GET("/shops/checkin/{lat}/{lng}")
        public Observable<GetShopsResponse> getShopsByLocation(@Path("lat") double lat, @Path("lng") double lng);

        @FormUrlEncoded
        @POST("/shops/pref")
        public Observable<GetShopsResponse> getShopsByPrefecture(@Field("pref_id") int prefId, @Field("stock") boolean stock);

        /**
         * Uses the same endpoint as the overload above, and the extra lat and lng fields are the
         * only difference in the posted body.
         */
        @FormUrlEncoded
        @POST("/shops/pref")
        public Observable<GetShopsResponse> getShopsByPrefecture(@Field("pref_id") int prefId, @Field("lat") double lat, @Field("lng") double lng, @Field("stock") boolean stock);
    }
}
