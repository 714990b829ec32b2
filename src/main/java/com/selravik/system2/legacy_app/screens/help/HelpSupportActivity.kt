/*
 * Hosts the help and support screen. It sets the content from a lazily built
 * ConstraintRootBinding, resets the shared DashboardToolbarViewModel and puts a ToolbarFragment
 * into the toolbar container. It then picks the toolbar's click listener from the launching
 * intent's showBackButton extra.
 */
package com.selravik.system2.legacy_app.screens.help

import android.os.Bundle
import app.dashboard2.DashboardToolbarViewModel
import app.help2.HelpActivityClickListener
import app.help2.HelpSupportActivityProvider
import app.camera.compat.ConstraintRootBinding
import app.devices.sync.SceneEventListener
import app.screen.state.ScreenAction
import app.ui.compose5.createLazy
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import app.ui.compose5.viewModelLazy

class HelpSupportActivity : Hilt_HelpSupportActivity(), SceneEventListener {

    private val binding: ConstraintRootBinding by lazy { ScreenAction(this, 5)() as ConstraintRootBinding }

    private val viewModelDelegate = viewModelLazy(
        DashboardToolbarViewModel::class,
        HelpSupportActivityProvider(this, 1),
        HelpSupportActivityProvider(this, 0),
        HelpSupportActivityProvider(this, 2),
    )

    val viewModel: DashboardToolbarViewModel
        get() = viewModelDelegate.value as DashboardToolbarViewModel

    override val layoutId: Int? get() {
        return 2131427860
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Defaults are reset before a click listener is installed, so the listener set below is
        // applied on top of the reset state.
        viewModel.resetToDefaults()
        val supportFragmentManager = getSupportFragmentManager()

        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so a recreated activity ends up
        // with one ToolbarFragment in the toolbar slot instead of a second one stacked on the
        // restored fragment.
        transaction.replace(R.id.toolbar, ToolbarFragment(), null)
        transaction.commit()
        val extras = getIntent().getExtras()
        // Missing extras or a missing showBackButton key count as false and select the secondary
        // listener; HelpSupportFragment reads the same extra to decide whether to show its
        // background and cancel button.
        if (extras != null && extras.getBoolean(
                "showBackButton",
            )
        ) {
            viewModel.setPrimaryClickListener(
                HelpActivityClickListener(this, 0),
            )
        } else {
            viewModel.setSecondaryClickListener(
                HelpActivityClickListener(this, 1),
            )
        }
    }
}
