/*
 * Looks up one product by code through a form POST to /products/detail. The three public methods
 * differ only in the item_kbn number they pass to the private getProduct. getProduct turns that
 * number into text, builds the Retrofit proxy, and hands the Observable and the subscriber to
 * onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetProductResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class GetProductRequest extends APIBaseRequest<GetProductResponse> {
    // Constructors

    public GetProductRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Custom Method

    public void getProductByIsbnCode(String code, CustomSubscriber<GetProductResponse> subscriber) {
        this.getProduct(0, code, subscriber);
    }

    public void getProductByJanCode(String code, CustomSubscriber<GetProductResponse> subscriber) {
        this.getProduct(1, code, subscriber);
    }

    public void getProductByGoodsId(String code, CustomSubscriber<GetProductResponse> subscriber) {
        this.getProduct(3, code, subscriber);
    }

    /**
     * itemKbn is sent as text, so the goods-id lookup, which passes 3, posts item_kbn=3 with
     * item_code set to the caller's code.
     */
    private void getProduct(int itemKbn, String itemCode, CustomSubscriber<GetProductResponse> subscriber) {
        GetProductService service = getAccessor().getRetrofit().create(GetProductService.class);
        onSubscribe(service.getProduct(String.valueOf(itemKbn), itemCode), subscriber);
    }

    // Service

    private interface GetProductService {
        @FormUrlEncoded
        @POST("/products/detail")
        public Observable<GetProductResponse> getProduct(@Field("item_kbn") String itemKbn, @Field("item_code") String itemCode);
    }
}
