/*
 * Static helpers that turn a list of timed health readings into a one- or two-line chart.
 * initHealthChart styles the chart and fixes the left axis range once. parserData sorts the
 * readings, then fills a per-minute label list and entries whose x value is minutes since the
 * first reading. updateHealthChart hands the same lists to the x-axis formatter and to any
 * HealthChartMarkerView, then installs the line data sets. The shared rule is that an entry's x
 * value is the index of its label in xValues.
 */
package com.garmetor.wristband.app.ui.chart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.data.DateTimeData;
import com.garmetor.wristband.app.data.entity.data.HealthDisplayData;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HealthUtils {

    /**
     * yMin and yMax fix the left axis range regardless of the data, and yCount labels are forced
     * evenly across it; the right axis, legend, description and zooming are turned off.
     */
    public static void initHealthChart(BarLineChartBase<?> chart,
                                       int yMin, int yMax, int yCount) {
        chart.setNoDataText(chart.getContext().getString(R.string.tip_current_no_data));
        chart.setNoDataTextColor(Color.GRAY);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setScaleEnabled(false);

        int colorPrimary = AttrUtils.getColor(chart.getContext(), android.R.attr.textColorPrimary);
        int colorSecondary = AttrUtils.getColor(chart.getContext(), android.R.attr.textColorSecondary);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(colorSecondary);
        xAxis.setTextColor(colorSecondary);
        xAxis.setTextSize(12);
        // Forcing two labels puts one label at each end of the x axis; updateHealthChart revisits
        // this once the label count is known.
        xAxis.setLabelCount(2, true);

        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setAxisMinimum(yMin);
        yAxisLeft.setAxisMaximum(yMax);
        yAxisLeft.setTextColor(colorPrimary);
        yAxisLeft.setTextSize(12);
        yAxisLeft.setLabelCount(yCount, true);
        yAxisLeft.setSpaceTop(10);
    }

    /**
     * Same as the full overload with no value conversion and no min/max tracking.
     */
    public static void parserData(List<? extends HealthDisplayData> data,
                                  List<String> xValues,
                                  List<Entry> yValues1,
                                  List<Entry> yValues2) {
        parserData(data, xValues, yValues1, yValues2, null, null);
    }

    /**
     * Appends to the caller's lists rather than clearing them, and sorts data in place. Either y
     * list may be null to skip that series, and minMaxValues, when given, needs at least two slots
     * for min and max.
     */
    public static void parserData(List<? extends HealthDisplayData> data,
                                  List<String> xValues,
                                  List<Entry> yValues1,
                                  List<Entry> yValues2,
                                  DataConvert dataConvert,
                                  float[] minMaxValues) {
        // Null or empty input returns before minMaxValues is reset, so its old contents stay.
        if (data == null || data.size() <= 0) {
            return;
        }

        if (minMaxValues != null) {
            // Seeds the running extremes: the first added value replaces the min seed, and the max
            // seed is the smallest positive float.
            minMaxValues[0] = Float.MAX_VALUE;
            minMaxValues[1] = Float.MIN_VALUE;
        }

        // Sorts the caller's list in place by time, comparing the long timestamps directly.
        Collections.sort(data, new Comparator<HealthDisplayData>() {
            @Override
            public int compare(HealthDisplayData o1, HealthDisplayData o2) {
                // The long difference is reduced to its sign instead of cast to int, which could
                // flip sign for gaps beyond the int range.
                long diff = o1.getHealthTime().getTime() - o2.getHealthTime().getTime();
                return diff < 0 ? -1 : (diff == 0 ? 0 : 1);
            }
        });

        //将X轴生成
        int minute1 = (int) (data.get(0).getHealthTime().getTime() / 1000 / 60);
        // Whole minutes since the epoch; readings at 08:00:40 and 08:03:10 give a span of four
        // minutes and the labels 08:00, 08:01, 08:02 and 08:03.
        int minute2 = (int) (data.get(data.size() - 1).getHealthTime().getTime() / 1000 / 60);

        Date date = new Date();
        // Labels use the device's default locale and time zone, and every minute in the span gets
        // a label even when it has no reading.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        for (int minute = minute1; minute <= minute2; minute++) {
            date.setTime(minute * 60 * 1000L);
            xValues.add(format.format(date));
        }

        for (int i = 0; i < data.size(); i++) {
            HealthDisplayData healthData = data.get(i);
            //当前数据需要使用的Value
            int min = (int) (healthData.getHealthTime().getTime() / 1000 / 60);
            //如果是多个数据中最后一个，则使用
            if (i < data.size() - 1) {
                // Readings in the same minute collapse to the last one: for 08:01:10 and 08:01:50,
                // only the 08:01:50 reading becomes an entry.
                int min2 = (int) (data.get(i + 1).getHealthTime().getTime() / 1000 / 60);
                //如果是同一分钟的数据，忽略
                if (min == min2) {
                    continue;
                }
            }

            if (yValues1 != null) {
                float v1 = healthData.getHealthValue1();
                if (dataConvert != null) {
                    // The conversion runs before the value is stored and before it enters the
                    // min/max, so both are in converted units.
                    v1 = dataConvert.convert(v1);
                }
                // The x value is the offset from the first reading, so a reading at 08:03 with the
                // first at 08:00 gets x 3, matching xValues.get(3).
                yValues1.add(new Entry(min - minute1, v1));
                if (minMaxValues != null) {
                    minMaxValues[0] = Math.min(minMaxValues[0], v1);
                    minMaxValues[1] = Math.max(minMaxValues[1], v1);
                }
            }
            if (yValues2 != null) {
                float v2 = healthData.getHealthValue2();
                if (dataConvert != null) {
                    v2 = dataConvert.convert(v2);
                }
                yValues2.add(new Entry(min - minute1, v2));
                if (minMaxValues != null) {
                    minMaxValues[0] = Math.min(minMaxValues[0], v2);
                    minMaxValues[1] = Math.max(minMaxValues[1], v2);
                }
            }
        }
    }

    /**
     * Uses the accent color for the second line too, the same color as the first.
     */
    public static void updateHealthChart(LineChart chart,
                                         List<String> xValues,
                                         List<Entry> yValues1,
                                         List<Entry> yValues2) {
        updateHealthChart(chart, xValues, yValues1, yValues2,
                chart.getContext().getResources().getColor(R.color.app_color_accent));
    }

    public static void updateHealthChart(LineChart chart,
                                         final List<String> xValues,
                                         List<Entry> yValues1,
                                         List<Entry> yValues2,
                                         int lineColor2) {
        // With fewer than two labels the forced label count is turned off, so a single-minute
        // chart is not given two labels.
        chart.getXAxis().setLabelCount(2, xValues.size() >= 2);

        // The marker is handed the same label and entry lists that drive the chart.
        if (chart.getMarker() instanceof HealthChartMarkerView) {
            HealthChartMarkerView markerView = (HealthChartMarkerView) chart.getMarker();
            markerView.setXValues(xValues);
            markerView.setYValues1(yValues1);
            markerView.setYValues2(yValues2);
        }

        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to a label index; positions outside the label list get
                // an empty string.
                int index = (int) value;
                if (index >= 0 && index < xValues.size()) {
                    return xValues.get(index);
                }
                return "";
            }
        });

        LineData lineData = new LineData();
        lineData.setDrawValues(false);

        if (yValues1 != null) {
            LineDataSet dataSet1 = new LineDataSet(yValues1, "DataSet1");
            dataSet1.setDrawCircleHole(false);
            dataSet1.setDrawCircles(false);
            dataSet1.setDrawValues(false);
            dataSet1.setLineWidth(1.5F);
            dataSet1.setColor(chart.getContext().getResources().getColor(R.color.app_color_accent));
            dataSet1.setHighLightColor(Color.GRAY);
            dataSet1.setDrawHorizontalHighlightIndicator(false);
            // Dashed vertical highlight line: 5 on, 5 off, phase 0.
            dataSet1.enableDashedHighlightLine(5, 5, 0);
            lineData.addDataSet(dataSet1);
        }

        if (yValues2 != null) {
            LineDataSet dataSet2 = new LineDataSet(yValues2, "DataSet2");
            dataSet2.setDrawCircleHole(false);
            dataSet2.setDrawCircles(false);
            dataSet2.setDrawValues(false);
            dataSet2.setLineWidth(1.5F);
            dataSet2.setColor(lineColor2);
            dataSet2.setHighLightColor(Color.GRAY);
            dataSet2.setDrawHorizontalHighlightIndicator(false);
            dataSet2.enableDashedHighlightLine(5, 5, 0);
            lineData.addDataSet(dataSet2);
        }

        chart.setData(lineData);
        // No animation on x, and a two-second animation on y.
        chart.animateXY(0, 2000);

        chart.invalidate();
    }

    /**
     * Sorts in place with the newest date first; the reversed operands in compare produce the
     * descending order.
     */
    public static void sortDescHealthData(List<? extends DateTimeData> data) {
        Collections.sort(data, new Comparator<DateTimeData>() {
            @Override
            public int compare(DateTimeData o1, DateTimeData o2) {
                long diff = o2.getDateTime().getTime() - o1.getDateTime().getTime();
                if (diff < 0) {
                    return -1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Optional per-value transform that parserData applies to both series.
     */
    public interface DataConvert {
        float convert(float data);
    }
}
