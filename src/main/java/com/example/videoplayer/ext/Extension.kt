/*
 * Gathers app-wide helpers: byte and duration formatting, keyboard checks, colour and visibility
 * tweaks for views, fixed field and sort option lists, file-name validation, a cached screen
 * width, a media permission check and launchers for the rate and exit dialogs. The helpers share
 * no state except the file-level screen size fields, which getRealScreenWidthIgnoreOrientation
 * fills once and then keeps for the life of the process. The dialog launchers only configure and
 * show dialogs; what each button does comes from the listeners passed in.
 */
package com.example.videoplayer.ext

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_AUDIO
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.graphics.drawable.DrawableCompat
import com.lantavo.complexview.ComplexView
import com.lantavo.complexview.Shadow
import com.example.videoplayer.R
import com.example.videoplayer.data.SortModel
import com.example.videoplayer.dialog.MaterialExitDialog
import com.example.videoplayer.dialog.MaterialRateDialog
import com.example.videoplayer.utils.InfoUtil
import com.telvinix.common.utils.DensityUtils
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.pow

object Extension {
    /**
     * Finds the largest power of base not above length via logarithms and prints one decimal with
     * a prefix; for 1536 bytes, base 1024 gives exp 1, prefix "Ki" and "1.5 KiB", while kilo=true
     * uses base 1000 and gives "1.5 kB". Values below base, negatives included, return raw bytes.
     * Long.MAX_VALUE gives exp 6 in both bases, so exp - 1 stays within the six prefix letters.
     */
    fun formatLength(length: Long, kilo: Boolean = false): String {
        val base = if (kilo) { 1000 }
        else {
            1024
        }
        if (length < base) {
            return "$length B"
        }
        val exp = (ln(length.toDouble()) / ln(base.toDouble())).toInt()
        val pre = (if (kilo) { "kMGTPE" }
        else { "KMGTPE" })[exp - 1] + (if (kilo) { "" }
        else { "i" })
        // The default locale decides the decimal separator, e.g. "1,5 KiB" in locales that use a
        // comma.
        return String.format(
            Locale.getDefault(),
            "%.1f %sB",
            length / base.toDouble().pow(exp.toDouble()),
            pre
        )
    }

    /**
     * Takes milliseconds and drops the remainder below a second; 3725000 ms gives 3725 s, then 1
     * hour, 2 minutes, 5 seconds and "01:02:05", while 65000 ms leaves hours at 0 and gives
     * "01:05".
     */
    fun formatDuration(duration: Long): String {
        var seconds = duration
        seconds /= 1000
        val hours = seconds / (60 * 60)
        seconds -= (60 * 60) * hours
        val minutes = seconds / 60
        seconds -= minutes * 60
        return if (hours == 0L) {
            String.format("%02d:%02d", minutes, seconds)
        } else {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}

/**
 * Hides the soft keyboard using the focused view's window token; nothing happens if no view has
 * focus.
 */
fun closeKeyboard(activity: Activity) {
    val view = activity.currentFocus
    if (view != null) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Treats the keyboard as open when more than 15% of the decor view's height lies below the visible
 * frame; with a 2000 px root and a frame bottom of 1200, the 800 px gap exceeds 300 and the result
 * is true.
 */
fun isKeyboardShowing(activity: Activity): Boolean {
    val activityRoot = activity.window.decorView
    val visibleThreshold = 0.15
    val r = Rect()
    activityRoot.getWindowVisibleDisplayFrame(r)
    val heightDiff = activityRoot.height - r.bottom
    return heightDiff > (activityRoot.height * visibleThreshold)
}

/**
 * color is a color resource id, resolved through context; the tint is set on the wrapped form
 * of the ImageView's current drawable.
 */
fun changeIconColor(context: Context, imageView: ImageView, color: Int) {
    val drawable = imageView.drawable
    val wrappedDrawable = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color))
}

fun changeTextColor(context: Context, textView: TextView, color: Int) {
    textView.setTextColor(ContextCompat.getColor(context, color))
}

fun Context.toast(message: String, isShort: Boolean = true) {
    Toast.makeText(this, message, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
}

fun getFieldsList(activity: Activity):List<String>{
    val fieldsList = ArrayList<String>()
    fieldsList.add(activity.getString(R.string.thumbnail))
    fieldsList.add(activity.getString(R.string.extenstion))
    fieldsList.add(activity.getString(R.string.resolution))
    fieldsList.add(activity.getString(R.string.size))
    fieldsList.add(activity.getString(R.string.date))
    return fieldsList
}

/**
 * Each entry pairs a label with its icon, in the order title, date, size, duration.
 */
fun getSortList(activity: Activity):List<SortModel>{
    val sortList = ArrayList<SortModel>()
    sortList.add(SortModel(activity.getString(R.string.title),R.drawable.ic_title))
    sortList.add(SortModel(activity.getString(R.string.date),R.drawable.ic_calendar))
    sortList.add(SortModel(activity.getString(R.string.size),R.drawable.ic_size))
    sortList.add(SortModel(activity.getString(R.string.duration),R.drawable.ic_clock))
    return sortList
}

/**
 * Whole-string match: optional leading dots, one word character, then any mix of word characters,
 * spaces, dots and the literal '|' inside the brackets. ".hidden" and "my clip.mp4" pass, while
 * "", " a" and "-a" fail; \w covers only ASCII letters, digits and underscore, so accented letters
 * fail.
 */
fun isValidName(text: String): Boolean {
    val pattern = "[.]*\\w[\\w| |.]*"
    return Pattern.matches(pattern, text)
}

fun Context.shakeView(view: View){
    val shakeAnim = AnimationUtils.loadAnimation(this, R.anim.vibrate_anim)
    view.startAnimation(shakeAnim)
}

/**
 * -1 marks a value not yet computed; mRealScreenHeight is set only when the first width lookup
 * happens outside portrait.
 */
private var mRealScreenHeight = -1
private var mRealScreenWidth = -1
private var mScreenHeight = -1
private var mScreenWidth = -1

/**
 * Computes the width once under a lock with a second check, then returns the cached value even
 * after rotation. Outside portrait the two real sides are XOR-swapped when needed, e.g. width 2400
 * and height 1080 become width 1080 and height 2400.
 */
fun Context.getRealScreenWidthIgnoreOrientation(): Int {
    if (mRealScreenWidth == -1) {
        synchronized(this) {
            if (mRealScreenWidth == -1) {
                var realScreenWidth = DensityUtils.getRealScreenWidth(this)
                val orientation = resources.configuration.orientation
                if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                    var realScreenHeight = DensityUtils.getRealScreenHeight(this)
                    // swap so that the width is always the shorter side
                    if (realScreenWidth > realScreenHeight) {
                        realScreenWidth = realScreenWidth xor realScreenHeight
                        realScreenHeight = realScreenWidth xor realScreenHeight
                        realScreenWidth = realScreenWidth xor realScreenHeight
                    }
                    mRealScreenHeight = realScreenHeight
                }
                mRealScreenWidth = realScreenWidth
            }
        }
    }
    return mRealScreenWidth
}

/**
 * On Android 13 and later all three media read permissions must be granted; on earlier versions
 * both external storage read and write must be granted.
 */
fun Context.checkNecessaryPermission(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val images = ContextCompat.checkSelfPermission(this, READ_MEDIA_IMAGES)
        val video = ContextCompat.checkSelfPermission(this, READ_MEDIA_VIDEO)
        val audio = ContextCompat.checkSelfPermission(this, READ_MEDIA_AUDIO)
        return if (images == PermissionChecker.PERMISSION_GRANTED && video == PermissionChecker.PERMISSION_GRANTED && audio == PermissionChecker.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    } else {
        val writeStorage = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
        val readStorage = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
        return if (writeStorage == PermissionChecker.PERMISSION_GRANTED && readStorage == PermissionChecker.PERMISSION_GRANTED) {
            true
        } else {
            false
        }
    }
}

/**
 * The later button dismisses the dialog; the rate button only calls infoUtil.rateUs() and leaves
 * the dialog open.
 */
fun Activity.showRateDialog(infoUtil: InfoUtil) {
    val dialog = MaterialRateDialog(this)
    dialog.setTitle(getString(R.string.rate_desc))
    dialog.setNegativeClick(getString(R.string.later), MaterialRateDialog.NegativeClickListener {
        dialog.dismiss()
    })
    dialog.setPositiveClick(getString(R.string.rate_5_star), MaterialRateDialog.PositiveClickListener {
        infoUtil.rateUs()
    })
    dialog.show()
}

/**
 * Confirming calls finishAffinity, which finishes this activity and those below it in the task
 * that share its affinity.
 */
fun Activity.showExitDialog() {
    val dialog = MaterialExitDialog(this)
    dialog.setTitle(getString(R.string.exit_app))
    dialog.setMessage(getString(R.string.exit_app_desc))
    dialog.setNegativeClick(getString(R.string.no_wait), MaterialExitDialog.NegativeClickListener {
        dialog.dismiss()
    })
    dialog.setPositiveClick(getString(R.string.yes_sure), MaterialExitDialog.PositiveClickListener {
        finishAffinity()
    })
    dialog.show()
}

/**
 * Both branches set a shadow with the same size and corners; without applyShadow the opacity is 0,
 * so any earlier visible shadow is replaced by an invisible one.
 */
fun ComplexView.showShadow(applyShadow: Boolean = false) {
    if (applyShadow) {
        this.setShadow(
            Shadow(
                2, //shadow override dp value
                100, //shadow opacity in percent
                "#D35000", //color of shadow
                0,
                getFloatRadius(), //radius of each corner(float[8])
                Shadow.Position.BOTTOM
            )
        )
    } else {
        this.setShadow(
            Shadow(
                2, //shadow override dp value
                0, //shadow opacity in percent
                "#0061FF", //color of shadow
                0,
                getFloatRadius(), //radius of each corner(float[8])
                Shadow.Position.BOTTOM
            )
        )
    }
}

inline fun TextView.changeTextColor(@ColorRes color: Int){
    this.setTextColor(ContextCompat.getColor(context, color))
}

inline fun TextView.changeBackground(@DrawableRes drawable: Int){
    this.background = ContextCompat.getDrawable(context, drawable)
}

/**
 * INVISIBLE keeps the view's layout space, unlike GONE.
 */
fun View.isInvisible(isInvisible: Boolean) {
    this.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

/**
 * Eight values, two radii per corner, all 50, so every corner is rounded the same.
 */
fun getFloatRadius():FloatArray{
    return floatArrayOf(
        50f,
        50f, 50f, 50f, 50f, 50f, 50f, 50f)
}
