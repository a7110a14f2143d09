/*
 * Reads point card data with two parameterless GETs that share one response type: getPointcards
 * calls /pointcards/index and getPointcardsDetail calls /pointcards/detail. Each method creates
 * the Retrofit proxy from the accessor and passes the Observable and the subscriber to the base
 * class's onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetPointcardsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetPointcardsRequest extends APIBaseRequest<GetPointcardsResponse> {
    // Constructors

    public GetPointcardsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getPointcards(CustomSubscriber<GetPointcardsResponse> subscriber) {
        GetPointcardsService service = getAccessor().getRetrofit().create(GetPointcardsService.class);
        onSubscribe(service.getPointcards(), subscriber);
    }

    /**
     * Parses into the same GetPointcardsResponse as the index call, so that type has to fit the
     * payloads of both endpoints.
     */
    public void getPointcardsDetail(CustomSubscriber<GetPointcardsResponse> subscriber) {
        GetPointcardsService service = getAccessor().getRetrofit().create(GetPointcardsService.class);
        onSubscribe(service.getPointcardsDetail(), subscriber);
    }

    // Service

    private interface GetPointcardsService {
        @GET("/pointcards/index")
        public Observable<GetPointcardsResponse> getPointcards();

        @GET("/pointcards/detail")
        public Observable<GetPointcardsResponse> getPointcardsDetail();
    }
}
