/*
 * Fetches one shop's detail with a GET that puts the shop id in the URL path. getShop builds the
 * Retrofit proxy and passes the Observable and the subscriber to onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetShopResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public class GetShopRequest extends APIBaseRequest<GetShopResponse> {
    // Constructors

    public GetShopRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getShop(int shopId, CustomSubscriber<GetShopResponse> subscriber) {
        GetShopService service = getAccessor().getRetrofit().create(GetShopService.class);
        onSubscribe(service.getShop(shopId), subscriber);
    }

    // Service

    private interface GetShopService {
        /**
         * The path has no leading slash, so Retrofit resolves it against the base URL's path. Shop
         * 42 yields shops/detail/42.
         */
        @GET("shops/detail/{shop_id}")
        public Observable<GetShopResponse> getShop(@Path("shop_id") int shopID);
    }
}
