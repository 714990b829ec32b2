/*
 * Draws the screen's top-level layout from a Success state. If the user email is missing, a
 * message panel replaces the buttons and its texts depend on globalUserEmail. Otherwise the
 * persistent-mode status picks one of three layouts: both rows shown and enabled, a message with a
 * button that calls actions.setEnabledTrueAndRefresh, or both rows shown but disabled. This
 * function sets each row's click listener only in the no-user and INACTIVE branches;
 * renderFirstItemStatus and renderSecondItemStatus handle the rows themselves.
 */
package app.auth

import com.selravik.system2.R
import app.ui2.hide
import app.ui2.setOnThrottledClick
import app.ui2.show
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.IntegrationsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PersistentModeStatus

/**
 * Render from Success state.
 */
fun IntegrationsFragment.renderUiState(state: IntegrationsUiState.Success) {
    // Throws IllegalStateException if the view binding has already been released.
    val binding = checkNotNull(_binding)
    when (state.persistentModeStatus) {
        // While the status is LOADING nothing is touched, so the views keep whatever the previous
        // render left until a real status arrives.
        PersistentModeStatus.LOADING -> { }
        else -> {
            // A null email and an empty one both take the no-user branch.
            if (state.userEmail.isNullOrEmpty()) {
                binding.buttonsLayout.hide()
                binding.messageLayout.show()
                // Each of the three texts depends on globalUserEmail. For example, a null
                // userEmail with globalUserEmail set gives placeholder_title, the
                // nouser_msg_text_title message formatted with that address, and
                // loginComposeMessage on the button.
                binding.titleView.text = if (state.globalUserEmail.isNullOrEmpty()) {
                    getString(R.string.placeholder_no_user_title)
                } else {
                    getString(R.string.placeholder_title)
                }
                binding.messageView.text = if (state.globalUserEmail.isNullOrEmpty()) {
                    getString(R.string.no_user_msg_text_title)
                } else {
                    getString(R.string.nouser_msg_text_title, state.globalUserEmail)
                }
                val actionText = if (state.globalUserEmail.isNullOrEmpty()) {
                    getString(R.string.dashboard_auth_account_login_title)
                } else {
                    getString(R.string.loginComposeMessage)
                }
                binding.actionButton.text = actionText
                // The same handler is attached whichever texts were chosen, and it replaces any
                // listener left by the INACTIVE branch.
                binding.actionButton.setOnThrottledClick(actions::usePrivateBrowserView)
            } else {
                // This branch runs only with a non-empty user email, and here the persistent-mode
                // status alone picks the layout.
                when (state.persistentModeStatus) {
                    PersistentModeStatus.ACTIVE -> {
                        // ACTIVE only shows and enables the rows; their active flags and click
                        // actions come from the per-row renderers.
                        binding.buttonsLayout.show()
                        (binding.firstItemView).apply {
                            setEnabled(true)
                        }
                        (binding.secondItemView).apply {
                            setEnabled(true)
                        }
                        binding.messageLayout.hide()
                    }
                    PersistentModeStatus.INACTIVE -> {
                        binding.buttonsLayout.hide()
                        binding.messageLayout.show()
                        val updatedMessageString = getString(R.string.neutral_no_integrations_title)
                        binding.titleView.text = updatedMessageString
                        val messageMessageString = getString(R.string.neutral_no_integrations_enabled)
                        binding.messageView.text = messageMessageString
                        val messageActionString = getString(R.string.update)
                        binding.actionButton.text = messageActionString
                        // This replaces the usePrivateBrowserView handler that the no-user branch
                        // may have attached to the same button.
                        binding.actionButton.setOnThrottledClick(actions::setEnabledTrueAndRefresh)
                    }
                    // The rows stay visible but disabled, and both active flags are cleared.
                    PersistentModeStatus.DISABLED -> {
                        binding.buttonsLayout.show()
                        (binding.firstItemView).apply {
                            setEnabled(false)
                            setIntegrationItemActive(false)
                        }
                        (binding.secondItemView).apply {
                            setEnabled(false)
                            setIntegrationItemActive(false)
                        }
                        binding.messageLayout.hide()
                    }
                    // The outer when already handled LOADING, so this branch only keeps the when
                    // exhaustive over the enum.
                    PersistentModeStatus.LOADING -> { }
                }
            }
        }
    }
}
