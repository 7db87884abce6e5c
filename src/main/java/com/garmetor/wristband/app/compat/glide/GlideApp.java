/*
 * Entry point to Glide that hands out the app's GlideRequests. The cast holds because
 * GeneratedRequestManagerFactory builds every request manager as GlideRequests.
 */
package com.garmetor.wristband.app.compat.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
