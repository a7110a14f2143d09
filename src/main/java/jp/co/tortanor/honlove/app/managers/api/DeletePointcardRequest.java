/*
 * Posts a point card id to delete that card, and delivers DeletePointcardResponse on the main
 * thread through onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.DeletePointcardResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class DeletePointcardRequest extends APIBaseRequest<DeletePointcardResponse> {

	public DeletePointcardRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Makes the service from the accessor's cached Retrofit. The call is also registered with the
	 * accessor, so releaseAllSubscriptions cancels it.
	 */
	public void deletePointcard(
			int pointcard_id,
			CustomSubscriber<DeletePointcardResponse> subscriber
	) {
		// create service
		DeletePointcardService service = getAccessor().getRetrofit().create(DeletePointcardService.class);
		Observable<DeletePointcardResponse> observable = service.deletePointcard(
				pointcard_id
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface DeletePointcardService {
		/**
		 * pointcard_id is an int, so it is always sent; for example, 7 goes out as pointcard_id=7.
		 */
		@FormUrlEncoded
		@POST("/pointcards/delete")
		Observable<DeletePointcardResponse> deletePointcard(
				@Field("pointcard_id") int pointcard_id
		);
	}
}
