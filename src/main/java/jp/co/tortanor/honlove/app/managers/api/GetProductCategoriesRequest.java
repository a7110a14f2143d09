/*
 * Retrieves product categories with a parameterless GET to /product_categories/index.
 * getProductCategories asks the accessor's Retrofit instance for a proxy of the private interface
 * and passes the returned Observable, together with the caller's subscriber, to onSubscribe
 * inherited from APIBaseRequest.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetProductCategoriesResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetProductCategoriesRequest extends APIBaseRequest<GetProductCategoriesResponse> {
    // Constructors

    public GetProductCategoriesRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getProductCategories(CustomSubscriber<GetProductCategoriesResponse> subscriber) {
        GetProductCategoriesService service = getAccessor().getRetrofit().create(GetProductCategoriesService.class);
        onSubscribe(service.getProductCategories(), subscriber);
    }

    // Service

    private interface GetProductCategoriesService {
        @GET("/product_categories/index")
        public Observable<GetProductCategoriesResponse> getProductCategories();
    }
}
