/*
 * Shows the first-run screen and wires its done button to an ActionClickListener.
 */
package com.quanoro.application.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.listeners.ActionClickListener
import com.google.android.material.button.MaterialButton
import com.quanoro.tvsound.demo.R
import compat.CompatActivity

/** The first-run screen: its button finishes setup. */
class SetupActivity : CompatActivity() {

    @JvmField
    val activity: SetupActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup)
        // The Handler is bound to the main looper, so anything the listener posts through it runs
        // on the UI thread.
        findViewById<MaterialButton>(R.id.setup_done).setOnClickListener(
            ActionClickListener(this, Handler(Looper.getMainLooper()), 1)
        )
    }
}
