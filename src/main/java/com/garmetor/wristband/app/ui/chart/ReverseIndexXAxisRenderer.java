package com.garmetor.wristband.app.ui.chart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Puts the x labels on whole indexes counted back from the last one, so the newest bar (today,
 * or the latest half hour) always has its label; the others follow at an even step.
 */
public class ReverseIndexXAxisRenderer extends XAxisRenderer {

    public ReverseIndexXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        int first = (int) Math.ceil(min);
        int last = (int) Math.floor(max);
        if (last < first) {
            mXAxis.mEntryCount = 0;
            mXAxis.mEntries = new float[0];
            return;
        }
        int labelCount = Math.max(1, mXAxis.getLabelCount());
        int step = labelCount > 1 ? Math.max(1, (int) Math.ceil((last - first) / (double) (labelCount - 1))) : last - first + 1;
        int count = (last - first) / step + 1;
        mXAxis.mEntryCount = count;
        mXAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mXAxis.mEntries[count - 1 - i] = last - i * step;
        }
    }
}
