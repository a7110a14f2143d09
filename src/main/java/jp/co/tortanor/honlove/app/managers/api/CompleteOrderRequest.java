/*
 * Posts the order details as one form-encoded field map to complete an order, and delivers
 * CompleteOrderResponse on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import java.util.HashMap;
import java.util.Map;

import jp.co.tortanor.honlove.app.entities.responses.CompleteOrderResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class CompleteOrderRequest extends APIBaseRequest<CompleteOrderResponse> {

	public CompleteOrderRequest(APIAccessor accessor) {
		super(accessor);
	}

	public void completeOrder(
			int estimate,
			String session,
			String shop_code_hccom,
			String goods_id,
			String name2,
			String name1,
			String email,
			String popinfo_code,
			String tel,
			boolean tel_contact_flg,
			CustomSubscriber<CompleteOrderResponse> subscriber
	) {
		// create service
		CompleteOrderService service = getAccessor().getRetrofit().create(CompleteOrderService.class);
		// Retrofit rejects a null value inside a @FieldMap by throwing, so the String arguments
		// need to be non-null. Single @Field parameters differ: a null one is simply left out.
		Map<String, String> fields = new HashMap<>();
		// Sent as decimal text, so 3 becomes estimate=3.
		fields.put("estimate", String.valueOf(estimate));
		fields.put("session", session);
		fields.put("shop_code_hccom", shop_code_hccom);
		fields.put("goods_id", goods_id);
		fields.put("name2", name2);
		fields.put("name1", name1);
		fields.put("email", email);
		fields.put("popinfo_code", popinfo_code);
		fields.put("tel", String.valueOf(tel));
		// Sent as the text true or false.
		fields.put("tel_contact_flg", String.valueOf(tel_contact_flg));
		Observable<CompleteOrderResponse> observable = service.completeOrder(
				fields
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface CompleteOrderService {
		/**
		 * Fields appear in the body in the HashMap's iteration order, not in the order they were
		 * put.
		 */
		@FormUrlEncoded
		@POST("/orders/complete")
		Observable<CompleteOrderResponse> completeOrder(
				@FieldMap Map<String, String> fields
		);
	}
}
