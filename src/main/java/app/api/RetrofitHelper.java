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
import app.retrofit.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

import okio.Buffer;

import app.retrofit.BuiltInConverters;
import app.retrofit.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import app.retrofit.Platform;
import app.retrofit.Retrofit;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Shared network setup: one OkHttpClient with both interceptors and a disk cache, plus one
 * Retrofit built on first use and reused by every service.
 */
public final class RetrofitHelper {
    public static Retrofit retrofit;
    public static final Interceptor headerInterceptor;
    public static final Interceptor cacheInterceptor;
    public static final OkHttpClient httpClient;

    static {
        // the value is not used
        new BigDecimal(32);
        // The HTTP cache lives in the app's cache directory, so the system may clear it and it
        // must never be the only copy of data.
        Cache cache = new Cache(App.getInstance().getCacheDir());
        // adds the app's common headers and rebuilds POST bodies
        headerInterceptor = new Interceptor() {
            @Override
            public final Response intercept(Chain chain) throws IOException {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.e;
                String str = request.a.d;
                // The nested test reduces to "str is empty", and such requests go on with none of
                // the headers below.
                if (TextUtils.isEmpty(TextUtils.isEmpty(str) ^ true ? str : null)) {
                    return realChain.proceed(request);
                }
                request.a.b();
                // Headers are added to a copy, because the incoming request stays unchanged for
                // the rest of the chain.
                Request.Builder builder = new Request.Builder(request);
                builder.a("accept", "application/json");
                builder.a("platform", "android");
                ConfigManager.ConfigManagerHolder holder = ConfigManager.COMPANION;
                builder.a("client-channel", holder.getInstance().getChannel());
                builder.a("channel", holder.getInstance().getAdChannel());
                builder.a("vid", "");
                builder.a("User-Agent", App.getInstance().webUserAgent);
                builder.a("token", User.getInstance().tempValue);
                builder.a("version", "105");
                builder.a("appid", "YOUR_APP_ID");
                builder.c.f("ua");
                // Only when this value is zero or below is the Cache-Control header rewritten. An
                // empty text drops the header instead of sending a blank value.
                if (request.a().c <= 0) {
                    String valueOf = CacheControl.o.toString();
                    if (valueOf.length() == 0) {
                        builder.c.f("Cache-Control");
                    } else {
                        builder.c("Cache-Control", valueOf);
                    }
                }
                String str2 = request.b;
                // Each case number must be the hashCode of the string its equals check tests. The
                // equals check stops another method with the same hash from taking the branch.
                // Methods other than GET and POST get only the common headers.
                switch (str2.hashCode()) {
                    case 70454:
                        if (str2.equals("GET")) {
                            request.a.b();
                            builder.a("X-Validate", "no use");
                            break;
                        }
                        break;
                    case 2461856:
                        if (str2.equals("POST")) {
                            RequestBody requestBody = request.d;
                            if (requestBody != null) {
                                // The POST body is written out once and rebuilt from its text, so
                                // later steps get a fresh body. A POST with no body goes on with
                                // only its headers changed.
                                Buffer buffer = new Buffer();
                                String str3 = "";
                                try {
                                    requestBody.writeTo(buffer);
                                    str3 = buffer.H();
                                } catch (IOException e) {
                                    // an unreadable body is sent as empty text
                                }
                                builder.method(str2, RequestBody.create(requestBody.b(), str3));
                            }
                        }
                        break;
                }
                return realChain.proceed(builder.b());
            }
        };
        // without a Cache-Control from the server, the request's one is put on the response
        cacheInterceptor = new Interceptor() {
            @Override
            public final Response intercept(Chain chain) throws IOException {
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.e;
                String str = request.c_4.b("Cache-Control");
                Response b = realChain.proceed(request);
                Response.Builder builder;
                if (Response.n(b, "Cache-Control") == null && b.d == 200) {
                    builder = new Response.Builder(b);
                    builder.f.f("Pragma");
                    builder.f.f("Cache-Control");
                    builder.d("Cache-Control", str);
                    // Cache-Intercept records which branch handled the response: "local" or
                    // "none".
                    builder.d("Cache-Intercept", "local");
                } else {
                    builder = new Response.Builder(b);
                    builder.f.a("Cache-Intercept", "none");
                }
                return builder.a();
            }
        };
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Two timeouts are set, 5 s and 60 s. Both go through the same unit.
        clientBuilder.s = Util.c(5L, unit);
        clientBuilder.t = Util.c(60L, unit);
        clientBuilder.c.add(headerInterceptor);
        clientBuilder.d.add(cacheInterceptor);
        clientBuilder.k = cache;
        clientBuilder.f = true;
        httpClient = new OkHttpClient(clientBuilder);
    }

    public static <A> A createService(Class<A> cls) {
        // the shared Retrofit instance is built on first use
        if (retrofit == null) {
            Platform platform = Platform.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.d(null, "https://api.example/");
            HttpUrl baseUrl = urlBuilder.a();
            List<String> pathSegments = baseUrl.f;
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            OkHttpClient client = httpClient;
            Objects.requireNonNull(client, "client == null");
            converterFactories.add(new JsonConverterFactory());   //构造一个转换工厂
            Executor callbackExecutor = platform.a();
            // Caller-supplied adapter factories come before the default ones, so they are asked
            // first.
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            DefaultCallAdapterFactory defaultFactory = new DefaultCallAdapterFactory(callbackExecutor);
            adapterFactories.addAll(platform.a
                    ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.a, defaultFactory})
                    : Collections.singletonList(defaultFactory));
            // Capacity covers the built-in converter, the added factories and the optional one
            // when the platform flag is set. Converters are asked in this order and the first that
            // accepts a type is used, so the built-ins must stay first.
            ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            converters.add(new BuiltInConverters());
            converters.addAll(converterFactories);
            converters.addAll(platform.a ? Collections.singletonList(OptionalConverterFactory.a) : Collections.emptyList());
            retrofit = new Retrofit(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories));
        }
        Retrofit current = retrofit;
        // the service must be a non-generic interface
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over the interface and all its super-interfaces. A type parameter
        // anywhere rejects the whole service, and the message names the interface at fault and the
        // one that inherits it.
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
        // When this flag is set, every abstract method is parsed now, so a bad declaration fails
        // here instead of on its first call.
        if (current.f) {
            Platform platform = Platform.c;
            for (Method method : cls.getDeclaredMethods()) {
                if (!platform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    current.loadServiceMethod(method);
                }
            }
        }
        return (A) Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new l9.z_2(current, cls));
    }

}
