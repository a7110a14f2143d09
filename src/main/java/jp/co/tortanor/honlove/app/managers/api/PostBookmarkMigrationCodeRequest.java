/*
 * Posts a change code to /device_changes/index as the single form field change_code.
 * postBookmarkMigrationCode builds the Retrofit proxy from the accessor and passes the Observable
 * and the subscriber to the base class's onSubscribe.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.PostBookmarkMigrationCodeResponse;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public class PostBookmarkMigrationCodeRequest extends APIBaseRequest<PostBookmarkMigrationCodeResponse> {
    // Constructors

    public PostBookmarkMigrationCodeRequest(APIAccessor accessor) {
        super(accessor);
    }

    // Request

    public void postBookmarkMigrationCode(String changeCode, CustomSubscriber<PostBookmarkMigrationCodeResponse> subscriber) {
        PostBookmarkMigrationCodeService service = getAccessor().getRetrofit().create(PostBookmarkMigrationCodeService.class);
        onSubscribe(service.postBookmarkMigrationCode(changeCode), subscriber);
    }

    // Service

    private interface PostBookmarkMigrationCodeService {
        @FormUrlEncoded
        @POST("/device_changes/index")
        public Observable<PostBookmarkMigrationCodeResponse> postBookmarkMigrationCode(@Field("change_code") String changeCode);
    }
}
