/*
 * Runs a four-character PIN screen that either creates a PIN or checks one against the stored
 * value. Each keypad tap changes stringPassword. updateTextFields then copies it into four boxes,
 * and toggleButtonStatus enables Continue only when the entry is full. In setting mode, Continue
 * saves the entry through PrefUtil under STR_PASSWORD and returns RESULT_OK. In checking mode, a
 * match returns RESULT_OK, while a mismatch turns the boxes red, shakes the row and clears the
 * entry.
 */
package com.example.videoplayer.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.videoplayer.R
import com.example.videoplayer.databinding.ActivityPasswordBinding
import com.example.videoplayer.ext.shakeView
import com.example.videoplayer.ext.toast
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.STR_PASSWORD

class PasswordActivity : AppCompatActivity() {
    lateinit var binding: ActivityPasswordBinding
    var isSettingPassword = false
    var stringPassword = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // The default is true, so the activity is in setting mode unless the caller passes false
        // for this extra.
        isSettingPassword = intent.getBooleanExtra("is_setting_password", true)
        // Only checking mode replaces the heading and prompt, and setting mode keeps the layout's
        // own text.
        if (!isSettingPassword){
            binding.textActivityName.text = getString(R.string.enter_credentials)
            binding.createPin.text = getString(R.string.enter_pin)
        }
        binding.dialpad0Holder.setOnClickListener { addStringIfPossible("0") }
        binding.dialpad1Holder.setOnClickListener { addStringIfPossible("1") }
        binding.dialpad2Holder.setOnClickListener { addStringIfPossible("2") }
        binding.dialpad3Holder.setOnClickListener { addStringIfPossible("3") }
        binding.dialpad4Holder.setOnClickListener { addStringIfPossible("4") }
        binding.dialpad5Holder.setOnClickListener { addStringIfPossible("5") }
        binding.dialpad6Holder.setOnClickListener { addStringIfPossible("6") }
        binding.dialpad7Holder.setOnClickListener { addStringIfPossible("7") }
        binding.dialpad8Holder.setOnClickListener { addStringIfPossible("8") }
        binding.dialpad9Holder.setOnClickListener { addStringIfPossible("9") }
        // The hash and asterisk keys add characters like the digits do, so a PIN such as "1#*9" is
        // valid.
        binding.dialpadHashtagHolder.setOnClickListener { addStringIfPossible("#") }
        binding.dialpadAsteriskHolder.setOnClickListener { addStringIfPossible("*") }
        binding.dialpadBackspaceHolder.setOnClickListener { deleteStringIfPossible() }
        // A long press clears the whole entry and turns the boxes black again, and it is the only
        // path that undoes the red from a failed check. Returning true consumes the press, so the
        // single-step backspace click does not also run.
        binding.dialpadBackspaceHolder.setOnLongClickListener {
            clearAllViews()
            binding.textBox1.background = ContextCompat.getDrawable(this,R.drawable.ic_square_black)
            binding.textBox2.background = ContextCompat.getDrawable(this,R.drawable.ic_square_black)
            binding.textBox3.background = ContextCompat.getDrawable(this,R.drawable.ic_square_black)
            binding.textBox4.background = ContextCompat.getDrawable(this,R.drawable.ic_square_black)
            toggleButtonStatus()
            true
        }
        binding.ivClose.setOnClickListener {
            setResult(RESULT_CANCELED)
            onBackPressed()
        }
        binding.btnContinue.setOnClickListener {
            if (isSettingPassword) {
                // Overwrites any earlier value under STR_PASSWORD with the current four
                // characters.
                PrefUtil(this).setString(STR_PASSWORD, stringPassword)
                setResult(RESULT_OK)
                onBackPressed()
            } else {
                // This is an exact string comparison, so a stored "12#4" matches only the entry
                // "12#4".
                if (PrefUtil(this).getString(STR_PASSWORD)== stringPassword) {
                    setResult(RESULT_OK)
                    onBackPressed()
                    toast(getString(R.string.auth_success))
                } else {
                    toast(getString(R.string.auth_unsuccess))
                    // Typing changes only the box text and never the background, so the boxes stay
                    // red until a long press on backspace.
                    binding.textBox1.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_square_red)
                    binding.textBox2.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_square_red)
                    binding.textBox3.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_square_red)
                    binding.textBox4.background =
                        ContextCompat.getDrawable(this, R.drawable.ic_square_red)
                    shakeView(binding.linearLayout)
                    // Empties the entry so the next attempt starts from the first box, and turns
                    // Continue off until four characters are in again.
                    clearAllViews()
                    toggleButtonStatus()

                }
            }
        }
    }

    /**
     * Removes the last character. On an empty entry it shows a toast and changes nothing.
     */
    private fun deleteStringIfPossible() {
        if (stringPassword.isEmpty()) {
            toast(getString(R.string.str_empty))
            return
        }
        // For example, "123" becomes "12" and the third box goes blank. If the entry becomes
        // empty, updateTextFields takes its clear-all path.
        stringPassword = stringPassword.substring(0, stringPassword.length - 1)
        updateTextFields()
        toggleButtonStatus()

    }

    private fun toggleButtonStatus() {
        // The button is enabled only at exactly four characters, so it is off for lengths 0 to 3.
        binding.btnContinue.isEnabled = stringPassword.length == 4
    }

    /**
     * Appending is capped at four characters. A fifth tap shows a toast and leaves the entry and
     * the enabled Continue button as they were.
     */
    private fun addStringIfPossible(input: String) {
        if (stringPassword.length < 4) {
            stringPassword += input
        } else {
            toast(getString(R.string.limit_exceed))
        }
        updateTextFields()
        toggleButtonStatus()
    }

    /**
     * Each box shows the character at its own index, or blank. For example, "12" shows "1", "2",
     * "", "".
     */
    private fun updateTextFields() {
        if (stringPassword.isEmpty()) {
            clearAllViews()
            return
        }
        binding.textBox1.text = if (stringPassword.isNotEmpty()) stringPassword[0].toString() else ""
        binding.textBox2.text = if (stringPassword.length > 1) stringPassword[1].toString() else ""
        binding.textBox3.text = if (stringPassword.length > 2) stringPassword[2].toString() else ""
        binding.textBox4.text = if (stringPassword.length > 3) stringPassword[3].toString() else ""
    }

    /**
     * Resets the entry as well as the boxes. Callers follow it with toggleButtonStatus so that
     * Continue turns off.
     */
    private fun clearAllViews() {
        stringPassword = ""
        binding.textBox1.text = ""
        binding.textBox2.text = ""
        binding.textBox3.text = ""
        binding.textBox4.text = ""
    }


}
