package compat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import prefs.PrefsHelper

/** Base of the app's screens. */
open class CompatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        PrefsHelper.init(this)
        super.onCreate(savedInstanceState)
    }
}
