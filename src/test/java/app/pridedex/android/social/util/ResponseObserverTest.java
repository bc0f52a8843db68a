/*
 * Checks how ResponseObserver handles a decoded BaseResponse, going by what each test asserts.
 * Code 90000 passes the data field to onSuccess. Code 90400 calls onFailure and toasts the
 * server's msg. Code 90401 clears the stored Authorization preference and starts LoginActivity
 * without calling either hook. Each case parses a JSON body with Gson and feeds it straight to the
 * wrapped RxJava Observer's onNext, so no network or scheduler is involved.
 */
package app.pridedex.android.social.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.pridedex.android.social.backend.model.wrapper.BaseResponse;
import app.pridedex.android.social.base.BaseActivity;
import app.pridedex.android.social.ui.user.LoginActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResponseObserverTest {

    /**
     * Slot 0 holds what onSuccess received and slot 1 becomes "failure" when onFailure runs. JUnit
     * builds a new instance for each test method, so each test starts with both slots null.
     */
    private final String[] got = new String[2];

    private void deliver(ResponseObserver<String> observer, String json) {
        // The anonymous TypeToken subclass carries the full BaseResponse<String> type to Gson,
        // which a class literal cannot express. A body with no data key, like the two error
        // bodies, leaves data null.
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() { }.getType());
        Observer<BaseResponse<String>> o = observer.getObserver();
        // Only onNext is called; onSubscribe, onError and onComplete are never invoked, so only
        // the observer's response handling is exercised.
        o.onNext(response);
    }

    private ResponseObserver<String> observer(android.content.Context context) {
        // The observer only records its hook calls. The context passed in is the Application in
        // the first test and a real Activity in the second, where a started screen must be
        // observable.
        return new ResponseObserver<String>(context) {
            @Override
            protected void onSuccess(String data) {
                got[0] = data;
            }

            @Override
            protected void onFailure(String data) {
                got[1] = "failure";
            }
        };
    }

    @Test
    public void successHandsThePayloadOnAndAnErrorShowsTheServerMessage() {
        deliver(observer(RuntimeEnvironment.getApplication()), "{\"code\":90000,\"msg\":\"ok\",\"data\":\"payload\"}");
        assertEquals("payload", got[0]);
        assertNull(got[1]);

        // A new observer is used, but got is the same array, so got[0] still holds "payload"; only
        // got[1] and the toast are checked here.
        deliver(observer(RuntimeEnvironment.getApplication()), "{\"code\":90400,\"msg\":\"验证码错误\"}");
        assertEquals("failure", got[1]);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginFailureDropsTheTokenAndOpensLogin() {
        // A started Activity is used so its Robolectric shadow can report the next activity it
        // launched.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Seeds a stale token so the test can see the 90401 path clear it.
        PreferenceUtils.putPreference(activity, "Authorization", "{\"authToken\":\"stale\"}");

        deliver(observer(activity), "{\"code\":90401,\"msg\":\"登录失效\"}");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Reading with "" as the default means this passes whether the key was removed or
        // overwritten with an empty string.
        assertEquals("", PreferenceUtils.getPreference(activity, "Authorization", ""));
        // Neither hook runs for 90401, so the login redirect takes the place of onFailure.
        assertNull(got[0]);
        assertNull(got[1]);
    }
}
