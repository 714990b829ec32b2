@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.rooms.manage

import androidx.core.view.WindowCompat
import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.camera.compat.FrameWrapperBinding
import rooms.SceneListViewModel

@AndroidEntryPoint
class ManageRoomActivity : Hilt_ManageRoomActivity() {
    private val viewModel: SceneListViewModel by viewModels()
    /**
     * Built on first access, which happens in setContentView below.
     */
    private val binding by lazy { FrameWrapperBinding.wrap(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.bind(this)
        setContentView(binding.root)
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** The flow's close button: leaves room management. */
    fun onCloseClicked() = finish()

    /** Tries the flow again after an error, from its first screen. */
    fun onRetryClicked() = recreate()

    /** One step back, as the system back button goes. */
    fun onBackClicked() = onBackPressedDispatcher.onBackPressed()
}
