/*
 * Joins two strings in an order chosen by the system locale's text direction: first before end for
 * left-to-right locales, end before first otherwise. The colon is full-width for Chinese and ASCII
 * for other locales. The view's layout direction is recorded only for its getter and plays no part
 * in joining.
 */
package com.garmetor.wristband.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.github.rennelio.tool.system.SystemUtil;

@Deprecated
public class TextAppendHelper {

    private Context mContext;
    private String mColonSuffix;

    private boolean isLocalLtr;
    private boolean isLayoutLtr;

    public TextAppendHelper(View view) {
        mContext = view.getContext();
        mColonSuffix = LocalUtils.is_zh(mContext) ? "：" : ":";

        isLocalLtr = TextUtils.getLayoutDirectionFromLocale(SystemUtil.INSTANCE.getSystemLocal(mContext)) == View.LAYOUT_DIRECTION_LTR;
        isLayoutLtr = view.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
    }

    public boolean isLocalLtr() {
        return isLocalLtr;
    }

    public boolean isLayoutLtr() {
        return isLayoutLtr;
    }

    public String append(String first, String end) {
        // Under a right-to-left locale, append("A", "B") gives "BA".
        return isLocalLtr ? first + end : end + first;
    }

    public String appendWithColon(String first, String end) {
        return isLocalLtr ? first + mColonSuffix + end : end + mColonSuffix + first;
    }

    public String appendWith(String first, String end, String with) {
        return isLocalLtr ? first + with + end : end + with + first;
    }
}
