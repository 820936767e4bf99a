/*
 * Builds and shows a card-styled Android Dialog with a title, a message, a positive button and an
 * optional negative button. The setters only store values in fields. Nothing is read until show()
 * calls buildDialog(), which creates a new Dialog, inflates the alert layout and copies the stored
 * values into it. Click listeners receive that Dialog, and because it cannot be cancelled, closing
 * it is left to a listener or to dismiss().
 */
package com.example.videoplayer.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.example.videoplayer.R

class MaterialAlertDialog(private val activity: Activity) {

    private var dialog: Dialog? = null
    private var title: String = ""
    private var message: String = ""
    private var positiveText: String = ""
    private var negativeText: String? = null
    private var positiveClickListener: PositiveClickListener? = null
    private var negativeClickListener: NegativeClickListener? = null
    /**
     * Color resource id, resolved through ContextCompat.getColor when the dialog is built, so
     * setBackgroundColor expects an id, not an ARGB value.
     */
    private var backgroundColor = R.color.colorWhite
    /**
     * Corner radius given to CardView.radius, which takes pixels.
     */
    private var radius: Float = 24f

    /**
     * set title
     */
    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * set message
     */
    fun setMessage(message: String) {
        this.message = message
    }

    /**
     * set positive button
     */
    fun setPositiveClick(positiveText: String, positiveClickListener: PositiveClickListener?) {
        this.positiveText = positiveText
        this.positiveClickListener = positiveClickListener
    }

    /**
     * set negative button
     */
    fun setNegativeClick(negativeText: String?, negativeClickListener: NegativeClickListener?) {
        this.negativeText = negativeText
        this.negativeClickListener = negativeClickListener
    }

    /**
     * set background color
     */
    fun setBackgroundColor(color: Int) {
        this.backgroundColor = color
    }

    /**
     * set radius
     */
    fun setRadius(radius: Float) {
        this.radius = radius
    }

    /**
     * Each call builds a fresh Dialog, so setter changes take effect on the next show(), and
     * dismiss() reaches only the latest one.
     */
    fun show() {
        dialog = buildDialog()
        dialog?.show()
    }

    /**
     * Does nothing if show() has not been called yet.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun buildDialog(): Dialog? {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back presses and outside touches don't close it, so a button listener or dismiss() has
        // to.
        dialog.setCancelable(false)

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.layout_alert_dialog, null)

        val cardAd = view.findViewById<CardView>(R.id.cardAd)
        cardAd.setCardBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
        cardAd.radius = radius

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = message

        val btnPositive = view.findViewById<TextView>(R.id.btnPositive)
        btnPositive.text = positiveText
        // The click does not dismiss the dialog; the listener decides, and with none set the click
        // does nothing.
        btnPositive.setOnClickListener {
            positiveClickListener?.onClick(dialog)
        }

        // The negative button is only shown when a listener was set
        val btnNegative = view.findViewById<TextView>(R.id.btnNegative)
        if (negativeClickListener != null) {
            btnNegative.text = negativeText
            btnNegative.setOnClickListener {
                // Reads the field at click time, so a listener set through setNegativeClick while
                // the dialog is showing is the one called.
                negativeClickListener!!.onClick(dialog)
            }
        } else {
            btnNegative.visibility = View.GONE
        }

        dialog.setContentView(view)

        return dialog
    }

    /**
     * Plain interfaces, so Kotlin callers pass object expressions rather than lambdas.
     */
    interface PositiveClickListener {
        fun onClick(dialog: Dialog?)
    }

    interface NegativeClickListener {
        fun onClick(dialog: Dialog?)
    }

}
