/*
 * Builds the networking stack as Dagger bindings. A logging interceptor and a header interceptor
 * feed provideClient, the client and the shared Gson feed provideRetrofit, and that Retrofit feeds
 * the ZentelinService. Dependencies run one way, from interceptors to client to Retrofit to
 * service, and every provider is marked @ApplicationScope.
 */
package cz.zentelin.androidapp.depinject.module;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;

import cz.zentelin.androidapp.data.remote.ApiResponseParser;
import cz.zentelin.androidapp.data.remote.ZentelinService;
import cz.zentelin.androidapp.data.remote.ZentelinServiceFactory;
import cz.zentelin.androidapp.depinject.scope.ApplicationScope;

import dagger.Module;
import dagger.Provides;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApiModule {

    @ApplicationScope
    @Provides
    OkHttpClient provideClient(HttpLoggingInterceptor loggingInterceptor, Interceptor headersInterceptor) {
        // Interceptors run in the order added, so the logging interceptor sees each request before
        // Accept-Language is set on it. The pool keeps zero idle connections with a one-nanosecond
        // keep-alive, so a finished connection is not held for reuse. Connect and read timeouts
        // are 50 seconds, and a failed connection is retried.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(headersInterceptor)
                .connectTimeout(50, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .readTimeout(50, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 1, TimeUnit.NANOSECONDS));

        // Only on API level 24 exactly is the client limited to one spec: TLS 1.2 with the single
        // listed cipher suite. Every other level keeps OkHttp's default connection specs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            builder.connectionSpecs(Collections.singletonList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_2)
                    .cipherSuites(CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA)
                    .build()));
        }

        return builder.build();

    }

    @ApplicationScope
    @Provides
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs request and response lines with size and timing, but no headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @ApplicationScope
    @Provides
    Interceptor provideHeadersInterceptor() {
        // The locale is read on every request, so a change of the default locale applies to the
        // next call. header() replaces any Accept-Language already on the request; a Czech locale,
        // for example, sends "cs".
        return chain -> {
            Request newRequest = chain.request().newBuilder()
                    .header("Accept-Language", Locale.getDefault().getLanguage())
                    .build();
            return chain.proceed(newRequest);
        };
    }

    @ApplicationScope
    @Provides
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit requires the base URL to end in a slash. The system property zentelin.api.url points
        // the app at another server, e.g. the stand-in of stubs/server on this machine.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zentelin.api.url", "https://www.app.example/api/v3/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    @ApplicationScope
    @Provides
    ZentelinService provideApiService(Retrofit retrofit, Gson gson, Application context) {
        return ZentelinServiceFactory.INSTANCE.create(retrofit, gson, context);
    }

    @ApplicationScope
    @Provides
    ApiResponseParser provideApiResponseParser(Gson gson) {
        return new ApiResponseParser(gson);
    }

}
