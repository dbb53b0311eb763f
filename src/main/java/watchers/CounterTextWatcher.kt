/*
 * Acts only after each edit: it rewrites the counter text, then dims or restores the send button.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.quanoro.application.activity.BugReportActivity
import com.quanoro.tvsound.demo.R

/** Keeps the bug report's counter and send button in step with the text: send needs over 100 characters. */
class CounterTextWatcher(private val activity: BugReportActivity, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as length 0.
        val length = s?.length ?: 0
        (activity.binding.counter as MaterialTextView).text =
            "${activity.getString(R.string.crash_report_counter)} $length/100"
        val sendReport = activity.binding.sendReport as MaterialButton
        // Strictly over 100: at exactly 100 characters the counter reads 100/100 but sending stays
        // off, and 101 turns it on.
        val enabled = length > 100
        sendReport.alpha = if (enabled) 1.0F else 0.5F
        // The button is made unclickable and unfocusable rather than disabled, and the alpha of
        // 0.5 shows that state.
        sendReport.isClickable = enabled
        sendReport.isFocusable = enabled
    }
}
