/*
 * Routes each start to the setup screen or the main screen by a stored boolean flag, which
 * defaults to false, and then closes itself.
 */
package com.quanoro.application

import android.content.Intent
import android.os.Bundle
import com.quanoro.application.activity.MainActivity
import com.quanoro.application.activity.SetupActivity
import compat.CompatActivity
import prefs.PrefsHelper

/** The launcher: the first run opens the setup screen, every later start the main screen. */
class LauncherActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val next = if (PrefsHelper.getBoolean("setup_20230310", false)) MainActivity::class.java else SetupActivity::class.java
        startActivity(Intent(this, next))
        // finish takes the launcher off the back stack, so Back from the next screen does not
        // return to it.
        finish()
    }
}
