// Stand-in for the band maker's SDK: the dial preview widget; it keeps the dial's parts and draws nothing.
package com.garmetor.wristband2.dial;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

public class DialView extends View {

    private DialDrawer.Shape mShape;
    private Uri mBackgroundSource;
    private Uri mStyleSource;

    public DialView(Context context) {
        super(context);
    }

    public DialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShape(DialDrawer.Shape shape) {
        mShape = shape;
        requestLayout();
    }

    public void setBackgroundSource(Uri uri) {
        mBackgroundSource = uri;
        invalidate();
    }

    public void setStyleSource(Uri uri) {
        mStyleSource = uri;
        invalidate();
    }
}
