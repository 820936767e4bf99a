/*
 * Builds a title-less rename dialog whose edit field starts filled with the message text and then
 * hands the typed text to the positive listener. As with the rate dialog, setters only store
 * values and show() builds a fresh Dialog from them, so all configuration, including setHint, must
 * happen before show(). Unlike that dialog, the card is a CardView and the listeners are plain
 * interfaces, so callers implement them with object expressions rather than lambdas. Neither
 * button dismisses the dialog on its own.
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
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.example.videoplayer.R

class MaterialRenameDialog(private val activity: Activity) {
    /**
     * Defaults apply when the matching setter is never called; message becomes the field's
     * starting text, not a label.
     */
    private var title = "Oops"
    private var positiveText = "Close"
    private var negativeText: String? = null
    private var hint = "Enter new name"
    private var message = "File Name"
    /**
     * Applied through CardView.setRadius, which takes pixels.
     */
    private var radius = 24f
    private var backgroundColor = R.color.colorWhite
    private var positiveClickListener: PositiveClickListener? = null
    private var negativeClickListener: NegativeClickListener? = null

    /**
     * Only the latest built dialog is kept, so dismiss() acts on the window from the most recent
     * show().
     */
    private var dialog: Dialog? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: String) {
        this.message = message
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
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setBackgroundResource(android.R.color.transparent)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_rename_dialog, null)

        val cardView = view.findViewById<CardView>(R.id.cardAd)
        cardView.setCardBackgroundColor(ContextCompat.getColor(activity, backgroundColor))
        cardView.radius = radius

        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val editText = view.findViewById<EditText>(R.id.et_name)
        editText.hint = hint
        // setText puts the message in as editable content, so the hint shows only after the user
        // clears it; requestFocus places the cursor in the field, but this code does not open the
        // keyboard.
        editText.setText(message)
        editText.performClick()
        editText.requestFocus()

        val positiveSlot = view.findViewById<TextView>(R.id.btnPositive)
        positiveSlot.text = positiveText
        positiveSlot.setOnClickListener {
            if (positiveClickListener == null) {
                return@setOnClickListener
            }
            // The text is read at click time, so the listener gets what is currently typed, e.g.
            // "clip" edited to "clip 2" arrives as "clip 2".
            positiveClickListener!!.onClick(dialog, editText.text.toString())
        }
        val negativeSlot = view.findViewById<TextView>(R.id.btnNegative)
        // Hidden when no negative listener is set, even if negativeText was given.
        if (negativeClickListener != null) {
            negativeSlot.text = negativeText
            negativeSlot.setOnClickListener { negativeClickListener!!.onClick(dialog) }
        } else {
            negativeSlot.visibility = View.GONE
        }
        dialog.setContentView(view)
        return dialog
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    interface PositiveClickListener {
        fun onClick(dialog: Dialog?, text: String?)
    }

    interface NegativeClickListener {
        fun onClick(dialog: Dialog?)
    }
}
