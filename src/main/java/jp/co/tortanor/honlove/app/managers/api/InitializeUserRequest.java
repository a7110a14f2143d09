/*
 * Sends a POST with no parameters to /users/login. initializeUser creates the Retrofit proxy from
 * the accessor and hands the Observable and the subscriber to onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.InitializeUserResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.POST;

import rx.Observable;

public class InitializeUserRequest extends APIBaseRequest<InitializeUserResponse> {
    // Constructors

    public InitializeUserRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void initializeUser(CustomSubscriber<InitializeUserResponse> subscriber) {
        InitializeUserService service = getAccessor().getRetrofit().create(InitializeUserService.class);
        onSubscribe(service.initializeUser(), subscriber);
    }

    // Service

    private interface InitializeUserService {
        @POST("/users/login")
        public Observable<InitializeUserResponse> initializeUser();
    }
}
