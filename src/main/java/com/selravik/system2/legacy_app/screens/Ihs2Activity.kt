package com.selravik.system2.legacy_app.screens

import android.os.Bundle
import com.selravik.system2.start.StartActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.device.DeviceActionHandler

/**
 * Forwards its launching intent to [StartActivity] when it is the task root, then finishes.
 */
@AndroidEntryPoint
class Ihs2Activity internal constructor() : Hilt_Ihs2Activity() {
    @Inject
    internal lateinit var legacyNavigationBridge: DeviceActionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a task root forwards; otherwise it finishes and the existing task stays as it is.
        if (isTaskRoot) {
            // Fails if the bridge has not been injected.
            legacyNavigationBridge
            // Reuses the launching intent, so its extras and data reach StartActivity.
            intent.setClass(this, StartActivity::class.java).also(::startActivity)

            finish()
        } else {
            finish()
        }
    }
}
