/*
 * Builds a horizontal picker of one or two scrolling wheels, for choosing integers or a
 * one-decimal number split into an integer wheel and a tenths wheel. The Builder picks one of
 * three modes in create() and passes its params to the constructor, which inflates one weighted
 * container for each non-null WheelParam. Each wheel shows a ValueSelectAdapter over min..max,
 * cached per wheel by range. When a wheel stops scrolling, its linkage table maps the value it
 * shows to a range for the other wheel and swaps that wheel's adapter. Getters read item index
 * plus adapter min and clamp it to the linked range; setters clamp before positioning.
 */
package com.rennelio.alertdialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.rennelio.wheelview.OnWheelChangedListener;
import com.github.rennelio.wheelview.OnWheelScrollListener;
import com.github.rennelio.wheelview.WheelView;
import com.github.rennelio.wheelview.adapters.AbstractWheelAdapter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Listens to its own wheels: onChanged recolours the selected row, and onScrollingFinished applies
 * linkages.
 */
@SuppressWarnings({"WeakerAccess"})
public class DoubleWheelLayout extends LinearLayout implements OnWheelScrollListener, OnWheelChangedListener {

    private final LayoutInflater mLayoutInflater;
    // True when only one wheel exists. Then mWheelView2, mWheelParam2 and both linkage tables are
    // null, and only getIntValue/setIntValue may be called.
    private final boolean mSingleMode;
    // True only when built from a FloatWheelParam: wheel 1 holds the integer part and wheel 2 the
    // tenths digit 0..9.
    private final boolean mFloatMode;

    private WheelView mWheelView1;
    private WheelView mWheelView2;

    private final WheelParam mWheelParam1;
    private final WheelParam mWheelParam2;
    // Keyed by a value on wheel 1; each entry is the range wheel 2 must show while wheel 1 rests
    // on that value. mLinkages2 works in the reverse direction.
    private final SparseArray<WheelAdapterParam> mLinkages1;
    private final SparseArray<WheelAdapterParam> mLinkages2;
    private final Typeface mTypeFace;

    // Per-wheel adapter caches, created lazily. Keys compare by min and max, so returning to a
    // range reuses its adapter, and the identity check in setWheelViewAdapter then sees no change.
    private Map<WheelAdapterParam, ValueSelectAdapter> mCacheAdapter1;
    private Map<WheelAdapterParam, ValueSelectAdapter> mCacheAdapter2;
    // Read from the first inflated container's text views, so every adapter is created after the
    // first addWheelView has read them.
    private ColorStateList mSelectColor;
    private ColorStateList mUnSelectColor;

    protected DoubleWheelLayout(Builder builder) {
        super(builder.context);
        mLayoutInflater = LayoutInflater.from(builder.context);
        mSingleMode = builder.singleMode;
        mFloatMode = builder.floatMode;
        mWheelParam1 = builder.wheelParam1;
        mWheelParam2 = builder.wheelParam2;
        mLinkages1 = builder.linkages1;
        mLinkages2 = builder.linkages2;
        AssetManager assetManager = builder.context.getAssets();
        // An explicit typeface wins. Otherwise the bundled asset font is loaded, unless the
        // builder turned the default off, in which case the text keeps the layout's font.
        mTypeFace = builder.typeface != null ? builder.typeface : (
                builder.useDefaultTypeface ? Typeface.createFromAsset(assetManager, "KMedium.ttf") : null
        );
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        //设置分割线
        setDividerDrawable(ContextCompat.getDrawable(getContext(),R.drawable.custom_alert_shape_light_divider));
        // Draws the divider only between the two wheel containers, so a single wheel shows none.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        // Wheel 1 is added first, so it takes the leading position in the row.
        addWheelView(mWheelParam1);
        addWheelView(mWheelParam2);
    }

    private void addWheelView(WheelParam param) {
        // Null for the second wheel in single mode, which then gets no view.
        if (param == null) {
            return;
        }
        View containerView = mLayoutInflater.inflate(R.layout.custom_alert_layout_single_wheel_view, this, false);
        // Width 0 with weight 1 makes the wheels split the row's width equally.
        addView(containerView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        WheelView wheelView = containerView.findViewById(R.id.wheel_view);
        wheelView.setVisibleItems(5);
        wheelView.setWheelBackground(android.R.color.white);
        // Must be assigned before setWheelViewAdapter, because getCacheAdapter tells the wheels
        // apart by comparing against mWheelView1.
        if (param == mWheelParam1) {
            mWheelView1 = wheelView;
        } else {
            mWheelView2 = wheelView;
        }
        TextView tvPlaceHolder = containerView.findViewById(R.id.tv_place_holder);
        TextView tvDes = containerView.findViewById(R.id.tv_des);
        // Only the first container's colours are read: unselected rows use the placeholder's
        // colours and the selected row uses the description's.
        if (mUnSelectColor == null) {
            mUnSelectColor = tvPlaceHolder.getTextColors();
            mSelectColor = tvDes.getTextColors();
        }
        // The WheelParam itself is the initial range, so its cache entry equals any linkage param
        // with the same min and max.
        setWheelViewAdapter(wheelView, param);//为wheelview设置适配器，然后将最大长度的字符填入tvPlaceHolder
        // With a description, the invisible placeholder still takes layout space; filling it with
        // the max value text in the wheel typeface reserves that width next to the visible
        // description.
        if (!TextUtils.isEmpty(param.des)) {
            tvPlaceHolder.setVisibility(INVISIBLE);
            tvDes.setVisibility(VISIBLE);
            tvPlaceHolder.setTypeface(mTypeFace);
            tvPlaceHolder.setText(getWheelViewAdapter(wheelView).getMaxValueText());
            tvDes.setText(param.des);
        }
        // Listeners are attached last, after the initial adapter is set.
        wheelView.addScrollingListener(this);
        wheelView.addChangingListener(this);
    }

    private boolean setWheelViewAdapter(WheelView wheelView, WheelAdapterParam param) {
        ValueSelectAdapter adapter = getCacheAdapter(wheelView, param);
        // Adapters come from the cache, so identity here means the same range. Returning true
        // tells the caller that the wheel's item count may have changed.
        if (adapter != wheelView.getViewAdapter()) {
            wheelView.setViewAdapter(adapter);
            // The cyclic flag follows the adapter, so a linked range can switch wrapping on or off
            // for the other wheel.
            wheelView.setCyclic(adapter.isCyclic);
            return true;
        }
        return false;
    }

    private ValueSelectAdapter getWheelViewAdapter(WheelView wheelView) {
        return (ValueSelectAdapter) wheelView.getViewAdapter();
    }

    private ValueSelectAdapter getCacheAdapter(WheelView wheelView, WheelAdapterParam param) {
        // Only the wheel's identity selects the cache and the formatter; param contributes just
        // min, max and isCyclic, so linked ranges keep the wheel's own formatter.
        boolean isFirstWheel = wheelView == mWheelView1;
        final WheelParam wheelParam = isFirstWheel ? mWheelParam1 : mWheelParam2;
        Map<WheelAdapterParam, ValueSelectAdapter> cacheAdapterMap = isFirstWheel ? mCacheAdapter1 : mCacheAdapter2;
        if (cacheAdapterMap == null) {
            cacheAdapterMap = new HashMap<>(5);
            if (isFirstWheel) {
                mCacheAdapter1 = cacheAdapterMap;
            } else {
                mCacheAdapter2 = cacheAdapterMap;
            }
        }
        // The lookup uses WheelAdapterParam.equals, which ignores isCyclic. A param whose range is
        // already cached gets the earlier adapter along with that adapter's cyclic setting.
        ValueSelectAdapter adapter = cacheAdapterMap.get(param);
        if (adapter == null) {
            adapter = new ValueSelectAdapter(mLayoutInflater, mTypeFace, mSelectColor, mUnSelectColor,
                    wheelParam.formatter, param.min, param.max, param.isCyclic);
            cacheAdapterMap.put(param, adapter);
        }
        return adapter;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // newValue is an item index, not a value; storing it drives the row colours in getItem.
        ValueSelectAdapter adapter = getWheelViewAdapter(wheel);
        adapter.setSelectIndex(newValue);
        adapter.notifyDataChangedEvent();
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        //do nothing
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Linkages are applied only when scrolling stops, not on every onChanged, so the other
        // wheel keeps its old range while this one moves.
        adjustLinkageWheelView(wheel);
    }

    private void adjustLinkageWheelView(WheelView wheel) {
        if (mSingleMode) {
            return;
        }
        boolean isFirstWheel = wheel == mWheelView1;
        SparseArray<WheelAdapterParam> linkages = isFirstWheel ? mLinkages1 : mLinkages2;
        if (linkages == null || linkages.size() <= 0) {
            return;
        }
        // The key is the value shown, which is the index plus the adapter's min. With a 1.5–3.2
        // float setup, wheel 1 resting on index 0 (value 1) finds range 5..9 for the tenths wheel.
        WheelAdapterParam param = linkages.get(wheel.getCurrentItem() + getWheelViewAdapter(wheel).min);
        // No entry sends the other wheel back to its own full WheelParam range; for example, value
        // 2 restores 0..9.
        if (param == null) {
            param = isFirstWheel ? mWheelParam2 : mWheelParam1;
        }
        WheelView toAdjustWheelView = isFirstWheel ? mWheelView2 : mWheelView1;
        // The position is fixed only when the adapter really changed. The wheel keeps its item
        // index across the swap, so the same index now names another value.
        if (setWheelViewAdapter(toAdjustWheelView, param)) {
            adjustWheelViewToCorrectPosition(toAdjustWheelView); //调整层叠可能产生的srcollview没有滑动到正常位置的问题
        }
    }

    private void adjustWheelViewToCorrectPosition(WheelView wheel) {
        int currentItem = wheel.getCurrentItem();
        // Clamps the index into the new adapter. For example, index 8 on 0..9 becomes index 2
        // (value 2) when the range switches to 0..2.
        if (currentItem < 0) {
            wheel.setCurrentItem(0);
        } else if (currentItem >= wheel.getViewAdapter().getItemsCount()) {
            wheel.setCurrentItem(wheel.getViewAdapter().getItemsCount() - 1);
        }
        ValueSelectAdapter adapter = getWheelViewAdapter(wheel);
        // Recolours the rows for the final index.
        adapter.setSelectIndex(wheel.getCurrentItem());
        adapter.notifyDataChangedEvent();
    }

    private int getWheelViewCurrentValue(WheelView wheel) {
        // The value is the index plus the min of the adapter currently installed.
        int min = getWheelViewAdapter(wheel).min;
        int result = wheel.getCurrentItem() + min;
        boolean isFirstWheel = wheel == mWheelView1;
        // The other wheel's table holds the range this wheel should have, keyed by the other
        // wheel's value. It is null in single mode, and also when the opposite wheel has no table;
        // then the raw value is returned and mWheelView2 is never touched.
        SparseArray<WheelAdapterParam> linkages = isFirstWheel ? mLinkages2 : mLinkages1;
        if (linkages == null) {
            return result;
        }
        WheelView otherWheel = isFirstWheel ? mWheelView2 : mWheelView1;
        WheelAdapterParam param = linkages.get(otherWheel.getCurrentItem() + getWheelViewAdapter(otherWheel).min);
        int curMin;
        int curMax;
        // Without a matching entry, the installed adapter's own range is used, so the value is
        // already in range.
        if (param == null) {
            ValueSelectAdapter adapterParam = getWheelViewAdapter(wheel);
            curMin = adapterParam.min;
            curMax = adapterParam.max;
        } else {
            curMin = param.min;
            curMax = param.max;
        }
        // Clamping covers the gap before onScrollingFinished swaps adapters. If wheel 1 has just
        // moved to value 1 while the tenths wheel still shows 0..9 at value 2, the tenths value
        // reads as 5.
        if (result < curMin) {
            result = curMin;
        } else if (result > curMax) {
            result = curMax;
        }
        return result;
    }

    /**
     * 获取当前数值
     */
    public int[] getValues() {
        // Each value is clamped against the other wheel's current value (see
        // getWheelViewCurrentValue).
        if (mSingleMode) {
            throw new UnsupportedOperationException("请调用 getIntValue()");
        }
        int val1 = getWheelViewCurrentValue(mWheelView1);
        int val2 = getWheelViewCurrentValue(mWheelView2);
        return new int[]{val1, val2};
    }

    /**
     * 设置当前数值
     */
    public void setValues(int[] values) {
        if (mSingleMode) {
            throw new UnsupportedOperationException("请调用 setIntValue(int)");
        }
        if (mWheelView1 == null || mWheelView2 == null) {
            return;
        }
        // values must hold at least two entries. The first is applied, then its linkage, then the
        // second.
        int val1 = values[0];
        int val2 = values[1];
        ValueSelectAdapter adapter1 = getWheelViewAdapter(mWheelView1);
        ValueSelectAdapter adapter2 = getWheelViewAdapter(mWheelView2);
        if (val1 < adapter1.min) {
            val1 = adapter1.min;
        } else if (val1 > adapter1.max) {
            val1 = adapter1.max;
        }
        mWheelView1.setCurrentItem(val1 - adapter1.min);
        // Applied immediately rather than at scroll end, so wheel 2 gets the range linked to val1
        // before val2 is clamped. adapter2 is re-read because the swap may have replaced it. For
        // example, with 1.5–3.2 and {3, 7}, wheel 2 switches to 0..2 and 7 clamps to 2, giving
        // 3.2.
        adjustLinkageWheelView(mWheelView1);
        adapter2 = getWheelViewAdapter(mWheelView2);

        if (val2 < adapter2.min) {
            val2 = adapter2.min;
        } else if (val2 > adapter2.max) {
            val2 = adapter2.max;
        }
        mWheelView2.setCurrentItem(val2 - adapter2.min);
    }

    public int getIntValue() {
        if (!mSingleMode) {
            throw new UnsupportedOperationException("请调用 getValues()");
        }
        // Single mode has no linkage tables, so this is the wheel's own value.
        return getWheelViewCurrentValue(mWheelView1);
    }

    public void setIntValue(int number) {
        if (!mSingleMode) {
            throw new UnsupportedOperationException("请调用 getValues()");
        }
        ValueSelectAdapter adapter1 = getWheelViewAdapter(mWheelView1);
        if (number < adapter1.min) {
            number = adapter1.min;
        } else if (number > adapter1.max) {
            number = adapter1.max;
        }
        // The wheel works in item indices, so the value is shifted by min.
        mWheelView1.setCurrentItem(number - adapter1.min);
    }

    public void setFloatValue(float value) {
        if (!mFloatMode) {
            throw new UnsupportedOperationException("请调用 setValues(int[]) 或者 setIntValue(int)");
        }
        // BigDecimal rounds half-up to one decimal. For example, 2.46 becomes 2.5, giving integer
        // part 2 and tenths (int) 25.0 % 10 = 5; setValues then clamps both to the linked ranges.
        float number = (float) new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        int integerPart = (int) number;
        int floatPart = ((int) (number * 10)) % 10;
        setValues(new int[]{integerPart, floatPart});
    }

    public float getFloatValue() {
        if (!mFloatMode) {
            throw new UnsupportedOperationException("请调用 getValues() 或者 getIntValue()");
        }
        int integerPart = getWheelViewCurrentValue(mWheelView1);
        int floatPart = getWheelViewCurrentValue(mWheelView2);
        // For example, wheels at 3 and 2 give 3 + 0.2 = 3.2f.
        return integerPart + floatPart / 10f;
    }

    // Wheel adapter showing the integers min..max, where item index i is value min + i; the row at
    // selectIndex is drawn in selectColor.
    public static class ValueSelectAdapter extends AbstractWheelAdapter {

        private final LayoutInflater inflater;
        private final Typeface typeFace;
        private final ColorStateList selectColor;
        private final ColorStateList unselectColor;
        private final ValueFormatter formatter;
        private final int min;
        private final int max;
        private final boolean isCyclic;
        /**
         * Index of the row drawn as selected. It starts at 0 until onChanged or a position fix
         * sets it.
         */
        private int selectIndex;

        public ValueSelectAdapter(LayoutInflater inflater, Typeface typeFace, ColorStateList selectColor, ColorStateList unselectColor,
                           ValueFormatter formatter, int min, int max, boolean isCyclic) {
            this.inflater = inflater;
            this.typeFace = typeFace;
            this.selectColor = selectColor;
            this.unselectColor = unselectColor;
            // Without a formatter, values print as integers formatted with the device's primary
            // locale.
            if (formatter != null) {
                this.formatter = formatter;
            } else {
                final Locale systemLocal = getSystemLocal(inflater.getContext());
                this.formatter = new ValueFormatter() {
                    @Override
                    public String format(int index, int value) {
                        return String.format(systemLocal, "%d", value);
                    }
                };
            }
            this.min = min;
            this.max = max;
            this.isCyclic = isCyclic;
        }

        void setSelectIndex(int selectIndex) {
            this.selectIndex = selectIndex;
        }

        /**
         * Overridden so that DoubleWheelLayout, in this package, may call these methods, which are
         * protected in the library base class.
         */
        @Override
        protected void notifyDataChangedEvent() {
            super.notifyDataChangedEvent();
        }

        @Override
        protected void notifyDataInvalidatedEvent() {
            super.notifyDataInvalidatedEvent();
        }

        /**
         * Formats max with index 0; addWheelView uses this text to size the placeholder.
         */
        public String getMaxValueText() {
            return getValueText(0, getMax());
        }

        public String getValueText(int index, int value) {
            if (formatter != null) {
                return formatter.format(index, value);
            } else {
                return String.valueOf(value);
            }
        }

        @Override
        public int getItemsCount() {
            // The range is inclusive, so 5..9 gives 5 items.
            return max - min + 1;
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Indices outside the range yield null.
            if (index >= 0 && index < getItemsCount()) {
                View view = convertView;
                if (view == null) {
                    view = inflater.inflate(R.layout.custom_alert_item_wheel_view_text, parent, false);
                }
                // Child lookups are cached on the row view, so recycled convertViews skip
                // findViewById.
                TextView textView = ViewHolder.get(view, R.id.tv_item_value);
                textView.setTypeface(typeFace);
                textView.setText(getValueText(index, min + index));

                if (selectIndex == index) {
                    textView.setTextColor(selectColor);
                } else {
                    textView.setTextColor(unselectColor);
                }
                return view;
            }
            return null;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public boolean isCyclic() {
            return isCyclic;
        }
    }

    // Collects params; create() decides the mode from which params are set.
    public static class Builder {

        private Context context;
        private boolean singleMode;
        private boolean floatMode;
        /**
         * Defaults to loading the bundled font when no typeface is given.
         */
        private boolean useDefaultTypeface = true;
        private Typeface typeface;
        private WheelParam wheelParam1;
        private WheelParam wheelParam2;
        private FloatWheelParam floatWheelParam;
        private SparseArray<WheelAdapterParam> linkages1;
        private SparseArray<WheelAdapterParam> linkages2;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTypeface(Typeface typeface, boolean useDefaultTypeface) {
            this.typeface = typeface;
            this.useDefaultTypeface = useDefaultTypeface;
            return this;
        }

        public Builder setWheel1(WheelParam wheelParam1) {
            this.wheelParam1 = wheelParam1;
            return this;
        }

        public Builder setWheel2(WheelParam wheelParam2) {
            this.wheelParam2 = wheelParam2;
            return this;
        }

        public Builder setFloatWheelParam(FloatWheelParam floatWheelParam) {
            this.floatWheelParam = floatWheelParam;
            return this;
        }

        /**
         * triggerNum is a value on wheel 1; while wheel 1 shows it, wheel 2 uses param's range. A
         * repeated triggerNum replaces the earlier entry.
         */
        public Builder addLinkage1(int triggerNum, WheelAdapterParam param) {
            if (linkages1 == null) {
                linkages1 = new SparseArray<>(2);
            }
            linkages1.put(triggerNum, param);
            return this;
        }

        /**
         * Reverse direction: triggerNum is a value on wheel 2, and param is the range for wheel 1.
         */
        public Builder addLinkage2(int triggerNum, WheelAdapterParam param) {
            if (linkages2 == null) {
                linkages2 = new SparseArray<>(2);
            }
            linkages2.put(triggerNum, param);
            return this;
        }

        public DoubleWheelLayout create() {
            // Float mode overrides any wheel params set earlier. Linkages already added through
            // addLinkage1 stay, but may be replaced by the ones added below.
            if (floatWheelParam != null) {
                floatMode = true;
                // Both ends are rounded half-up to one decimal; for example, 1.5 and 3.2 give an
                // integer wheel of 1..3.
                float min = (float) new BigDecimal(floatWheelParam.min).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                float max = (float) new BigDecimal(floatWheelParam.max).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                int integerPartMin = (int) min;
                int integerPartMax = (int) max;
                wheelParam1 = new WheelParam(integerPartMin, integerPartMax, floatWheelParam.isIntegerPartCyclic,
                        floatWheelParam.integerPartDes, floatWheelParam.integerPartFormatter
                );
                // Writes the default tenths formatter back into the caller's FloatWheelParam; it
                // shows digit 5 as .5.
                if (floatWheelParam.floatPartFormatter == null) {
                    floatWheelParam.floatPartFormatter = new ValueFormatter() {
                        @Override
                        public String format(int index, int value) {
                            return String.format(getSystemLocal(context), ".%d", value);
                        }
                    };
                }
                wheelParam2 = new WheelParam(0, 9, floatWheelParam.isFloatPartCyclic,
                        floatWheelParam.floatPartDes, floatWheelParam.floatPartFormatter
                );
                //配置子联动
                int floatMin = ((int) (min * 10)) % 10;
                // Tenths digit of min. A nonzero digit limits wheel 2 to floatMin..9 while wheel 1
                // is on the lowest integer; for example, 1.5 links value 1 to 5..9.
                if (floatMin > 0) {
                    addLinkage1(integerPartMin, new WheelAdapterParam(floatMin, 9, false));
                }
                int floatMax = ((int) (max * 10)) % 10;
                // Likewise, a tenths digit below 9 limits wheel 2 at the top integer: 3.2 links 3
                // to 0..2. If both ends share an integer, as in 2.3–2.7, this entry uses floatMin
                // and replaces the earlier one under the same key, giving 3..7.
                if (floatMax < 9) {
                    addLinkage1(integerPartMax, new WheelAdapterParam(integerPartMin == integerPartMax ? floatMin : 0, floatMax, false));
                }
            } else if (wheelParam1 == null || wheelParam2 == null) {
                // Single mode: whichever wheel param is set becomes wheel 1 and the linkages are
                // dropped; with neither set, this throws.
                singleMode = true;
                linkages1 = null;
                linkages2 = null;
                wheelParam1 = wheelParam1 != null ? wheelParam1 : wheelParam2;
                wheelParam2 = null;
                if (wheelParam1 == null) {
                    throw new IllegalArgumentException("请至少设置一个滑轮参数");
                }
            }
            return new DoubleWheelLayout(this);
        }
    }

    public interface ValueFormatter {
        /**
         * index is the item index, and value is the number shown at that index.
         */
        String format(int index, int value);
    }

    public static class FloatWheelParam {
        final float min;
        final float max;
        /**
         * By default the integer wheel does not wrap and the tenths wheel does.
         */
        boolean isIntegerPartCyclic = false;
        String integerPartDes = null;
        ValueFormatter integerPartFormatter = null;
        boolean isFloatPartCyclic = true;
        String floatPartDes = null;
        ValueFormatter floatPartFormatter = null;

        public FloatWheelParam(float min, float max) {
            // Rejects an inverted range; equal ends are allowed.
            if (min > max) {
                throw new IllegalArgumentException("min 不能大于 max");
            }
            this.min = min;
            this.max = max;
        }

        public void setIntegerPartCyclic(boolean integerPartCyclic) {
            isIntegerPartCyclic = integerPartCyclic;
        }

        public void setFloatPartCyclic(boolean floatPartCyclic) {
            isFloatPartCyclic = floatPartCyclic;
        }

        public void setIntegerPartDes(String integerPartDes) {
            this.integerPartDes = integerPartDes;
        }

        public void setFloatPartDes(String floatPartDes) {
            this.floatPartDes = floatPartDes;
        }

        public void setIntegerPartFormatter(ValueFormatter integerPartFormatter) {
            this.integerPartFormatter = integerPartFormatter;
        }

        public void setFloatPartFormatter(ValueFormatter floatPartFormatter) {
            this.floatPartFormatter = floatPartFormatter;
        }
    }

    public static class WheelParam extends WheelAdapterParam {
        /**
         * The formatter applies to every range this wheel shows, linked ranges included; des is
         * the label shown beside the wheel when non-empty.
         */
        final ValueFormatter formatter;
        final String des;

        public WheelParam(int min, int max, boolean isCyclic, String des, ValueFormatter formatter) {
            super(min, max, isCyclic);
            this.des = des;
            this.formatter = formatter;
        }
    }

    // A value range for one wheel; it also serves as the adapter cache key.
    public static class WheelAdapterParam {
        final int min;
        final int max;
        final boolean isCyclic;

        public WheelAdapterParam(int min, int max, boolean isCyclic) {
            if (min > max) {
                throw new IllegalArgumentException("min 不能大于 max");
            }
            this.min = min;
            this.max = max;
            this.isCyclic = isCyclic;
        }

        @Override
        public int hashCode() {
            // Consistent with equals, which compares only min and max. Different ranges may
            // collide, as (1,9) and (0,19) both hash to 19, and equals tells them apart.
            return min * 10 + max;
        }

        @Override
        public boolean equals(Object obj) {
            return obj != null && obj instanceof WheelAdapterParam
                    && ((WheelAdapterParam) obj).min == min
                    && ((WheelAdapterParam) obj).max == max;
        }
    }

    public static class ViewHolder {
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            // Child views are cached in a SparseArray kept as the view's tag, so the tag must be
            // unset or such a cache. A lookup that finds nothing is stored as null and retried on
            // the next call.
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    @SuppressWarnings("SameParameterValue")
    public static int getColor(Context context, int attrColor) {
        // Resolves a theme attribute to a colour, or 0 when the theme lacks it; the TypedArray is
        // recycled after reading.
        TypedArray ta = context.obtainStyledAttributes(new int[]{attrColor});
        int color = ta.getColor(0, 0);
        ta.recycle();
        return color;
    }

    public static Locale getSystemLocal(Context context) {
        if (context != null) {
            // From API 24 the first of the configured locales is used; before that, the single
            // locale field. A null context falls back to the JVM default.
            if (Build.VERSION.SDK_INT >= 24) {
                return context.getResources().getConfiguration().getLocales().get(0);
            } else {
                return context.getResources().getConfiguration().locale;
            }
        }
        return Locale.getDefault();
    }

}
