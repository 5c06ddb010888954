/*
 * Builds the single OkHttp client and Retrofit instance that the API services share, and hands out
 * service proxies. Static setup creates a 10 MiB response cache in the app cache directory and two
 * interceptors. An application interceptor stamps common headers and rebuilds POST bodies, and a
 * network interceptor copies the request's Cache-Control onto replies lacking one. createService
 * builds Retrofit on its first call with the base URL and JSON converter, then checks the
 * requested service type before returning Retrofit's proxy. Static setup calls App.getInstance(),
 * so the app object must exist when this class is first touched.
 */
package app.api;

import android.text.TextUtils;

import com.zaltadex.app.app.App;
import com.zaltadex.app.json.User;

import app.config.ConfigManager;

import converter.JsonConverterFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class RetrofitHelper {
    /**
     * Null until the first createService call; after that every service shares it.
     */
    public static Retrofit retrofit;
    public static final Interceptor headerInterceptor;
    public static final Interceptor cacheInterceptor;
    public static final OkHttpClient httpClient;

    static {
        // 10L * 1024 * 1024 = 10485760 bytes of disk cache.
        Cache cache = new Cache(App.getInstance().getCacheDir(), 10L * 1024 * 1024);
        // adds the app's common headers and rebuilds POST bodies
        headerInterceptor = new Interceptor() {
            @Override
            public final Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String host = request.url().host();
                // A request with no host goes on with none of the headers below.
                if (TextUtils.isEmpty(host)) {
                    return chain.proceed(request);
                }
                // Headers go on a copy of the request, and addHeader appends, so a header the
                // caller already set under the same name is kept alongside the new one.
                Request.Builder builder = request.newBuilder();
                builder.addHeader("accept", "application/json");
                builder.addHeader("platform", "android");
                ConfigManager.Companion holder = ConfigManager.Companion;
                builder.addHeader("client-channel", holder.getInstance().getChannel());
                builder.addHeader("channel", holder.getInstance().getAdChannel());
                builder.addHeader("vid", "");
                builder.addHeader("User-Agent", App.getInstance().webUserAgent);
                builder.addHeader("token", User.getInstance().token);
                builder.addHeader("version", "105");
                builder.addHeader("appid", "YOUR_APP_ID");
                // Runs after the common headers are in place and drops any ua header the caller
                // set.
                builder.removeHeader("ua");
                // maxAgeSeconds is -1 when the request carries no max-age, so both that case and
                // ConfigApi's max-age=0 switch to FORCE_NETWORK, which makes OkHttp skip its cache
                // for the request.
                if (request.cacheControl().maxAgeSeconds() <= 0) {
                    String cacheControl = CacheControl.FORCE_NETWORK.toString();
                    if (cacheControl.length() == 0) {
                        builder.removeHeader("Cache-Control");
                    } else {
                        builder.header("Cache-Control", cacheControl);
                    }
                }
                String method = request.method();
                // Switches on the string hash, and each case re-checks with equals, so a colliding
                // method just falls through to break; methods other than GET and POST get no extra
                // handling.
                switch (method.hashCode()) {
                    case 70454:
                        if (method.equals("GET")) {
                            builder.addHeader("X-Validate", "no use");
                            break;
                        }
                        break;
                    case 2461856:
                        if (method.equals("POST")) {
                            RequestBody requestBody = request.body();
                            if (requestBody != null) {
                                Buffer buffer = new Buffer();
                                String bodyText = "";
                                try {
                                    // Reading the whole body into memory lets it be re-sent as a
                                    // string body with the original content type;
                                    // RequestBody.create uses UTF-8 when that type names no
                                    // charset.
                                    requestBody.writeTo(buffer);
                                    bodyText = buffer.readUtf8();
                                } catch (IOException e) {
                                    // an unreadable body is sent as empty text
                                }
                                builder.method(method, RequestBody.create(requestBody.contentType(), bodyText));
                            }
                        }
                        break;
                }
                return chain.proceed(builder.build());
            }
        };
        // without a Cache-Control from the server, the request's one is put on the response
        cacheInterceptor = new Interceptor() {
            @Override
            public final Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Read before proceeding; this is the header as headerInterceptor left it, since
                // application interceptors run before network ones.
                String cacheControl = request.header("Cache-Control");
                Response response = chain.proceed(request);
                Response.Builder builder;
                // As a network interceptor it sees only replies that came over the network, before
                // OkHttp's cache stores them, so the header set here decides how the cache treats
                // a 200 reply.
                if (response.header("Cache-Control") == null && response.code() == 200) {
                    builder = response.newBuilder();
                    builder.removeHeader("Pragma");
                    builder.removeHeader("Cache-Control");
                    builder.header("Cache-Control", cacheControl);
                    // Cache-Intercept marks which branch ran: local when the request's directive
                    // was copied, none otherwise.
                    builder.header("Cache-Intercept", "local");
                } else {
                    builder = response.newBuilder();
                    builder.addHeader("Cache-Intercept", "none");
                }
                return builder.build();
            }
        };
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // 5 s to connect and 60 s to read; with retryOnConnectionFailure, OkHttp retries failed
        // connections itself.
        clientBuilder.connectTimeout(5L, unit);
        clientBuilder.readTimeout(60L, unit);
        clientBuilder.addInterceptor(headerInterceptor);
        // The header interceptor runs once per call; the cache interceptor runs per network
        // exchange and not for cache hits.
        clientBuilder.addNetworkInterceptor(cacheInterceptor);
        clientBuilder.cache(cache);
        clientBuilder.retryOnConnectionFailure(true);
        httpClient = clientBuilder.build();
    }

    public static <A> A createService(Class<A> cls) {
        // the shared Retrofit instance is built on first use
        if (retrofit == null) {
            // The server address is a setting (system property zaltadex.baseUrl), e.g. a local
            // test server; without it the production address is used.
            HttpUrl baseUrl = HttpUrl.get(System.getProperty("zaltadex.baseUrl", "https://api.example/"));
            List<String> pathSegments = baseUrl.pathSegments();
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            OkHttpClient client = httpClient;
            Objects.requireNonNull(client, "client == null");
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new JsonConverterFactory())   //构造一个转换工厂
                    .build();
        }
        Retrofit current = retrofit;
        // the service must be a non-generic interface
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over cls and all its super-interfaces that rejects any with type
        // parameters; an interface extending a generic Base<T> fails with a message naming both.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(cls);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(candidate.getName());
                if (candidate != cls) {
                    builder.append(" which is an interface of ");
                    builder.append(cls.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        // The proxy's calls go through httpClient and both interceptors.
        return current.create(cls);
    }

}
