/*
 * Builds a countdown stream that emits the remaining seconds once per second on the Android main
 * thread, from the start value down to zero, and then completes.
 */
package app.pridedex.android.social.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class CountdownHelper {

    public static Observable<Integer> countdown(int countSeconds) {
        int min = 0;
        // Negative input is clamped to 0, which gives a stream that emits only 0.
        if (countSeconds < min) countSeconds = min;
        final int start = countSeconds;
        return Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override public Integer call(Long aLong) {
                        // interval emits 0, 1, 2 and so on, with the first tick at once, so a
                        // start of 3 maps to 3, 2, 1, 0; take(start + 1) completes right after 0.
                        return start - aLong.intValue();
                    }
                })
                .take(start + 1);
    }

}
