/*
 * Builds and shows a card-styled Dialog that fills the window, with a title, a message, a positive
 * button and an optional negative button taken from its own layout. Setters only store values.
 * show() then calls buildDialog(), which creates a new Dialog, inflates the layout and copies the
 * stored values in. Listeners receive that Dialog, and because it cannot be cancelled, they or
 * dismiss() must close it.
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

class MaterialExitDialog(private val activity: Activity) {

    private var dialog: Dialog? = null
    private var title: String = ""
    private var message: String = ""
    private var positiveText: String = ""
    private var negativeText: String? = null
    private var positiveClickListener: PositiveClickListener? = null
    private var negativeClickListener: NegativeClickListener? = null
    /**
     * Color resource id resolved with ContextCompat.getColor at build time, not a raw ARGB value.
     */
    private var backgroundColor = R.color.colorWhite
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
     * Builds a new Dialog on every call, so setter changes apply from the next show(), and
     * dismiss() reaches only the newest dialog.
     */
    fun show() {
        dialog = buildDialog()
        dialog?.show()
    }

    /**
     * Does nothing before the first show().
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    private fun buildDialog(): Dialog? {
        val dialog = Dialog(activity)
        // Must come before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent window background, so the CardView's rounded corners are what shows.
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        // Fills the window in both width and height.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.setCancelable(false)

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent; setContentView attaches it below.
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.layout_exit_dialog, null)

        val cardAd = view.findViewById<CardView>(R.id.cardAd)
        cardAd.setCardBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
        cardAd.radius = radius

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = message

        val btnPositive = view.findViewById<TextView>(R.id.btnPositive)
        btnPositive.text = positiveText
        btnPositive.setOnClickListener {
            // Passes the dialog this build made, even after a later show() built another.
            positiveClickListener?.onClick(dialog)
        }

        // The negative button is only shown when a listener was set
        val btnNegative = view.findViewById<TextView>(R.id.btnNegative)
        if (negativeClickListener != null) {
            // A null negativeText leaves the button with empty text.
            btnNegative.text = negativeText
            btnNegative.setOnClickListener {
                negativeClickListener!!.onClick(dialog)
            }
        } else {
            btnNegative.visibility = View.GONE
        }

        dialog.setContentView(view)

        return dialog
    }

    /**
     * fun interfaces, so Kotlin callers can pass a lambda, e.g. setPositiveClick("Exit") {
     * it?.dismiss() }.
     */
    fun interface PositiveClickListener {
        fun onClick(dialog: Dialog?)
    }

    fun interface NegativeClickListener {
        fun onClick(dialog: Dialog?)
    }

}
