/*
 * Sets up the activity that hosts these settings screens. It inflates its layout, puts a
 * ToolbarFragment in the toolbar container, resets the toolbar view model and shows loading. It
 * reports RESULT_OK by default and watches SettingsViewModel's uiState so that it can change the
 * result and close once the hub is forgotten.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.commit
import app.devices.sync.SceneEventListener
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.databinding.ActivityObmeTixBinding
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import dagger.hilt.android.AndroidEntryPoint
import app.settings.SettingsViewModel
import kotlinx.coroutines.flow.map
import app.dashboard2.DashboardToolbarViewModel
import ui.collectFlow

@AndroidEntryPoint
class ObmeTixActivity : Hilt_ObmeTixActivity(), SceneEventListener {
    override val layoutId: Int?
        get() = 2131427877
    /**
     * Lazy, so the binding is inflated on first access in onCreate, once layoutInflater is
     * available.
     */
    private val bindingLazy = lazy {
        ActivityObmeTixBinding.inflate(layoutInflater)
    }
    /**
     * Created with viewModels(), so fragments of this activity that use activityViewModels()
     * receive these same instances.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val toolbarViewModel: DashboardToolbarViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(bindingLazy.value.root)
        // Set first, so any exit other than the forget path below reports RESULT_OK.
        setResult(Activity.RESULT_OK)
        supportFragmentManager.commit {
            replace(
                R.id.toolbarFragment,
                ToolbarFragment()
            )
        }
        toolbarViewModel.apply {
            resetToDefaults()
            showLoading()
        }
        // The flag is true only once the hub is forgotten. In that case the caller receives
        // result code 999 and the activity closes.
        collectFlow(
            settingsViewModel.uiState.map { it.hubForgotten }
        ) {
            if (it) {
                setResult(999)
                finish()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
