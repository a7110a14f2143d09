/*
 * Uploads bookmark data as a single form field and receives CreateBookmarkMigrationCodeResponse,
 * which onSubscribe delivers on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.CreateBookmarkMigrationCodeResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class CreateBookmarkMigrationCodeRequest extends APIBaseRequest<CreateBookmarkMigrationCodeResponse> {

	public CreateBookmarkMigrationCodeRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * bookmark_data is sent as given and only URL-encoded by the form encoding; its format is up
	 * to the caller.
	 */
	public void createBookmarkMigrationCode(
			String bookmark_data,
			CustomSubscriber<CreateBookmarkMigrationCodeResponse> subscriber
	) {
		// create service
		CreateBookmarkMigrationCodeService service = getAccessor().getRetrofit().create(CreateBookmarkMigrationCodeService.class);
		Observable<CreateBookmarkMigrationCodeResponse> observable = service.createBookmarkMigrationCode(
				bookmark_data
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface CreateBookmarkMigrationCodeService {
		/**
		 * Posts to device_changes/add at the host root; a null bookmark_data is left out of the
		 * form.
		 */
		@FormUrlEncoded
		@POST("/device_changes/add")
		Observable<CreateBookmarkMigrationCodeResponse> createBookmarkMigrationCode(
				@Field("bookmark_data") String bookmark_data
		);
	}
}
