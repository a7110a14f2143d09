/*
 * Fetches the favorite shop list with a parameterless GET to /favorite_shops/index.
 * getFavoriteShops builds a Retrofit proxy for the private service interface from the accessor's
 * Retrofit instance, then passes the resulting Observable and the caller's subscriber to
 * onSubscribe from the base class.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetFavoriteShopsRequest extends APIBaseRequest<GetFavoriteShopsResponse> {
    // Constructors

    public GetFavoriteShopsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getFavoriteShops(CustomSubscriber<GetFavoriteShopsResponse> subscriber) {
        GetFavoriteShopsService service = getAccessor().getRetrofit().create(GetFavoriteShopsService.class);
        onSubscribe(service.getFavoriteShops(), subscriber);
    }

    // Service

    private interface GetFavoriteShopsService {
        @GET("/favorite_shops/index")
        public Observable<GetFavoriteShopsResponse> getFavoriteShops();
    }
}
