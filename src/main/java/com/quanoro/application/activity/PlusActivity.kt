/*
 * Shows the Plus screen and gives each of its two buttons a StoreLinkClickListener with its own
 * index: 0 for the store button and 1 for the buy button.
 */
package com.quanoro.application.activity

import android.os.Bundle
import app.listeners.StoreLinkClickListener
import com.google.android.material.button.MaterialButton
import com.quanoro.tvsound.demo.R
import compat.CompatActivity

/** The Plus screen: two buttons to the two store pages. */
class PlusActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plus)
        findViewById<MaterialButton>(R.id.plus_store_btn).setOnClickListener(StoreLinkClickListener(this, 0))
        findViewById<MaterialButton>(R.id.plus_buy_btn).setOnClickListener(StoreLinkClickListener(this, 1))
    }
}
