package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.elvolio.GoogleStatusHandler
import app.navigation.setSavedStateValue
import app.energy.appliances.StateUpdater
import kotlinx.coroutines.launch
import com.selravik.system2.R
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import flows.collectFlow
import app.elvolio.ElvoLioViewModel
import ui.ProgressContent
import util.observeEvent

@AndroidEntryPoint
class GoogleProgressFragment : Hilt_GoogleProgressFragment() {
    /**
     * Activity scope keeps the loading state while this screen is away and when it comes back.
     */
    private val progressViewModel: ElvoLioViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    private val viewModel: DashboardToolbarViewModel by activityViewModels()

    val navigator by lazy {
        findNavController()
    }

    /**
     * STARTED sets isStarted and clears isLoaded; FAILED sets isLoaded. Both true means the latest
     * run failed.
     */
    private var isStarted = false
    private var isLoaded = false

    /**
     * Registered at construction, as registerForActivityResult must be called before the fragment
     * is created. Granted or not, the stack returns to dashboardFragment and keeps it.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        navigator.popBackStack(R.id.dashboardFragment, false)
    }

    /** Set once the sign-in activity is launched (the sign-in intent's collector), so a repeated intent starts no second one. */
    var showMessageFlag = false

    /**
     * Starts the sign-in activity the linking asks for; back here, the integration's state is read again, or, cancelled,
     * the error goes back to the introduction (SHOW_ERROR).
     */
    val signInIntentActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) progressViewModel.refreshState()
        else navigator.setSavedStateValue("SHOW_ERROR", "other")
    }

    override fun onResume() {
        super.onResume()
        viewModel.setSubtitleVisible(false)
        progressViewModel.refreshState()
        progressViewModel.connect()
        // The flow already ran while the fragment was away, so leave the screen
        if (isStarted && isLoaded) {
            navigator.popBackStack(R.id.dashboardFragment, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectFlow(progressViewModel.loadingState) {
            when (it) {
                ElvoLioViewModel.LoadingState.STARTED -> {
                    isStarted = true
                    isLoaded = false
                }

                ElvoLioViewModel.LoadingState.FAILED -> {
                    isLoaded = true
                }

                // Changes no flag, so a successful run does not trigger the pop in onResume.
                ElvoLioViewModel.LoadingState.COMPLETED -> {
                }
            }
        }
        // Each permission request event opens the system permission dialog for the given
        // permission.
        progressViewModel.permissionRequest.observeEvent(viewLifecycleOwner) {
            permissionLauncher.launch(it)
        }
        // The Google Home app's linking page is started (StateUpdater kind 19); the linking's status leads on
        // (GoogleStatusHandler).
        viewLifecycleOwner.lifecycleScope.launch {
            progressViewModel.signInIntent.collect { StateUpdater(this@GoogleProgressFragment, 19)(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            progressViewModel.googleStatus.collect { GoogleStatusHandler(this@GoogleProgressFragment)(it) }
        }
    }

    @Composable
    override fun Content() {
        val name = stringResource(R.string.value_is_connected, stringResource(R.string.google))
        ProgressContent(
            title = name,
            subtitle = stringResource(R.string.getting_google_things),
            onCancel = {
                navigator.popBackStack()
            }
        )
    }
}
