/*
 * Registers a point card in one of two ways that share a response type: a new card for a company
 * and shop, or an existing card identified by its number and birthday. Both go through
 * onSubscribe, so on one request object, starting either call cancels the other if it is still
 * running.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.CreatePointcardResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class CreatePointcardRequest extends APIBaseRequest<CreatePointcardResponse> {

	public CreatePointcardRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Posts to pointcards/add with the company and shop ids as text fields.
	 */
	public void createNewPointcard(
			String company_id,
			String shop_id,
			CustomSubscriber<CreatePointcardResponse> subscriber
	) {
		// create service
		CreatePointcardService service = getAccessor().getRetrofit().create(CreatePointcardService.class);
		Observable<CreatePointcardResponse> observable = service.createNewPointcard(
				company_id, shop_id
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	/**
	 * Posts to pointcards/login; birthday is passed through as text in whatever format the caller
	 * gives.
	 */
	public void createExistingPointcard(
			String pointcard_number,
			String birthday,
			CustomSubscriber<CreatePointcardResponse> subscriber
	) {
		// create service
		CreatePointcardService service = getAccessor().getRetrofit().create(CreatePointcardService.class);
		Observable<CreatePointcardResponse> observable = service.createExistingPointcard(
				pointcard_number, birthday
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	/**
	 * Both methods are form-encoded POSTs, and any null argument is dropped from the form.
	 */
	private interface CreatePointcardService {
		@FormUrlEncoded
		@POST("/pointcards/add")
		Observable<CreatePointcardResponse> createNewPointcard(
				@Field("company_id") String company_id,
				@Field("shop_id") String shop_id
		);
		@FormUrlEncoded
		@POST("/pointcards/login")
		Observable<CreatePointcardResponse> createExistingPointcard(
				@Field("pointcard_number") String pointcard_number,
				@Field("birthday") String birthday
		);
	}
}
