/*
 * Wires the views of an EcgHealthyReportActivity layout into its fields and sends taps on the back
 * image and the share button to the activity's onViewClicked. The two-argument constructor looks
 * up each id under the given root and throws if a required view is missing or has the wrong type.
 * unbind nulls the target's fields and detaches both click listeners, and it may run only once per
 * binding.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.main.view.EcgReportHeaderView;
import com.garmetor.wristband.app.ui.main.view.EcgReportView;

public class EcgHealthyReportActivity_ViewBinding implements Unbinder {
    private EcgHealthyReportActivity target;

    /**
     * Kept so that unbind can remove the click listener from the back image view.
     */
    private View view7f090163;
    private View view7f09008e;

    public EcgHealthyReportActivity_ViewBinding(EcgHealthyReportActivity target) {
        // Looks views up from the window's decor view, so the activity's content view must already
        // be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public EcgHealthyReportActivity_ViewBinding(final EcgHealthyReportActivity target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_back, "field 'mImageView' and method 'onViewClicked'");
        target.mImageView = Utils.castView(view, R.id.img_back, "field 'mImageView'", ImageView.class);
        view7f090163 = view;
        // DebouncingOnClickListener calls doClick and collapses rapid repeated taps into one, so
        // onViewClicked is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
        target.mEcgReportHeaderView = Utils.findRequiredViewAsType(source, R.id.ecg_report_header_view, "field 'mEcgReportHeaderView'", EcgReportHeaderView.class);
        target.mEcgReportView = Utils.findRequiredViewAsType(source, R.id.ecg_report_view, "field 'mEcgReportView'", EcgReportView.class);
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view7f09008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EcgHealthyReportActivity target = this.target;
        // A second unbind throws, because target is set to null just below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mLayoutContent = null;
        target.mEcgReportHeaderView = null;
        target.mEcgReportView = null;

        view7f090163.setOnClickListener(null);
        view7f090163 = null;
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
    }
}
