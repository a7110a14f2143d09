/*
 * Posts shops to /favorite_shops/add, naming them either by integer id or by popinfo code. Both
 * public methods build a Retrofit proxy and pass the Observable and the subscriber to onSubscribe.
 * They differ only in which array field the form carries.
 */
package jp.co.tortanor.honlove.app.managers.api;

import java.util.List;

import jp.co.tortanor.honlove.app.entities.responses.PostFavoriteShopsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class PostFavoriteShopsRequest extends APIBaseRequest<PostFavoriteShopsResponse> {
    // Constructor

    public PostFavoriteShopsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Custom Method

    public void postFavoriteShopsWithIds(List<Integer> shopIds, CustomSubscriber<PostFavoriteShopsResponse> subscriber) {
        PostFavoriteShopsService service = getAccessor().getRetrofit().create(PostFavoriteShopsService.class);
        onSubscribe(service.postFavoriteShopsWithIds(shopIds), subscriber);
    }

    public void postFavoriteShopsWithPopinfoCodes(List<String> popinfoCodes, CustomSubscriber<PostFavoriteShopsResponse> subscriber) {
        PostFavoriteShopsService service = getAccessor().getRetrofit().create(PostFavoriteShopsService.class);
        onSubscribe(service.postFavoriteShopsWithPopinfoCodes(popinfoCodes), subscriber);
    }

    // Service

    private interface PostFavoriteShopsService {
        @FormUrlEncoded
        @POST("/favorite_shops/add")
        public Observable<PostFavoriteShopsResponse> postFavoriteShopsWithIds(@Field("shop_ids[]") List<Integer> shopIds);

        /**
         * Uses the same endpoint as the id variant. Each code becomes its own popinfo_codes[]
         * pair, so ["A1","B2"] posts popinfo_codes[]=A1&popinfo_codes[]=B2, and an empty list
         * posts no pair.
         */
        @FormUrlEncoded
        @POST("/favorite_shops/add")
        public Observable<PostFavoriteShopsResponse> postFavoriteShopsWithPopinfoCodes(@Field("popinfo_codes[]") List<String> popinfoCodes);
    }
}
