/*
 * Reads app resources and current-theme attributes through a Context. The attribute helpers share
 * one pattern: they resolve a single attribute against context.theme into a TypedArray, read index
 * 0 with a fallback, then recycle the array before returning the value read. The text color
 * getters build on attrColorStateList and fall back to black when it returns null.
 */
package com.github.rennelio.tool.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import timber.log.Timber

/**
 * 资源文件的获取
 */
class ResourceUtil private constructor() {

    companion object {

        fun getUriFromDrawableResId(context: Context, drawableResId: Int): Uri {
            return Uri.parse(
                (ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context.resources.getResourcePackageName(drawableResId)
                        + "/" + context.resources.getResourceTypeName(drawableResId) + "/"
                        + context.resources.getResourceEntryName(drawableResId))
            )
        }

        /**
         * 获取字符串资源中的string，资源不存在或出错时返回null
         */
        fun getStringFromResourceName(context: Context, name: String): String? {
            val resources = context.resources
            try {
                // getIdentifier returns 0 when the app's package has no string resource of that
                // name, which falls through to the null return.
                val resID = resources.getIdentifier(name, "string", context.packageName)
                if (resID != 0) {
                    return resources.getString(resID)
                }
            } catch (e: Exception) {
                // Any exception is logged as a warning and also ends in the null return below.
                Timber.w(e)
            }
            return null
        }

        /**
         * 获取当前主题的textColorPrimary，获取不到时返回黑色
         */
        fun getTextColorPrimary(context: Context): ColorStateList {
            return attrColorStateList(context, android.R.attr.textColorPrimary)
                ?: ColorStateList.valueOf(Color.BLACK)
        }

        /**
         * 获取当前主题的textColorSecondary，获取不到时返回黑色
         */
        fun getTextColorSecondary(context: Context): ColorStateList {
            return attrColorStateList(context, android.R.attr.textColorSecondary)
                ?: ColorStateList.valueOf(Color.BLACK)
        }

        /**
         * 获取当前主题中的指定[attr]对应的ColorStateList
         */
        fun attrColorStateList(context: Context, @AttrRes attr: Int): ColorStateList? {
            // A one-element attribute array places the requested attribute at index 0 of the
            // returned TypedArray.
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            val colorStateList = a.getColorStateList(0)
            // Recycling hands the TypedArray back for reuse. It must come after the read, because
            // the array may not be used once recycled.
            a.recycle()
            return colorStateList
        }

        /**
         * 获取当前主题中的指定[attr]对应的Color
         */
        @ColorInt
        fun attrColor(context: Context, @AttrRes attr: Int): Int {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            // An unset attribute yields the default 0, which is a fully transparent color, not the
            // black used by the text color getters.
            val color = a.getColor(0, 0)
            a.recycle()
            return color
        }

        /**
         * 获取当前主题中的指定[attr]对应的dimensionPixelSize
         */
        @Dimension
        fun attrDimensionPixelSize(context: Context, @AttrRes attr: Int): Int {
            val a = context.theme.obtainStyledAttributes(intArrayOf(attr))
            // The dimension is converted to whole pixels. An unset attribute gives 0.
            val dimensionPixelSize = a.getDimensionPixelSize(0, 0)
            a.recycle()
            return dimensionPixelSize
        }

    }
}
