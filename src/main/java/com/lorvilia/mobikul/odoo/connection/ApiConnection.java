package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import app.home.data.HomePageResponse;
import app.splash.data.SplashScreenResponse;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The store server's calls. Each method posts a JSON body to one path of the server and gives the
 * reply as the screen's model, delivered on the main thread. The customer's login string goes in
 * the LOGIN_HEADER header of every call, and the chosen language in LANGUAGE_HEADER.
 */
public class ApiConnection {

    public static final String LOGIN_HEADER = "Login";
    public static final String LANGUAGE_HEADER = "Lang";
    private static final String PREFS_NAME = "connection";
    private static final String KEY_SERVER_URL = "serverUrl";
    private static final Gson GSON = new Gson();

    private static Retrofit sRetrofit;

    interface Service {
        @POST
        Observable<JsonElement> post(@Url String path, @Body JsonObject body);
    }

    /**
     * The store server's address, a setting: R.string.server_url until a run sets another.
     */
    public static String getServerUrl(Context context) {
        return prefs(context).getString(KEY_SERVER_URL, context.getString(R.string.server_url));
    }

    public static void setServerUrl(Context context, String serverUrl) {
        prefs(context).edit().putString(KEY_SERVER_URL, serverUrl).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static synchronized Service service(final Context context) {
        String serverUrl = getServerUrl(context);
        if (sRetrofit == null || !sRetrofit.baseUrl().toString().equals(serverUrl)) {
            final Context appContext = context.getApplicationContext();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request().newBuilder()
                        .header(LOGIN_HEADER, AccessHelper.getCustomerLoginBase64Str(appContext))
                        .header(LANGUAGE_HEADER, AccessHelper.getLanguage(appContext))
                        .build();
                return chain.proceed(request);
            }).build();
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return sRetrofit.create(Service.class);
    }

    /**
     * Posts body to path and reads the reply as type.
     */
    static <T> Observable<T> post(Context context, String path, JsonObject body, Class<T> type) {
        return service(context).post(path, body)
                .map(reply -> GSON.fromJson(reply, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    static JsonObject body(Object... keysAndValues) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return body;
    }

    /** The store's settings, read when the app starts. */
    public static Observable<SplashScreenResponse> getSplashPageData(Context context) {
        return post(context, "app/settings", body(), SplashScreenResponse.class);
    }

    public static Observable<HomePageResponse> getHomePageData(Context context) {
        return post(context, "app/home", body(), HomePageResponse.class);
    }
}
