/*
 * Fetches the list of article categories with a GET that takes no parameters, and delivers
 * GetArticleCategoriesResponse on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetArticleCategoriesResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetArticleCategoriesRequest extends APIBaseRequest<GetArticleCategoriesResponse> {

	public GetArticleCategoriesRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * Takes no arguments; each call builds a new service proxy and replaces any call this object
	 * still has running.
	 */
	public void getArticleCategories(
			CustomSubscriber<GetArticleCategoriesResponse> subscriber
	) {
		// create service
		GetArticleCategoriesService service = getAccessor().getRetrofit().create(GetArticleCategoriesService.class);
		Observable<GetArticleCategoriesResponse> observable = service.getArticleCategories(
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface GetArticleCategoriesService {
		/**
		 * A plain GET with no query; the path starts at the host root.
		 */
		@GET("/news_categories/index")
		Observable<GetArticleCategoriesResponse> getArticleCategories(
		);
	}
}
