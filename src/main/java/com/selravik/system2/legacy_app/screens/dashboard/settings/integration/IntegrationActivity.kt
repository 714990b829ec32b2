/*
 * Hosts the integration screens. On create it shows its layout, puts a ToolbarFragment in the
 * container, resets the shared toolbar model and shows loading. If the launch intent carries a
 * "code" query parameter, it stores the code on the AlexaViewModel and opens the progress
 * destination. Later intents go through onNewIntent: a code is only stored, while no code
 * refreshes the integrations and returns to the integrations list. The lazy navController finds
 * the NavHostFragment by id, so it can only be read after setContentView has inflated the layout.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.content.Intent
import android.os.Bundle
import alexa.integration.AlexaViewModel
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import app.devices.sync.SceneEventListener
import databinding.IntegrationMobileBinding
import app.auth.IntegrationsViewModel
import app.core.HashHelper
import app.dashboard2.DashboardToolbarViewModel

class IntegrationActivity : Hilt_IntegrationActivity(), SceneEventListener {

    private val authViewModel: AlexaViewModel by viewModels()
    private val sharedViewModel: DashboardToolbarViewModel by viewModels()
    private val integrationViewModel: IntegrationsViewModel by viewModels()
    private val binding: IntegrationMobileBinding by lazy {
        IntegrationMobileBinding.inflate(
            layoutInflater
        )
    }
    /** The container's own NavHostFragment's: usable in onCreate, before its view has the controller set on it. */
    private val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
    }
    override val layoutId: Int?
        get() = R.id.navHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // This runs on every onCreate, including recreation, so a new ToolbarFragment replaces
        // whatever the fragment manager restored in that container.
        supportFragmentManager.commit {
            replace(
                R.id.fragmentContainerView,
                ToolbarFragment()
            )
        }

        with(sharedViewModel) {
            // showLoading comes after resetToDefaults so the loading state is applied on top of
            // the reset values.
            resetToDefaults()
            showLoading()
        }
        // The takeIf makes a recreated activity (savedInstanceState not null) skip the code
        // handling and return, so it doesn't navigate again with the same code. For example, a
        // first launch with data "?code=abc" stores "abc", and a later rotation returns here.
        val uri = intent?.data?.getQueryParameter("code")?.takeIf { savedInstanceState == null } ?: return
        authViewModel.selectedCode = uri
        // The Alexa progress links Alexa with the kept code, then shows the success.
        HashHelper.navigateTo(
            R.id.alexa_progress_fragment,
            navController
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without a code, the integration list is refreshed and the back stack is popped to
        // integrationsFragment. That entry is kept, because inclusive is false.
        val uri = intent.data?.getQueryParameter("code") ?: run {
            integrationViewModel.refreshIntegrations()
            navController.popBackStack(
                R.id.integrationsFragment,
                false
            )
            return
        }
        // Unlike onCreate, a new code is only stored here and does not trigger navigation.
        authViewModel.selectedCode = uri
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
