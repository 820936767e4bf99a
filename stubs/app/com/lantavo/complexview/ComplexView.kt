// Stand-in for the ComplexView library (com.lantavo.complexview), which is not served: a FrameLayout
// whose children are clipped to the shadow's rounded shape, with the shadow set by setShadow drawn as
// the same shape moved down by its spread. It reads none of the library's XML attributes.
package com.lantavo.complexview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class ComplexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var shadow: Shadow? = null
    private val basePaddingBottom = paddingBottom
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    init {
        setWillNotDraw(false)
    }

    fun setShadow(shadow: Shadow) {
        this.shadow = shadow
        // The shadow takes a band of its spread below the children (Position.BOTTOM).
        setPadding(paddingLeft, paddingTop, paddingRight, basePaddingBottom + spreadPx(shadow))
        invalidate()
    }

    private fun spreadPx(shadow: Shadow) = (shadow.spread * resources.displayMetrics.density).toInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val shadow = shadow ?: return
        paint.color = Color.parseColor(shadow.color)
        paint.alpha = shadow.alpha * 255 / 100
        path.reset()
        path.addRoundRect(
            RectF(0f, spreadPx(shadow).toFloat(), width.toFloat(), height.toFloat()),
            shadow.radii, Path.Direction.CW
        )
        canvas.drawPath(path, paint)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val shadow = shadow ?: return super.dispatchDraw(canvas)
        path.reset()
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), (height - spreadPx(shadow)).toFloat()),
            shadow.radii, Path.Direction.CW
        )
        canvas.save()
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
