// Stand-in for the Hyphenate (Easemob) chat SDK: result of a call that yields a value.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
