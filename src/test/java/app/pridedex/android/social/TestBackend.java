/*
 * Collects helpers shared by the Robolectric tests. start points ApiConfig's base URL property at
 * a new StandInBackend on a free port. The sign-in helpers go through the app's own API against
 * that backend and store the result in the app. firstOf and await let tests find views and wait
 * for background work. signIn needs start to have run first, and signInWithProfile builds on
 * signIn.
 */
package app.pridedex.android.social;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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
        // Port 0 lets the system pick a free port; getBaseUrl then includes the chosen one.
        StandInBackend backend = new StandInBackend(0).start();
        // This is a system property, so it must be set before the app builds its API services.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.getBaseUrl());
        return backend;
    }

    /** Signs in through the app's own API and stores the session as CheckCodeActivity does. */
    public static AuthToken signIn(StandInBackend backend, Context context, String phonecode, String mobile) {
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(context);
        // The code is requested first, so that smsCode has one to return for the same phone code
        // and number.
        api.getApi().sendSmsCode("1.0.0.3", mobile, phonecode).blockingFirst();
        AuthToken token = api.getApi().loginByMobile("1.0.0.3", mobile, "device",
                backend.smsCode(phonecode, mobile), phonecode).blockingFirst().getData();
        // Stored under the Authorization key, which is what lets the next launch treat the user as
        // signed in.
        PreferenceUtils.putPreference(context, "Authorization",
                new Authorization(token.getAuthToken(), mobile, "device", phonecode).toJson());
        return token;
    }

    /** The user has allowed what BaseActivity asks for, so no permission screen opens. */
    public static void grantPermissions(Context context) {
        // Granted on the application's shadow, so every activity in the test sees these
        // permissions.
        shadowOf((android.app.Application) context.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** signIn, then keeps the user's profile in the app as the Me tab (ProfileFragment) does. */
    public static ApiServices signInWithProfile(StandInBackend backend, Context context, String phonecode, String mobile) {
        signIn(backend, context, phonecode, mobile);
        // The profile is fetched with services obtained after the session was stored.
        ApiServices api = PridedexApplicationLike.getDefaultZmServices(context);
        // The profile goes into the application-wide user field, not into preferences.
        PridedexApplicationLike.setmUserInfo(api.getUserService().getMineInfo("1.0.0.3").blockingFirst().getData());
        return api;
    }

    /** The first view of the type under root (depth first), for views a layout gives no id. */
    public static <T extends View> T firstOf(View root, Class<T> type) {
        // The root itself counts, so a root of the wanted type is returned at once.
        if (type.isInstance(root)) return type.cast(root);
        // Children are searched in index order, each subtree fully before the next. A root that is
        // not a ViewGroup ends the loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = firstOf(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        // Returns null when no view of the type exists under root.
        return null;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    public static void await(BooleanSupplier done) {
        // The wait lasts at most ten seconds. Idling the looper runs results posted to the main
        // thread, and the short sleep gives other threads time to post them.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            // A failed assertion ends the wait with a timed out message instead of looping
            // forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
