/*
 * Runs ApiServices against a local StandInBackend and shows that an OkHttp client carrying only
 * NetworkInterceptors.cacheInterceptor picks up whatever Authorization is stored in preferences at
 * call time. The same client fails a user call before sign-in and succeeds after the token is
 * saved, without being rebuilt.
 */
package app.pridedex.android.social.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.pridedex.android.social.backend.ApiConfig;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.util.PreferenceUtils;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInBackend;

@RunWith(RobolectricTestRunner.class)
public class NetworkInterceptorsTest {

    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend starts on port 0, and its reported base URL goes into the system property
        // named by ApiConfig.BASE_URL_PROPERTY before any ApiServices is built.
        backend = new StandInBackend(0).start();
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        // Clearing the property keeps later test classes in the same JVM from reaching this
        // stopped backend.
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY);
    }

    @Test
    public void theStoredAuthorizationGoesOnEveryCall() {
        ApiServices api = new ApiServices(new OkHttpClient.Builder().addInterceptor(NetworkInterceptors.cacheInterceptor).build(), new Gson());
        // Removing the stored Authorization first makes the opening call unauthenticated, so it
        // must return CODE_LOGIN_FAILURE.
        PreferenceUtils.removePreference(RuntimeEnvironment.getApplication(), "Authorization");
        assertEquals(BaseResponse.CODE_LOGIN_FAILURE, api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getCode());

        api.getApi().sendSmsCode("1.0.0.3", "13800000001", "86").blockingFirst();
        // A wrong code must be rejected before the real one signs in; the real code is read back
        // from the backend for this mobile and country code.
        BaseResponse<AuthToken> wrong = api.getApi().loginByMobile("1.0.0.3", "13800000001", "d", "000000x", "86").blockingFirst();
        assertFalse(wrong.isSuccessful());
        AuthToken token = api.getApi().loginByMobile("1.0.0.3", "13800000001", "d", backend.smsCode("86", "13800000001"), "86")
                .blockingFirst().getData();
        // The token is saved as JSON under the same "Authorization" key removed above; no new
        // client is built, so the success below comes from the interceptor reading it afresh.
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), "Authorization",
                new Authorization(token.getAuthToken(), token.getMobile(), "d", "86").toJson());

        BaseResponse<?> mine = api.getUserService().getMineInfo("1.0.0.3").blockingFirst();
        assertEquals(BaseResponse.CODE_SUCCESS, mine.getCode());
    }
}
