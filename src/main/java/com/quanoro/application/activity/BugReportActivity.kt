/*
 * Sets up the bug report screen. Before the superclass onCreate, it measures the whole window in
 * pixels to choose a locked-portrait or user-driven orientation, and it makes the decor fit system
 * windows. It then inflates the report layout, resolves four required views into a
 * BugReportBinding, and wires the toolbar, the collapsed app bar, the send button and the message
 * watcher. The send button is dimmed and inert if the message holds 100 characters or fewer at
 * that point. If any required view is missing, onCreate throws.
 */
package com.quanoro.application.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.quanoro.tvsound.demo.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import compat.CompatActivity
import insets.DecorFitsApi30
import insets.DecorFitsLegacy
import kotlin.math.min
import layouts.BugReportBinding
import app.listeners.ActionClickListener
import listeners.AppBarOffsetListener
import viewutil.ViewLookup
import watchers.CounterTextWatcher

class BugReportActivity : CompatActivity() {

    /**
     * Always the same instance as this; it is passed where the listeners take the activity.
     */
    @JvmField
    val self: BugReportActivity = this

    /**
     * Assigned once in onCreate, and only after all four views are found; reading it earlier
     * throws.
     */
    lateinit var binding: BugReportBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val sdkInt = Build.VERSION.SDK_INT
        // API 30 and up read the maximum window bounds. Older releases use the display's real
        // size, which gives a rect anchored at 0,0.
        val bounds: Rect = if (sdkInt >= Build.VERSION_CODES.R) {
            getSystemService(WindowManager::class.java).maximumWindowMetrics.bounds
        } else {
            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val point = Point()
            display.getRealSize(point)
            Rect(0, 0, point.x, point.y)
        }

        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        // Throws IllegalArgumentException on an inverted rect before any width or height is used.
        require(left <= right) { "Left must be less than or equal to right, left: $left, right: $right" }
        require(top <= bottom) { "top must be less than or equal to bottom, top: $top, bottom: $bottom" }

        // Screens narrower than 600dp are locked to portrait, larger ones follow the user.
        val windowBounds = Rect(left, top, right, bottom)
        // The shorter side in dp decides. For example, 1080x2400 px at density 2.75 gives
        // 1080/2.75 ≈ 393 dp, which is below 600, so portrait; 1600x2560 px at density 2.0 gives
        // 800 dp, so full user.
        requestedOrientation =
            if (min(windowBounds.width(), windowBounds.height()) / resources.displayMetrics.density < 600.0F) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            }

        // Both branches run before super.onCreate, so the window flag is set before any content
        // view is attached.
        if (sdkInt >= Build.VERSION_CODES.R) {
            DecorFitsApi30.setDecorFitsSystemWindows(window, true)
        } else {
            DecorFitsLegacy.setDecorFitsSystemWindows(window, true)
        }

        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_report, null, false)
        // missingId moves forward just before each lookup, so a null result leaves it naming that
        // view. For example, if counter is found but msg_box is not, the exception names msg_box.
        var missingId = R.id.counter
        val counter: MaterialTextView? = ViewLookup.findChild(view, R.id.counter)
        if (counter != null) {
            missingId = R.id.msg_box
            val msgBox: TextInputEditText? = ViewLookup.findChild(view, R.id.msg_box)
            if (msgBox != null) {
                missingId = R.id.msg_layout
                val msgLayout: TextInputLayout? = ViewLookup.findChild(view, R.id.msg_layout)
                if (msgLayout != null) {
                    missingId = R.id.send_report
                    val sendReport: MaterialButton? = ViewLookup.findChild(view, R.id.send_report)
                    if (sendReport != null) {
                        // The cast throws ClassCastException if the layout root is not a
                        // CoordinatorLayout.
                        val root = view as CoordinatorLayout
                        val reportBinding = BugReportBinding()
                        reportBinding.root = root
                        reportBinding.counter = counter
                        reportBinding.msgBox = msgBox
                        reportBinding.msgLayout = msgLayout
                        reportBinding.sendReport = sendReport
                        binding = reportBinding

                        setContentView(root)

                        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
                        setSupportActionBar(toolbar)
                        setTitle(R.string.crash_report_title)

                        // The app bar starts collapsed. Its offset listener gets index 1 here,
                        // while the settings screens in this document pass 3 and 5.
                        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
                        appBarLayout.setExpanded(false)
                        appBarLayout.addOnOffsetChangedListener(
                            AppBarOffsetListener(
                                activity = self,
                                appBarLayout = appBarLayout,
                                toolbar = toolbar,
                                preferencesActivityIndex = 1
                            )
                        )

                        val versionName: String =
                            self.packageManager.getPackageInfo("com.google.android.gms", 0).versionName

                        (binding.sendReport as MaterialButton).setOnClickListener(
                            ActionClickListener(
                                self,
                                versionName,
                                DEFAULT_VALUE
                            )
                        )

                        // A freshly inflated empty box has length 0, which is ≤ 100, so the button
                        // drops to half alpha and is neither clickable nor focusable. The counter
                        // below then shows the label and the length over 100, for example 0/100.
                        when ((binding.msgBox as TextInputEditText).length() <= 100) {
                            true -> {
                                (binding.sendReport as MaterialButton).alpha = 0.5F
                                (binding.sendReport as MaterialButton).isClickable = false
                                (binding.sendReport as MaterialButton).isFocusable = false
                            }

                            else -> {}
                        }

                        (binding.counter as MaterialTextView).text =
                            "${getString(R.string.crash_report_counter)} ${(binding.msgBox as TextInputEditText).length()}/100"

                        (binding.msgBox as TextInputEditText).addTextChangedListener(
                            CounterTextWatcher(this, 1)
                        )

                        // Returning here skips the throw below; falling out of the nested checks
                        // means some lookup returned null.
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
