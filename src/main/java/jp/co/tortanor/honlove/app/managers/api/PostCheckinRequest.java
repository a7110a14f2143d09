/*
 * Sends a check-in by posting shop_id, lat and lng as form fields. postCheckin builds the Retrofit
 * proxy and gives the Observable and the subscriber to onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.PostCheckinResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class PostCheckinRequest extends APIBaseRequest<PostCheckinResponse> {
    // Constructors

    public PostCheckinRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void postCheckin(int shopId, double lat, double lng, CustomSubscriber<PostCheckinResponse> subscriber) {
        PostCheckinService service = getAccessor().getRetrofit().create(PostCheckinService.class);
        onSubscribe(service.postCheckin(shopId, lat, lng), subscriber);
    }

    // Service

    private interface PostCheckinService {
        /**
         * The path has no leading slash, so Retrofit appends checkins/index to the base URL's path
         * instead of resolving it from the host root.
         */
        @FormUrlEncoded
        @POST("checkins/index")
        public Observable<PostCheckinResponse> postCheckin(@Field("shop_id") int shop_id, @Field("lat") double lat, @Field("lng") double lng);
    }
}
