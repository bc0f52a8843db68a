package app.pridedex.android.social;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.pridedex.android.social.backend.ApiConfig;
import app.pridedex.android.social.backend.ApiServices;
import app.pridedex.android.social.backend.model.AuthToken;
import app.pridedex.android.social.model.Authorization;
import app.pridedex.android.social.util.PreferenceUtils;

import java.util.function.BooleanSupplier;

import standin.StandInBackend;

/**
 * Test support: a fresh stand-in backend on 127.0.0.1 that the app's base URL points at, a
 * signed-in user as the login screens leave one, and waiting for the app's background calls.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** Call from @BeforeClass: the app built for each test then talks to this backend. */
    public static StandInBackend start() throws Exception {
        StandInBackend backend = new StandInBackend(0).start();
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        return backend;
    }

    /** Signs in through the app's own API and stores the session as CheckCodeActivity does. */
    public static AuthToken signIn(StandInBackend backend, Context context, String phonecode, String mobile) {
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(context);
        api.getApi().sendSmsCode("1.0.0.3", mobile, phonecode).blockingFirst();
        AuthToken token = api.getApi().loginByMobile("1.0.0.3", mobile, "device",
                backend.smsCode(phonecode, mobile), phonecode).blockingFirst().getData();
        PreferenceUtils.putPreference(context, "Authorization",
                new Authorization(token.getAuthToken(), mobile, "device", phonecode).toJson());
        return token;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
