/*
 * The app's RequestOptions type; GlideRequests stores its default options as this type.
 */
package com.garmetor.wristband.app.compat.glide;

import androidx.annotation.CheckResult;

import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
