/*
 * Builds and shows a card-styled Dialog holding only a title and a message, with no buttons.
 * Setters store values until show() builds a new Dialog from the progress layout. By default it
 * cannot be cancelled, so it stays until dismiss() is called.
 */
package com.example.videoplayer.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.example.videoplayer.R

class MaterialProgressDialog(private val activity: Activity) {

    private var dialog: Dialog? = null
    private var title: String = ""
    private var message: String = ""
    /**
     * Color resource id, resolved with ContextCompat.getColor at build time.
     */
    private var backgroundColor: Int = R.color.colorWhite
    private var radius: Float = 24f
    private var isCancelable: Boolean = false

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

    fun show() {
        dialog = buildDialog()
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * Read only when the dialog is built, so it applies from the next show() on.
     */
    fun setCancelable(cancelable: Boolean) {
        this.isCancelable = cancelable
    }

    private fun buildDialog(): Dialog? {
        // Writes the field directly, so show() reassigns the same Dialog and dismiss() reaches the
        // newest one.
        dialog = Dialog(activity)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With the default false, back presses and outside touches are ignored.
        dialog?.setCancelable(isCancelable)

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.layout_progress_dialog, null)

        val cardAd = view.findViewById<CardView>(R.id.cardAd)
        cardAd.setCardBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
        cardAd.radius = radius

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_description).text = message

        dialog?.setContentView(view)

        return dialog
    }

}
