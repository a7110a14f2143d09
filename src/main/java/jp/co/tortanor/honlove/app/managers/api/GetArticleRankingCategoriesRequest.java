/*
 * Fetches the categories used for article rankings with a GET that takes no parameters, and
 * delivers GetArticleRankingCategoriesResponse on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetArticleRankingCategoriesResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetArticleRankingCategoriesRequest extends APIBaseRequest<GetArticleRankingCategoriesResponse> {

	public GetArticleRankingCategoriesRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Follows the same flow as the other endpoint wrappers: create the service, build the
	 * Observable, then hand it to onSubscribe.
	 */
	public void getArticleRankingCategories(
			CustomSubscriber<GetArticleRankingCategoriesResponse> subscriber
	) {
		// create service
		GetArticleRankingCategoriesService service = getAccessor().getRetrofit().create(GetArticleRankingCategoriesService.class);
		Observable<GetArticleRankingCategoriesResponse> observable = service.getArticleRankingCategories(
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface GetArticleRankingCategoriesService {
		/**
		 * The accessor's Gson reads the response JSON, so snake_case keys fill camelCase fields.
		 */
		@GET("/news_categories/ranking")
		Observable<GetArticleRankingCategoriesResponse> getArticleRankingCategories(
		);
	}
}
