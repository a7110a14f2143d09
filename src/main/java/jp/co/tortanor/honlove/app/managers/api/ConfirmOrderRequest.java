/*
 * Posts a shop id and a goods id as form fields to confirm an order, and delivers
 * ConfirmOrderResponse to the subscriber on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.ConfirmOrderResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class ConfirmOrderRequest extends APIBaseRequest<ConfirmOrderResponse> {

	public ConfirmOrderRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Builds a fresh service proxy on each call; starting another call on this object cancels any
	 * earlier one still running.
	 */
	public void confirmOrder(
			int shop_id,
			String goods_id,
			CustomSubscriber<ConfirmOrderResponse> subscriber
	) {
		// create service
		ConfirmOrderService service = getAccessor().getRetrofit().create(ConfirmOrderService.class);
		Observable<ConfirmOrderResponse> observable = service.confirmOrder(
				shop_id, goods_id
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface ConfirmOrderService {
		/**
		 * shop_id goes out as decimal text, so 12 becomes shop_id=12.
		 */
		@FormUrlEncoded
		@POST("/orders/confirm")
		Observable<ConfirmOrderResponse> confirmOrder(
				@Field("shop_id") int shop_id,
				@Field("goods_id") String goods_id
		);
	}
}
