/*
 * Fetches a page of articles, either across all categories or for one category. Which overload is
 * called picks the endpoint, and both deliver GetArticlesResponse on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetArticlesResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public class GetArticlesRequest extends APIBaseRequest<GetArticlesResponse> {

	public GetArticlesRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Covers all categories; the page number goes into the path, so page 3 requests /news/index/3.
	 */
	public void getArticles(
			int page,
			CustomSubscriber<GetArticlesResponse> subscriber
	) {
		// create service
		GetArticlesService service = getAccessor().getRetrofit().create(GetArticlesService.class);
		Observable<GetArticlesResponse> observable = service.getArticles(
				page
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	/**
	 * Covers one category; for example, page 2 of category 5 requests /news/index/2/5.
	 */
	public void getArticles(
			int page,
			int category_id,
			CustomSubscriber<GetArticlesResponse> subscriber
	) {
		// create service
		GetArticlesService service = getAccessor().getRetrofit().create(GetArticlesService.class);
		Observable<GetArticlesResponse> observable = service.getArticles(
				page, category_id
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface GetArticlesService {
		/**
		 * Both service methods share a name and differ only in parameters, which Retrofit accepts
		 * because each method carries its own annotation.
		 */
		@GET("/news/index/{page}")
		Observable<GetArticlesResponse> getArticles(
				@Path("page") int page
		);
		@GET("/news/index/{page}/{category_id}")
		Observable<GetArticlesResponse> getArticles(
				@Path("page") int page,
				@Path("category_id") int category_id
		);
	}
}
