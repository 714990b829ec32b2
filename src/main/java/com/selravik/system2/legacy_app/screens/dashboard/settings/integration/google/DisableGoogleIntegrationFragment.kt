/*
 * Shows a confirmation screen for stopping the Google integration. The description text is built
 * from a format string with the Google name filled in. The other-action button goes back. The
 * turn-off button opens the confirm-disable dialog with the key "google". Once the view exists,
 * the activity-scoped toolbar view model gets the Google name as its message and a primary action
 * that also goes back.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import binding.FragmentDisableGoogleIntegrationBinding
import com.selravik.system2.R
import dagger.hilt.android.AndroidEntryPoint
import app.dashboard2.DashboardToolbarViewModel
import app.ui2.debounceClicks
import app.elvolio.ToConfirmDisableIntegrationDialog

@AndroidEntryPoint
class DisableGoogleIntegrationFragment : Hilt_DisableGoogleIntegrationFragment() {
    /**
     * Scoped to the activity, so every fragment of the host activity shares this toolbar state.
     */
    private val viewModel: DashboardToolbarViewModel by activityViewModels()

    private val navigator by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here, because the fragment manager adds the returned root
        // itself.
        val binding = FragmentDisableGoogleIntegrationBinding.inflate(inflater, container, false)
        binding.textDescription.text =
            getString(R.string.are_you_sure_to_stop_using_something, getString(R.string.google))
        binding.buttonOtherAction.debounceClicks {
            navigator.popBackStack()
        }
        // The string "google" is the dialog's only argument and names which integration to
        // confirm.
        binding.buttonTurnOff.debounceClicks { navigator.navigate(ToConfirmDisableIntegrationDialog("google")) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            showMessage(getString(R.string.google))
            setPrimaryClickListener {
                navigator.popBackStack()
            }
            // Null is passed here rather than a listener.
            setSecondaryClickListener(null)
        }
    }
}
