/*
 * Shows the debug screen: a Hilt-injected activity, also registered as a SceneEventListener, whose
 * content comes from a lazily built view binding.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.debug

import app.data.storage.ActionRunner
import android.os.Bundle
import app.devices.sync.SceneEventListener
import binding.ActivityDebugBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity(), SceneEventListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val layoutId: Int? get() {
        return 2131427642
    }

    private val bindingLazy = lazy(ActionRunner(this, 10))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading bindingLazy builds the binding on first use, and the cast throws if another type
        // comes back.
        setContentView((bindingLazy.value as ActivityDebugBinding).root)
    }
}
