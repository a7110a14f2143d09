/*
 * Runs a paginated product search as a form POST to /products/search, carrying the page number
 * plus any key-value pairs taken from ProductSearchOptions. searchProducts builds the Retrofit
 * proxy and passes the Observable and the subscriber to onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import java.util.Collections;
import java.util.Map;

import jp.co.tortanor.honlove.app.entities.objects.ProductSearchOptions;
import jp.co.tortanor.honlove.app.entities.responses.SearchProductsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class SearchProductsRequest extends APIBaseRequest<SearchProductsResponse> {
    // Constructors

    public SearchProductsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void searchProducts(int page, ProductSearchOptions options, CustomSubscriber<SearchProductsResponse> subscriber) {
        SearchProductsService service = getAccessor().getRetrofit().create(SearchProductsService.class);
        // A null options object is replaced by an empty map because Retrofit's @FieldMap throws on
        // a null map. The request then carries only page, and otherwise each map entry adds one
        // form pair.
        onSubscribe(service.searchProducts(page, options != null ? options.getOptionsMap() : Collections.<String, String>emptyMap()), subscriber);
    }

    // Service

    private interface SearchProductsService {
        @FormUrlEncoded
        @POST("/products/search")
        public Observable<SearchProductsResponse> searchProducts(@Field("page") int page, @FieldMap Map<String, String> options);
    }
}
