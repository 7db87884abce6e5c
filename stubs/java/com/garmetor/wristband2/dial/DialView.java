// Stand-in for the band maker's SDK: the dial preview widget; it draws nothing.
package com.garmetor.wristband2.dial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DialView extends View {

    public DialView(Context context) {
        super(context);
    }

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
