/*
 * Fetches one article by id and delivers GetArticleResponse on the main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetArticleResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public class GetArticleRequest extends APIBaseRequest<GetArticleResponse> {

	public GetArticleRequest(APIAccessor accessor) {
		super(accessor);
	}

	/**
	 * The id goes into the URL path rather than into a query or form field.
	 */
	public void getArticle(
			int article_id,
			CustomSubscriber<GetArticleResponse> subscriber
	) {
		// create service
		GetArticleService service = getAccessor().getRetrofit().create(GetArticleService.class);
		Observable<GetArticleResponse> observable = service.getArticle(
				article_id
		);

		// on run
		onSubscribe(observable, subscriber);
	}

	private interface GetArticleService {
		/**
		 * For example, article_id 42 requests /news/detail/42.
		 */
		@GET("/news/detail/{article_id}")
		Observable<GetArticleResponse> getArticle(
				@Path("article_id") int article_id
		);
	}
}
