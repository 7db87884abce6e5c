/*
 * Holds the selected day and the list of days that have records for one health measure, and turns
 * left and right steps into calls to the subclass's setSelectDate. Subclasses fill
 * mSupportDateList and mSelectDate, then use the notify helpers to push the date, the value, the
 * arrow states and errors to a single Displayer. Each helper does nothing until setDisplayer is
 * called, so earlier updates are not replayed.
 */
package com.garmetor.wristband.app.ui.main.healthy;

import android.text.TextUtils;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class HealthyDetailSource<T> {

    protected String mSelectDate;
    /**
     * Date strings kept in ascending string order by the subclasses; stepping and the arrow states
     * follow that order.
     */
    protected List<String> mSupportDateList = new ArrayList<>(30);
    protected Displayer<T> mDisplayer;

    /**
     * Returns null while no day is selected, otherwise the selected string parsed by
     * DateConverter.
     */
    public final Date getSelectDate() {
        if (TextUtils.isEmpty(mSelectDate)) {
            return null;
        }
        return DateConverter.fromStr(mSelectDate);
    }

    public final void setDisplayer(Displayer<T> displayer) {
        mDisplayer = displayer;
    }

    public final Date[] getSupportDateArray() {
        int size = mSupportDateList.size();
        Date[] dates = new Date[size];
        for (int i = 0; i < size; i++) {
            dates[i] = DateConverter.fromStr(mSupportDateList.get(i));
        }
        return dates;
    }

    /**
     * With days [a, b, c], selected b moves to a, selected a stays at a, and a selection outside
     * the list jumps to a. setSelectDate is still called when the position is clamped.
     */
    public final void setSelectLeftDate() {
        if (mSupportDateList.size() <= 0) {
            return;
        }

        int pos = mSupportDateList.indexOf(mSelectDate);
        if (pos >= 0) {
            if (--pos < 0) {
                pos = 0;
            }
        } else {
            pos = 0;
        }

        setSelectDate(mSupportDateList.get(pos));
    }

    /**
     * With days [a, b, c], selected b moves to c, selected c stays at c, and a selection outside
     * the list jumps to the first day a.
     */
    public final void setSelectRightDate() {
        if (mSupportDateList.size() <= 0) {
            return;
        }

        int pos = mSupportDateList.indexOf(mSelectDate);
        if (pos >= 0) {
            if (++pos >= mSupportDateList.size()) {
                pos = mSupportDateList.size() - 1;
            }
        } else {
            pos = 0;
        }

        setSelectDate(mSupportDateList.get(pos));
    }

    public abstract void setSelectDate(String dateStr);

    protected final void notifyUpdateSelectDate() {
        if (mDisplayer != null) {
            mDisplayer.updateSelectDate(mSelectDate);
        }
    }

    protected final void notifyUpdateSelectValue(T t) {
        if (mDisplayer != null) {
            mDisplayer.updateSelectValue(t);
        }
    }

    /**
     * Skips the callback until a day is selected. With three days, position 0 gives left off and
     * right on, 1 gives both on, and 2 gives left on and right off; a single listed day gives both
     * off.
     */
    protected final void notifyUpdateDateSelection() {
        if (mDisplayer == null) {
            return;
        }

        if (TextUtils.isEmpty(mSelectDate)) {
            return;
        }

        boolean enableLeft, enableRight;
        if (mSupportDateList.size() > 0) {
            int pos = mSupportDateList.indexOf(mSelectDate);
            if (pos != -1) {
                if (pos == 0) {
                    enableLeft = false;
                    enableRight = mSupportDateList.size() > 1;
                } else if (pos < mSupportDateList.size() - 1 || pos != mSupportDateList.size() - 1) {
                    enableLeft = true;
                    enableRight = true;
                } else {
                    enableLeft = mSupportDateList.size() > 1;
                    enableRight = false;
                }
            } else {
                //not in the list: moving right selects the first date
                enableLeft = false;
                enableRight = true;
            }
        } else {
            enableLeft = false;
            enableRight = false;
        }

        mDisplayer.updateDateSelection(enableLeft, enableRight);
    }

    protected final void notifyOnSourceError(Throwable e) {
        if (mDisplayer != null) {
            mDisplayer.onSourceError(e);
        }
    }

    public interface Displayer<T> {

        void updateSelectDate(String dateStr);

        void updateSelectValue(T t);

        void updateDateSelection(boolean enableLeft, boolean enableRight);

        void onSourceError(Throwable throwable);
    }
}
