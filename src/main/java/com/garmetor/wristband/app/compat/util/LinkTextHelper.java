/*
 * Marks the first occurrence of a substring inside a TextView's text, either as a clickable region
 * that forwards taps to a listener or as a coloured region. For example, in "Read the terms" the
 * link "terms" spans indices 9 to 14.
 */
package com.garmetor.wristband.app.compat.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class LinkTextHelper {

    public static void setClick(TextView view, String s, String link, final View.OnClickListener onClickListener) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(s);
        // Only the first match of link is covered by the span.
        int start = s.indexOf(link);
        int end = start + link.length();
        // Exclusive-exclusive means text later inserted at either edge is not included in the
        // span.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A null listener leaves the span in place but makes taps do nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
        view.setLinksClickable(true);
        // Without LinkMovementMethod a ClickableSpan does not receive touch events, so taps would
        // be ignored.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setColor(TextView view, String s, String link, int color) {
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(s);
        int start = s.indexOf(link);
        int end = start + link.length();

        // Colour only, so no movement method is set here.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }
}
