/*
 * A white rounded card whose height follows its width and a dial shape's aspect ratio. Subclasses
 * build the content view from the constructor. onMeasure casts that view's layout params to
 * FrameLayout.LayoutParams, so the view must carry them. setShape stores a new width-to-height
 * ratio and requests layout only when the ratio changes.
 */
package com.garmetor.wristband.app.ui.setting.dial

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.github.rennelio.tool.ui.DisplayUtil
import com.garmetor.wristband2.dial.DialDrawer.Shape

abstract class DialCardView : CardView {

    private val contentView: View

    private var aspectRatio: Float

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The card stays square until setShape supplies another ratio.
        aspectRatio = 1.0f / 1.0f
        setCardBackgroundColor(Color.WHITE)
        radius = DisplayUtil.dip2px(context, 4f).toFloat()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = DisplayUtil.dip2px(context, 1f).toFloat()
        }
        val padding = DisplayUtil.dip2px(context, 2f)
        setContentPadding(padding, padding, padding, padding)

        // This runs inside the base constructor, before a subclass's own property initializers
        // have executed.
        contentView = initAndGetContentView(context)
    }

    protected abstract fun initAndGetContentView(context: Context): View

    fun setShape(shape: Shape) {
        // Width over height, so a 240 by 240 shape gives 1.0.
        val aspectRatio = shape.width().toFloat() / shape.height()
        if (aspectRatio != this.aspectRatio) {
            this.aspectRatio = aspectRatio
            requestLayout()
        }
    }

    /**
     * 按表盘宽高比，由宽度计算内容高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val layoutParams: FrameLayout.LayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        // Example: width 300, horizontal padding plus margins 10, ratio 1.25 gives content height
        // 290 / 1.25 = 232; toInt truncates any fraction.
        val contentHeight = ((width - contentPaddingLeft - contentPaddingRight
                - layoutParams.leftMargin - layoutParams.rightMargin) / aspectRatio).toInt()
        // Vertical padding and margins are added back around the content height.
        val height = contentHeight + (contentPaddingTop + contentPaddingBottom + layoutParams.topMargin + layoutParams.bottomMargin)
        setMeasuredDimension(width, height)
        // Width comes from the spec whatever its mode; EXACTLY keeps the base measure at the
        // computed size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }
}

fun createDefaultShape(): Shape {
    return Shape.createRectangle(240, 240)
}
