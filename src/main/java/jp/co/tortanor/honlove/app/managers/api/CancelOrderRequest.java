/*
 * Sends a form-encoded POST that cancels an order for a shop and session, and delivers
 * CancelOrderResponse to the given subscriber on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.CancelOrderResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class CancelOrderRequest extends APIBaseRequest<CancelOrderResponse> {

	public CancelOrderRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Makes a new service proxy from the accessor's cached Retrofit on each call, then hands the
	 * Observable to onSubscribe.
	 */
	public void cancelOrder(
			int shop_id,
			String session,
			CustomSubscriber<CancelOrderResponse> subscriber
	) {
		// create service
		CancelOrderService service = getAccessor().getRetrofit().create(CancelOrderService.class);
		Observable<CancelOrderResponse> observable = service.cancelOrder(
				shop_id, session
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface CancelOrderService {
		@FormUrlEncoded
		@POST("/orders/cancel")
		Observable<CancelOrderResponse> cancelOrder(
				@Field("shop_id") int shop_id,
				@Field("session") String session
		);
	}
}
