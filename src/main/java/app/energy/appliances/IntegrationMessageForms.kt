package app.energy.appliances

import androidx.navigation.fragment.findNavController
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaIntegrationFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleIntegrationFragment
import settings.SettingsPayload

// The integration screens' error messages as StateUpdater kinds 15 (Alexa) and 18 (Google) show them: a message
// with its title, text and button, or a navigation action of its own.

/** Alexa: the result screen with [title], [content] and the [button] action. */
internal fun AlexaIntegrationFragment.showMessage(title: Int, content: Int, button: Int) =
    navigateToResult(titleId = title, messageId = content, actionId = button)

/** Alexa: the screen that navigation action [actionId] leads to. */
internal fun AlexaIntegrationFragment.showMessage(actionId: Int) = findNavController().navigate(actionId)

/**
 * Google: the integration message with [content] and the [button] as its positive label (the message screen
 * has no title of its own, so [title] is not shown).
 */
internal fun GoogleIntegrationFragment.showMessage(@Suppress("UNUSED_PARAMETER") title: Int, content: Int, button: Int) =
    findNavController().navigate(SettingsPayload(icon = -1, message = content, positiveLabel = button, negativeLabel = 0, neutralLabel = 0))

/** Google: the screen that navigation action [actionId] leads to. */
internal fun GoogleIntegrationFragment.showMessage(actionId: Int) = findNavController().navigate(actionId)

/** Google progress (kind 19): the screen's navigation (its navigator). */
internal val com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment.navController
    get() = navigator

/**
 * Google progress (kind 19): the integration's view model, activity-scoped as the fragment's own
 * (by viewModels with the activity as owner): the same instance.
 */
internal val com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment.elvoLioViewModel:
    app.elvolio.ElvoLioViewModel
    get() = androidx.lifecycle.ViewModelProvider(requireActivity())[app.elvolio.ElvoLioViewModel::class.java]

/** The integration's setup state: whether Google is linked (not the auth code's loading, which may end before the page opens). */
internal val app.elvolio.ElvoLioViewModel.deviceSetupState get() = googleLinkState
