/*
 * Loads the question list with a GET to /questions/index. getPopinfoQuestions takes no parameters.
 * It builds a Retrofit proxy for the private service interface from the accessor's Retrofit
 * instance and gives the resulting Observable, with the caller's subscriber, to onSubscribe from
 * APIBaseRequest.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetPopinfoQuestionsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetPopinfoQuestionsRequest extends APIBaseRequest<GetPopinfoQuestionsResponse> {
    // Constructors

    public GetPopinfoQuestionsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getPopinfoQuestions(CustomSubscriber<GetPopinfoQuestionsResponse> subscriber) {
        GetPopinfoQuestionsService service = getAccessor().getRetrofit().create(GetPopinfoQuestionsService.class);
        onSubscribe(service.getPopinfoQuestions(), subscriber);
    }

    // Service

    private interface GetPopinfoQuestionsService {
        @GET("/questions/index")
        public Observable<GetPopinfoQuestionsResponse> getPopinfoQuestions();
    }
}
