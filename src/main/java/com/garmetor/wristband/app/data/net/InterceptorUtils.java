package com.garmetor.wristband.app.data.net;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

final class InterceptorUtils {

    private InterceptorUtils() {
    }

    /**
     * Reads the body as text without consuming it, so the response can still be returned whole.
     */
    static String getResponseString(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        return response.peekBody(Long.MAX_VALUE).string();
    }
}
