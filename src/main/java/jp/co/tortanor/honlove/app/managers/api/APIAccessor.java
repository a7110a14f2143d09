/*
 * Builds and caches one Retrofit client for each activity-bound accessor, and tracks the Rx
 * subscriptions started through it so they can be cancelled together. Request classes call
 * getRetrofit to create their services and pass each subscription to addSubscription;
 * releaseAllSubscriptions cancels them all.
 */
package jp.co.tortanor.honlove.app.managers.api;

import android.app.Activity;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import jp.co.tortanor.honlove.app.CustomApplication;
import jp.co.tortanor.honlove.app.utils.GsonUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Retrofitインスタンスを持つ
 */
public final class APIAccessor {

    private volatile Retrofit mRetrofit = null;
    private volatile CompositeSubscription mSubscriptions = null;
    /**
     * Used only to reach the application object, which supplies the shared HTTP client.
     */
    private Activity context = null;

    /**
     * Blocks creating an accessor without an activity.
     */
    private APIAccessor() {
    }

    public APIAccessor(Activity context) {
        super();
        if (context == null) {
            throw new IllegalStateException("context cannot be null");
        }
        this.context = context;
    }

    /**
     * Built on the first call and reused after that. Snake_case field naming maps a Java field
     * such as shopId to the JSON key shop_id. The scalars converter is registered before Gson, so
     * it handles plain String and primitive bodies and everything else falls through to Gson. The
     * base URL comes from the honlove.api.baseUrl system property when it is set.
     */
    public Retrofit getRetrofit() {
        if (mRetrofit == null) {
            GsonBuilder gsonBuilder = GsonUtils.realmGson();
            gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");

            Gson gson = gsonBuilder.create();

            mRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("honlove.api.baseUrl", "https://api.bookstore.example"))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(((CustomApplication) context.getApplication()).getClient())
                    .build();
        }

        return mRetrofit;
    }

    private CompositeSubscription getSubscriptions() {
        if (mSubscriptions == null) {
            mSubscriptions = new CompositeSubscription();
        }
        return mSubscriptions;
    }

    public void addSubscription(Subscription subscription) {
        getSubscriptions().add(subscription);
    }

    /**
     * After this the RxJava 1 composite stays unsubscribed, and any subscription added to it later
     * is unsubscribed at once, because getSubscriptions does not replace it.
     */
    public void releaseAllSubscriptions() {
        getSubscriptions().unsubscribe();
    }
}
