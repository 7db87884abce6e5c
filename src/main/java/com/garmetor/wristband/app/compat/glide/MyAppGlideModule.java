/*
 * Marks the app's Glide configuration with @GlideModule and overrides nothing, so Glide's defaults
 * apply.
 */
package com.garmetor.wristband.app.compat.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

}
