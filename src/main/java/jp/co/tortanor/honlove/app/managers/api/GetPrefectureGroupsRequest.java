/*
 * Retrieves prefecture groups with a parameterless GET to /prefectures/index. getPrefectureGroups
 * creates the Retrofit proxy for the private interface from the accessor's Retrofit instance and
 * passes the returned Observable, together with the caller's subscriber, to the inherited
 * onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.GetPrefectureGroupsResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.GET;

import rx.Observable;

public class GetPrefectureGroupsRequest extends APIBaseRequest<GetPrefectureGroupsResponse> {
    // Constructors

    public GetPrefectureGroupsRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void getPrefectureGroups(CustomSubscriber<GetPrefectureGroupsResponse> subscriber) {
        GetPrefectureGroupsService service = getAccessor().getRetrofit().create(GetPrefectureGroupsService.class);
        onSubscribe(service.getPrefectureGroups(), subscriber);
    }

    // Service

    private interface GetPrefectureGroupsService {
        @GET("/prefectures/index")
        public Observable<GetPrefectureGroupsResponse> getPrefectureGroups();
    }
}
