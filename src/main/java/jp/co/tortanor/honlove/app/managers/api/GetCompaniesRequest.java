/*
 * Fetches the company list with a GET that takes no parameters, and delivers GetCompaniesResponse
 * on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetCompaniesResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetCompaniesRequest extends APIBaseRequest<GetCompaniesResponse> {

	public GetCompaniesRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Starting this again on the same object cancels the previous call if it is still running.
	 */
	public void getCompanies(
			CustomSubscriber<GetCompaniesResponse> subscriber
	) {
		// create service
		GetCompaniesService service = getAccessor().getRetrofit().create(GetCompaniesService.class);
		Observable<GetCompaniesResponse> observable = service.getCompanies(
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface GetCompaniesService {
		/**
		 * Takes no parameters; the path starts at the host root.
		 */
		@GET("/companies/index")
		Observable<GetCompaniesResponse> getCompanies(
		);
	}
}
