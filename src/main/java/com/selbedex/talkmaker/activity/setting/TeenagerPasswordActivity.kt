/*
 * Screen for setting or checking the four-digit teenager-mode password, typed into four
 * single-character boxes. setupMode chooses unlock mode when the mode is already on and setting
 * mode otherwise. showModeTitle is the only place that changes mode, and it also swaps the title
 * text. Only the current box can take focus: filling a box moves focus forward and delete steps
 * back. Filling the last box acts on the current mode. Setting stores the first entry and clears
 * the boxes for a confirmation. Confirm compares the two entries and enables the mode. Unlock
 * checks the stored password and disables the mode.
 */
package com.selbedex.talkmaker.activity.setting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.SparseArray
import android.view.KeyEvent
import android.widget.EditText
import androidx.core.util.forEach
import androidx.fragment.app.FragmentActivity
import com.selbedex.talkmaker.R
import com.selbedex.talkmaker.base.BaseActivity
import com.selbedex.talkmaker.databinding.ActivityTeenagerPasswordBinding
import com.selbedex.talkmaker.util.Utils
import unnamed.EventTracker
import java.text.Normalizer
import unnamed.ToastUtil
import unnamed.UserSettings

class TeenagerPasswordActivity  : BaseActivity() {

    companion object {
        //设置密码
        private const val MODE_SETTING = 1

        //二次输入密码
        private const val MODE_AFFIRM = 2

        //验证密码
        private const val MODE_UNLOCK = 3

        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, TeenagerPasswordActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeenagerPasswordBinding
    /**
     * Keys 0 to 3 are the box positions in verificationLayout; the key order fixes the digit order
     * in collectInput.
     */
    private val editTexts = SparseArray<EditText>(4)
    private var inputPassword = ""
    private var confirmPassword = ""
    /**
     * Read by the last box's watcher to decide what a completed entry means.
     */
    private var mode = MODE_SETTING

    override fun getThemeMode() = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeenagerPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupMode()
        bindListeners()
    }

    private fun exitActivity() {
        Utils.forceHideKeyboard(this)
        finish()
    }

    private fun verifyPassword() {
        // On a mismatch only a toast is shown, and the four boxes keep their digits.
        val originPassword = UserSettings.getInstance().getPassword()
        val password = collectInput()
        if (TextUtils.equals(originPassword, password)) {
            EventTracker.INSTANCE.disableMode()
            exitActivity()
        } else {
            ToastUtil.show(R.string.str_auto_1134)
        }
    }

    private fun collectInput(): String {
        val sb = StringBuilder()
        var s: String
        // SparseArray iterates in key order 0..3, so digits join in box order. Each one is passed
        // through NFKC normalisation first (full-width digits become ASCII).
        editTexts.forEach { _, et ->
            s = Normalizer.normalize(et.text.toString(), Normalizer.Form.NFKC)
            sb.append(s)
        }
        return sb.toString()
    }

    private fun bindListeners() {
        binding.menuBack.setOnClickListener { exitActivity() }
    }

    private fun setupMode() {
        if (UserSettings.getInstance().isTeenagerModeEnabled()) {
            showModeTitle(MODE_UNLOCK)
        } else {
            showModeTitle(MODE_SETTING)
        }
        bindEditTexts()
    }

    private fun bindEditTexts() {
        // Only box 0 starts focusable; the others are unlocked one at a time by the watcher and
        // the delete handler.
        for (i in 0 until 4) {
            val et: EditText = binding.verificationLayout.getChildAt(i) as EditText
            et.isFocusable = i == 0
            et.isFocusableInTouchMode = i == 0
            if (i == 0) {
                et.requestFocus()
                // The keyboard is shown 200 ms later in a posted task rather than right away.
                et.postDelayed({
                    Utils.showKeyboard(et, this)
                }, 200)
            }
            editTexts.put(i, et)
        }
        for (i in 0 until editTexts.size()) {
            val key: Int = editTexts.keyAt(i)
            val text = editTexts.valueAt(i)
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // A single character in boxes 0 to 2 locks that box and enables and focuses
                    // the next, so focus walks 0→1→2→3.
                    if (editable?.length == 1) {
                        if (key < editTexts.size() - 1) {
                            text.isFocusable = false
                            text.isFocusableInTouchMode = false
                            val et = editTexts[key + 1]
                            et.isEnabled = true
                            et.isFocusableInTouchMode = true
                            et.isFocusable = true
                            et.requestFocus()
                        }
                    }
                    // Only a non-empty last box completes an entry. Clearing it with setText("")
                    // also fires this watcher but does nothing, because the text is empty.
                    if (key == editTexts.size() - 1 && !TextUtils.isEmpty(editable.toString())) {
                        when (mode) {
                            MODE_SETTING -> {
                                inputPassword = collectInput()
                                resetToConfirm()
                            }

                            MODE_AFFIRM -> {
                                confirmPassword = collectInput()
                                submitPassword()
                            }

                            else -> {
                                verifyPassword()
                            }
                        }
                    }
                }
            })
            // On a delete key-down, a box with text, or box 0, is cleared. An empty later box
            // clears and refocuses the previous one and disables itself. Returning false leaves
            // the key event unconsumed.
            text.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        val s: String = text.getText().toString()
                        if (!TextUtils.isEmpty(s) || key == 0) {
                            text.setText("")
                        } else if (key > 0) {
                            val previewRowEdit: EditText = editTexts[key - 1]
                            previewRowEdit.setText("")
                            previewRowEdit.isFocusableInTouchMode = true
                            previewRowEdit.isFocusable = true
                            previewRowEdit.requestFocus()
                            text.isEnabled = false
                        }
                    }
                }
                false
            }
        }
    }

    private fun submitPassword() {
        // Both values are NFKC-normalised strings from collectInput, so full-width and ASCII
        // digits compare equal.
        if (TextUtils.equals(inputPassword, confirmPassword)) {
            EventTracker.INSTANCE.enableMode(inputPassword)
            exitActivity()
        } else {
            if (mode == MODE_AFFIRM) {
                ToastUtil.show(R.string.str_auto_1135)
                // On a mismatch a fresh copy of this screen is started and this one finished, so
                // the new screen runs setupMode again from empty boxes.
                start(this)
                exitActivity()
            }
        }
    }

    private fun resetToConfirm() {
        // The clearing runs while mode is still MODE_SETTING; the watchers ignore empty text, so
        // it cannot trigger another completion.
        editTexts.forEach { _, et ->
            et.setText("")
        }
        showModeTitle(MODE_AFFIRM)
        val first = editTexts[0]
        first.isEnabled = true
        first.isFocusableInTouchMode = true
        first.isFocusable = true
        first.requestFocus()
    }

    private fun showModeTitle(mode: Int) {
        this.mode = mode
        var titleRes: Int
        var tipsRes: Int
        when (mode) {
            MODE_AFFIRM -> {
                titleRes = R.string.str_teenager_re_pwd_title
                tipsRes = R.string.str_teenager_re_pwd_tips
            }

            MODE_UNLOCK -> {
                titleRes = R.string.str_teenager_un_pwd_title
                tipsRes = R.string.str_teenager_un_pwd_tips
            }

            else -> {
                titleRes = R.string.str_teenager_pwd_title
                tipsRes = R.string.str_teenager_pwd_tips
            }
        }
        binding.titleTv.setText(titleRes)
        binding.titleTipsTv.setText(tipsRes)
    }
}
