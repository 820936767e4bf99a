/*
 * Collects a title, two button labels and listeners, a card colour resource and a corner radius
 * through setters, then builds a title-less dialog from them on each show(). Setters only change
 * stored fields, so they must run before show(); later changes reach only the next show(). The
 * positive button is always shown, while the negative button appears only when a negative listener
 * is set. Neither button dismisses the dialog by itself; listeners receive the Dialog and call
 * dismiss() as needed.
 */
package com.example.videoplayer.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.videoplayer.R

class MaterialRateDialog(private val activity: Activity) {
    private var title = ""
    private var positiveText = ""
    private var negativeText: String? = null
    /**
     * Used as GradientDrawable.cornerRadius, which is in pixels, so 24f means 24 px rather than 24
     * dp.
     */
    private var radius = 24f
    private var backgroundColor = R.color.colorWhite
    private var positiveClickListener: PositiveClickListener? = null
    private var negativeClickListener: NegativeClickListener? = null

    /**
     * Holds only the last dialog built by show(); a second show() replaces it, so dismiss() then
     * no longer reaches the first window.
     */
    private var dialog: Dialog? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setPositiveClick(positiveText: String, positiveClickListener: PositiveClickListener?) {
        this.positiveText = positiveText
        this.positiveClickListener = positiveClickListener
    }

    fun setNegativeClick(negativeText: String?, negativeClickListener: NegativeClickListener?) {
        this.negativeText = negativeText
        this.negativeClickListener = negativeClickListener
    }

    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
    }

    fun setRadius(radius: Float) {
        this.radius = radius
    }

    fun show() {
        dialog = buildDialog()
        dialog?.show()
    }

    fun dismiss() {
        if (dialog != null) {
            dialog?.dismiss()
        }
    }

    @SuppressLint("InflateParams")
    private fun buildDialog(): Dialog? {
        val dialog = Dialog(activity)
        // Must run before setContentView at the end, because Android rejects window features
        // requested after content is added; the transparent decor lets the rounded card's corners
        // show through.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(true)

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_rate_dialog, null)
        // The stored colour (a colour resource id) and corner radius paint the card.
        view.findViewById<View>(R.id.cardAd).background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(activity, backgroundColor))
            cornerRadius = radius
        }

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val positiveSlot = view.findViewById<TextView>(R.id.btnPositive)
        positiveSlot.text = positiveText
        // Clicking when no positive listener is set does nothing and leaves the dialog open.
        positiveSlot.setOnClickListener {
            if (positiveClickListener == null) {
                return@setOnClickListener
            }
            positiveClickListener!!.onClick(dialog)
        }
        val negativeSlot = view.findViewById<TextView>(R.id.btnNegative)
        // Visibility follows the listener, not the text: a listener set with null text gives a
        // visible but empty button.
        if (negativeClickListener != null) {
            negativeSlot.text = negativeText
            negativeSlot.setOnClickListener { negativeClickListener!!.onClick(dialog) }
        } else {
            negativeSlot.visibility = View.GONE
        }
        dialog.setContentView(view)
        return dialog
    }

    fun interface PositiveClickListener {
        fun onClick(dialog: Dialog?)
    }

    fun interface NegativeClickListener {
        fun onClick(dialog: Dialog?)
    }
}
