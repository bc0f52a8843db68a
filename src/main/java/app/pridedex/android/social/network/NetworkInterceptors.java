/*
 * Provides two OkHttp interceptors that share the ApiManager created from the application context
 * when this class loads. cacheInterceptor sets the Authorization header from preferences. When the
 * network is up, it sends the request, buffers the body and stores the bytes under the full URL;
 * offline, it builds a 200 JSON response from the stored bytes. A 401 opens login, clears the
 * saved token and finishes all tracked activities. networkInterceptor passes each request through
 * unchanged.
 */
package app.pridedex.android.social.network;

import app.pridedex.android.social.PridedexApplicationLike;
import app.pridedex.android.social.api.ApiManager;
import app.pridedex.android.social.manager.ActivityStack;
import app.pridedex.android.social.util.NetworkUtil;
import app.pridedex.android.social.util.PreferenceUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkInterceptors {
    private static ApiManager cache = ApiManager.getInstance(PridedexApplicationLike.getAppContext());
    public static final Interceptor cacheInterceptor = new Interceptor() {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            // Replaces any Authorization header already on the request; the default when nothing
            // is stored is "".
            Request originRequest = original.newBuilder().header("Authorization", PreferenceUtils.getPreference(PridedexApplicationLike.getAppContext(), "Authorization", "").toString()).build();
            Response response = null;
            String key = originRequest.url().toString();
            if (NetworkUtil.isNetworkAvailable(PridedexApplicationLike.getAppContext())) {
                response = chain.proceed(originRequest);
                // When the body is null, the request is sent a second time and that response is
                // returned without caching.
                if (response.body() == null) {
                    return chain.proceed(originRequest);
                }
                MediaType mediaType = response.body().contentType();
                // Reading bytes() uses up the body, so a new body is built from the same bytes for
                // the caller.
                byte[] responseData = (response.body().bytes());
                response = response.newBuilder().removeHeader("Pragma").removeHeader("Cache-Control").body(ResponseBody.create(mediaType, responseData)).build();
                // Bodies are stored whatever the status code.
                cache.put(key, responseData);
            } else {
                // The offline response always has code 200, so the 401 check below only fires for
                // responses from the network.
                ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), cache.getAsBytes(key));
                response = new Response.Builder().removeHeader("Pragma")
                        .removeHeader("Cache-Control").body(body).request(originRequest).message("").protocol(Protocol.HTTP_1_1).code(200).build();
            }

            if (response.code() == 401) {
                PridedexApplicationLike.getDefaultActivityRouter(PridedexApplicationLike.getAppContext()).openLogin(PridedexApplicationLike.getAppContext());
                PreferenceUtils.removePreference(PridedexApplicationLike.getAppContext(), "Authorization");
                ActivityStack.finishAll();
            }
            return response;
        }
    };
    public static final Interceptor networkInterceptor = new Interceptor() {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            Request request = chain.request();
            if (NetworkUtil.isNetworkAvailable(PridedexApplicationLike.getAppContext())) {
                // Builds an identical copy of the request; nothing is added.
                request = request.newBuilder().build();
            }

            return chain.proceed(request);
        }
    };
}
