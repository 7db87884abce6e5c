/*
 * Adds optional top and bottom dividers and an end-side indicator to a view that is a
 * PreferenceView, reserving room by adding their sizes to the view's padding and painting them in
 * onDraw. Each setter subtracts the current extra room with restorePadding, changes the state,
 * adds the new room with updatePadding, then requests layout, so the extras are never counted
 * twice. setPaddingAdjust and setPaddingRelativeAdjust add the same extras to requested padding
 * and write it through the PreferenceView's super padding setters.
 */
package com.github.rennelio.tool.widget.preference

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.github.rennelio.tool.R

class PreferenceViewHelper(private val view: View) {

    /**
     * This cast throws if the view is not a PreferenceView.
     */
    private val preferenceView: PreferenceView = view as PreferenceView

    /**
     * Filled by divider.getPadding in updatePadding, and read in onDraw as the divider's side
     * insets.
     */
    private val dividerRect = Rect()
    private var divider: Drawable? = null
    /**
     * Bit flags: 1 draws a top divider, 2 a bottom one, 3 both, 0 none.
     */
    private var showDividers: Int = 0
    private var indicator: Drawable? = null
    private var showIndicator: Boolean = false

    /**
     * The extras are added on top of the view's current padding, so calling this twice would add
     * them twice.
     */
    fun init(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView, defStyleAttr, defStyleRes)
        divider = typedArray.getDrawable(R.styleable.PreferenceView_preferenceDivider)
        showDividers = typedArray.getInt(R.styleable.PreferenceView_showPreferenceDividers, 0)
        indicator = typedArray.getDrawable(R.styleable.PreferenceView_preferenceIndicator)
        showIndicator = typedArray.getBoolean(R.styleable.PreferenceView_showPreferenceIndicator, false)
        typedArray.recycle()

        updatePadding()
    }

    fun isShowingPreferenceDividers(): Boolean {
        // Dividers count as shown only when a flag is set and a drawable exists.
        return showDividers != 0 && divider != null
    }

    fun setShowPreferenceDividers(showDividers: Int) {
        if (showDividers == this.showDividers) {
            return
        }
        // Restore must run before the field changes, since it subtracts amounts computed from the
        // old state. For example, going from flag 1 to 3 with height 2 removes 2 from the top,
        // then adds 2 to both top and bottom.
        restorePadding()
        this.showDividers = showDividers

        updatePadding()

        view.requestLayout()
    }

    fun getShowPreferenceDividers(): Int {
        return showDividers
    }

    fun getPreferenceDividerDrawable(): Drawable? {
        return divider
    }

    fun setPreferenceDividerDrawable(divider: Drawable?) {
        // Skips the restore and update cycle when the same drawable is set again.
        if (divider == this.divider) {
            return
        }
        restorePadding()
        this.divider = divider

        updatePadding()

        view.requestLayout()
    }

    fun isShowingPreferenceIndicator(): Boolean {
        return showIndicator && indicator != null
    }

    fun setShowPreferenceIndicator(showIndicator: Boolean) {
        if (showIndicator == this.showIndicator) {
            return
        }
        restorePadding()
        this.showIndicator = showIndicator

        updatePadding()

        view.requestLayout()
    }

    fun getShowPreferenceIndicator(): Boolean {
        return showIndicator
    }

    fun getPreferenceIndicatorDrawable(): Drawable? {
        return indicator
    }

    fun setPreferenceIndicatorDrawable(indicator: Drawable?) {
        if (indicator == this.indicator) {
            return
        }
        restorePadding()
        this.indicator = indicator

        updatePadding()

        view.requestLayout()
    }

    private fun updatePadding() {
        val showingDivider = isShowingPreferenceDividers()
        val showingIndicator = isShowingPreferenceIndicator()
        // ViewGroups skip onDraw by default; turning willNotDraw off when something is shown lets
        // the helper's onDraw run.
        val willNotDraw = !showingDivider && !showingIndicator
        if (view is ViewGroup) {
            view.setWillNotDraw(willNotDraw)
        }

        if (willNotDraw) {
            return
        }

        var top = view.paddingTop
        var bottom = view.paddingBottom
        if (showingDivider) {
            divider!!.getPadding(dividerRect)
            val dividerHeight = divider!!.intrinsicHeight
            // Flag 1: divider at the top, flag 2: divider at the bottom
            if ((showDividers and 1) != 0) {
                // With top padding 8 and divider height 2, top becomes 10.
                top += dividerHeight
            }
            if ((showDividers and 2) != 0) {
                bottom += dividerHeight
            }
        }

        // From API 17, relative padding puts the indicator's room on the end side, which is the
        // left in RTL; before that it is always the right.
        if (Build.VERSION.SDK_INT >= 17) {
            var end: Int = view.paddingEnd
            if (showingIndicator) {
                // For example, paddingEnd 16 and indicator width 24 give 40.
                end += indicator!!.intrinsicWidth
            }
            preferenceView.setPaddingRelativeSuper(view.paddingStart, top, end, bottom)
        } else {
            var right = view.paddingRight
            if (showingIndicator) {
                right += indicator!!.intrinsicWidth
            }
            preferenceView.setPaddingSuper(view.paddingLeft, top, right, bottom)
        }
    }

    private fun restorePadding() {
        val showingDivider = isShowingPreferenceDividers()
        val showingIndicator = isShowingPreferenceIndicator()
        if (!showingDivider && !showingIndicator) {
            return
        }

        // Mirrors updatePadding with subtraction; top 10 with divider height 2 and flag 1 returns
        // to 8.
        var top = view.paddingTop
        var bottom = view.paddingBottom
        if (showingDivider) {
            val dividerHeight = divider!!.intrinsicHeight
            if ((showDividers and 1) != 0) {
                top -= dividerHeight
            }
            if ((showDividers and 2) != 0) {
                bottom -= dividerHeight
            }
        }

        if (Build.VERSION.SDK_INT >= 17) {
            var end = view.paddingEnd
            if (showingIndicator) {
                end -= indicator!!.intrinsicWidth
            }
            preferenceView.setPaddingRelativeSuper(view.paddingStart, top, end, bottom)
        } else {
            var right = view.paddingRight
            if (showingIndicator) {
                right -= indicator!!.intrinsicWidth
            }
            preferenceView.setPaddingSuper(view.paddingLeft, top, right, bottom)
        }
    }

    /**
     * The given values are base padding. For example, r = 16 with a 24-wide indicator in LTR gives
     * a right padding of 40.
     */
    fun setPaddingAdjust(l: Int, t: Int, r: Int, b: Int) {
        restorePadding()
        var leftAdjust = l
        var rightAdjust = r
        var top = t
        var bottom = b
        val showingDivider = isShowingPreferenceDividers()
        val showingIndicator = isShowingPreferenceIndicator()

        if (showingDivider) {
            val dividerHeight = divider!!.intrinsicHeight
            if ((showDividers and 1) != 0) {
                top += dividerHeight
            }
            if ((showDividers and 2) != 0) {
                bottom += dividerHeight
            }
        }

        if (showingIndicator) {
            // In RTL the end side is the left, so the indicator room goes there.
            if (Build.VERSION.SDK_INT >= 17 && view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                leftAdjust += indicator!!.intrinsicWidth
            } else {
                rightAdjust += indicator!!.intrinsicWidth
            }
        }

        preferenceView.setPaddingSuper(leftAdjust, top, rightAdjust, bottom)
    }

    fun setPaddingRelativeAdjust(s: Int, t: Int, e: Int, b: Int) {
        restorePadding()
        var top = t
        var bottom = b
        val showingDivider = isShowingPreferenceDividers()
        val showingIndicator = isShowingPreferenceIndicator()

        if (showingDivider) {
            val dividerHeight = divider!!.intrinsicHeight
            if ((showDividers and 1) != 0) {
                top += dividerHeight
            }
            if ((showDividers and 2) != 0) {
                bottom += dividerHeight
            }
        }

        // Relative padding already maps end to the correct physical side, so no direction check is
        // needed.
        val end = if (showingIndicator) e + indicator!!.intrinsicWidth else e

        preferenceView.setPaddingRelativeSuper(s, top, end, bottom)
    }

    fun onDraw(canvas: Canvas) {
        if (isShowingPreferenceDividers()) {
            val divider = this.divider!!

            val left: Int
            val right: Int
            // An InsetDrawable spans the full width; otherwise the drawable's padding gives the
            // side insets, swapped in RTL so they mirror.
            if (divider is InsetDrawable) {
                left = 0
                right = 0
            } else {
                if (Build.VERSION.SDK_INT >= 17 && view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    left = dividerRect.right
                    right = dividerRect.left
                } else {
                    left = dividerRect.left
                    right = dividerRect.right

                }
            }

            // The top divider fills rows 0 to its height, the room updatePadding added to the top
            // padding.
            if ((showDividers and 1) != 0) {
                divider.setBounds(
                    left,
                    0,
                    view.width - right,
                    divider.intrinsicHeight
                )
                divider.draw(canvas)
            }

            if ((showDividers and 2) != 0) {
                divider.setBounds(
                    left,
                    view.height - divider.intrinsicHeight,
                    view.width - right,
                    view.height
                )
                divider.draw(canvas)
            }
        }

        if (isShowingPreferenceIndicator()) {
            val indicator = this.indicator!!
            // Centers the indicator vertically; height 100 and indicator 24 give 38 to 62.
            val top: Int = view.height / 2 - indicator.intrinsicHeight / 2
            val bottom = view.height / 2 + indicator.intrinsicHeight / 2
            if (Build.VERSION.SDK_INT >= 17) {
                // RTL places it just inside the left padding; paddingEnd 40 and width 24 give 16
                // to 40.
                if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    indicator.setBounds(
                        view.paddingEnd - indicator.intrinsicWidth,
                        top, view.paddingEnd, bottom
                    )
                } else {
                    // LTR places it at the start of the end padding; width 300 and paddingEnd 40
                    // give 260 to 284.
                    indicator.setBounds(
                        view.width - view.paddingEnd,
                        top,
                        view.width - view.paddingEnd + indicator.intrinsicWidth,
                        bottom
                    )
                }
            } else {
                // Before API 17 the indicator is always on the right.
                indicator.setBounds(
                    view.width - view.paddingRight,
                    top,
                    view.width - view.paddingRight + indicator.intrinsicWidth,
                    bottom
                )
            }
            indicator.draw(canvas)
        }
    }
}
