/*
 * Gson fills success and message from the same-named JSON keys; a missing key leaves false or
 * null.
 */
package com.dortalia.android.base;

import com.google.gson.annotations.SerializedName;

/**
 * Java, so Kotlin callers can read the flag both as isSuccess and as isSuccess().
 */
public class BaseResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
