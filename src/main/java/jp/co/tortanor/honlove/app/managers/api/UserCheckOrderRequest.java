/*
 * Posts two name values, two email values, a phone contact flag and a phone number as one form
 * POST to /orders/user_check. userCheckOrder copies its arguments into a string map under fixed
 * keys, builds the Retrofit proxy, and passes the Observable and the subscriber to onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import java.util.HashMap;
import java.util.Map;

import jp.co.tortanor.honlove.app.entities.responses.UserCheckOrderResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class UserCheckOrderRequest extends APIBaseRequest<UserCheckOrderResponse> {
    // Constructor

    public UserCheckOrderRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Custom Method

    public void userCheckOrder(String name2, String name1, String email1, String email2, boolean telContactFlg, String tel, CustomSubscriber<UserCheckOrderResponse> subscriber) {
        UserCheckOrderService service = getAccessor().getRetrofit().create(UserCheckOrderService.class);

        // HashMap iteration order, not the order of the put calls, decides the order of pairs in
        // the body. Retrofit's @FieldMap throws if any value is null.
        Map<String, String> postData = new HashMap<>();
        postData.put("name2",           name2);
        postData.put("name1",           name1);
        postData.put("email1",          email1);
        postData.put("email2",          email2);
        // String.valueOf turns the flag into "true" or "false".
        postData.put("tel_contact_flg", String.valueOf(telContactFlg));
        postData.put("tel",             String.valueOf(tel));

        onSubscribe(service.userCheckOrder(postData), subscriber);
    }

    // Service

    private interface UserCheckOrderService {
        @FormUrlEncoded
        @POST("/orders/user_check")
        public Observable<UserCheckOrderResponse> userCheckOrder(@FieldMap Map<String, String> postData);
    }
}
