/*
 * Counts down on a TextView using messages posted to this Handler. MSG_START sets 60 seconds and
 * disables the view. Each MSG_CONTINUE shows the remaining seconds and reschedules itself one
 * second later. After "(0s)" is shown, MSG_END re-enables the view and restores the request-code
 * label.
 */
package com.garmetor.wristband.app.ui.account;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.garmetor.wristband.app.R;

import java.lang.ref.WeakReference;

public class ReckonHandler extends Handler {

    public static final int MSG_START = 1;
    public static final int MSG_CONTINUE = 2;
    public static final int MSG_END = 3;

    private int reckonTime;

    /**
     * Held weakly, so queued messages do not keep the view alive. If the view is collected, each
     * message returns early and the countdown stops.
     */
    private WeakReference<TextView> reference;

    public ReckonHandler(TextView textView) {
        reference = new WeakReference<>(textView);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        TextView textView = reference.get();
        if (textView == null) {
            return;
        }

        switch (msg.what) {
            case MSG_START: {
                reckonTime = 60;
                textView.setEnabled(false);
                sendEmptyMessage(MSG_CONTINUE);
                break;
            }
            case MSG_CONTINUE: {
                textView.setText("(" + reckonTime + "s)");
                reckonTime--;
                // Trace: the display runs from "(60s)" down to "(0s)", 61 ticks. After "(0s)" the
                // counter drops to -1, and MSG_END is sent with no delay, so the final label
                // replaces "(0s)" at once.
                if (reckonTime < 0) {
                    sendEmptyMessage(MSG_END);
                } else {
                    sendEmptyMessageDelayed(MSG_CONTINUE, 1000);
                }
                break;
            }
            case MSG_END: {
                textView.setEnabled(true);
                textView.setText(R.string.account_request_auth_code);
                break;
            }
        }
    }
}
