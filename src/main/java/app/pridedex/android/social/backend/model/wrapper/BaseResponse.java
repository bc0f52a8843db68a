/*
 * Generic envelope for API replies, which Gson maps from the keys code, msg and data. T is the
 * payload type. Callers test the code with isSuccessful or isLoginFailure before they trust data.
 */
package app.pridedex.android.social.backend.model.wrapper;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every API reply: a result code, a message and the payload.
 */
public class BaseResponse<T> {

    public static final int CODE_SUCCESS = 90000;
    public static final int CODE_LOGIN_FAILURE = 90401;

    @SerializedName(value = "code")
    private int code;
    @SerializedName(value = "msg")
    private String msg;
    @SerializedName(value = "data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Any code other than 90000 counts as unsuccessful, 90401 included, so isLoginFailure only
     * picks out one kind of failure.
     */
    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    public boolean isLoginFailure() {
        return code == CODE_LOGIN_FAILURE;
    }
}
