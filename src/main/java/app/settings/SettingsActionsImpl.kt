package app.settings

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.intl.LocaleList
import app.analytics.events.LegalDocumentsApprovedEvent
import app.device.DeviceActionHandler
import app.home4.ToHelpSupportDestination
import app.home4.WebviewGoodToKnowArgs
import app.ui.compose5.findActivity
import app.ui.compose5.openUrl
import com.selravik.system2.legacy_app.screens.dashboard.DashboardActivity
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnow
import java.time.Instant
import navigation.FeatureTogglesNavController
import navigation.NavAction

class SettingsActionsImpl(
    private val launcher: LauncherResultCallback,
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val navigator: DeviceActionHandler,
    private val eventSink: (app.settings.NavDirections) -> Unit,
    private val featureToggles: FeatureTogglesNavController
) : SettingsActions {

    /**
     * The form the settings screen (SettingsScreen) builds: its result launcher, the settings
     * view model, the legacy navigation bridge, its route navigation and the dashboard's nav
     * controller, whose graph holds the feature toggles' route (experimental_features); the
     * screen's navigation events (action ids) go to the dashboard's fragment graph, which holds
     * their actions and destinations.
     */
    constructor(
        browserLauncher: LauncherResultCallback,
        context: Context,
        viewModel: SettingsViewModel,
        navigationBridge: DeviceActionHandler,
        onRequestOpenHtmlUrl: (String) -> Unit,
        navigateToHome: androidx.navigation.NavController,
    ) : this(
        browserLauncher,
        context,
        viewModel,
        navigationBridge,
        { directions -> ((context.findActivity() as? DashboardActivity)?.navigation ?: navigateToHome).navigate(directions) },
        FeatureTogglesNavController { route -> navigateToHome.navigate(route) },
    )

    override fun recordLegalReApprovals() {
        // 1. Grab the current UI state
        val state = viewModel.uiState.value
        // Nothing is recorded without a pending re-approval status.
        val status = state.legalReApprovalStatus ?: return

        // 2. Setup our dependencies
        val analytics = viewModel.analytics
        val updateChecker = viewModel.updateChecker

        // 3. Update analytics consent
        status.newCookiesVersion?.let { newVersion ->
            updateChecker.storeLegalDocumentVersion(DocumentType.Analytics, newVersion)
            // Acceptance time is stored as epoch milliseconds.
            val now = Instant.now().toEpochMilli()
            updateChecker.primary.setCookiePolicyLastAccepted(now)
            // Reads the state again instead of the snapshot above, so it uses the value at this
            // moment.
            val isForced = viewModel.uiState.value.isForcedLegalApproval
            analytics.trackEvent(LegalDocumentsApprovedEvent(DocumentType.Analytics.type, isForced))
        }

        // 4. Update Privacy Policy
        status.newPrivacyVersion?.let { newVersion ->
            updateChecker.storeLegalDocumentVersion(DocumentType.PrivacyPolicy, newVersion)
            // Only the analytics consent event can be marked as forced; this one always passes
            // false.
            analytics.trackEvent(LegalDocumentsApprovedEvent(DocumentType.PrivacyPolicy.type, false))
        }

        // 5. Update Terms & Conditions
        status.newTermsVersion?.let { newVersion ->
            updateChecker.storeLegalDocumentVersion(DocumentType.TermsConditions, newVersion)
            analytics.trackEvent(LegalDocumentsApprovedEvent(DocumentType.TermsConditions.type, false))
        }
    }


    /**
     * Restarts the app at onboarding.
     */
    override fun restartOnboarding() {
        // 1. Reset the onboarding flag so the next launch shows onboarding screens
        viewModel.sessionManager.preferences.setOnboardingComplete(false)

        // 2. Launch the start intent
        val intent = navigator.createLaunchIntent(context)
        context.startActivity(intent)

        // 3. Close the current stack
        (context as? ComponentActivity)?.finish()
    }

    override fun addHubCardClicked() {
        eventSink(NavAction(2131428506))
    }

    override fun openExperimentalFeatures() {
        // The route is a plain string key, so it must match the registered destination exactly.
        featureToggles.navigate("experimental_features")
    }

    override fun openSupportPage() {
        navigator.openSupportPage(context)
    }

    override fun onGoodToKnowClicked(know: GoodToKnow) {
        when (know) {
            GoodToKnow.AccessWhileAway -> eventSink(NavAction(2131428401))
            GoodToKnow.ControlFromAnywhere -> eventSink(NavAction(2131428428))
            GoodToKnow.HomeSafeHome -> {
                // Page is localized by swapping the language tag in the path
                val url = "https://content.example/app-content/feeling-safe/index_sv-SE.html"
                    .replace("sv-SE", LocaleList.current[0].toLanguageTag())
                eventSink(WebviewGoodToKnowArgs(url))
            }
        }
    }

    override fun showEnergyDialog() {
        // The same action goes to different destinations depending on whether energy options are
        // shown.
        if (viewModel.uiState.value.showEnergyOptions) {
            eventSink(NavAction(2131428508))
        } else {
            eventSink(NavAction(2131428489))
        }
    }

    override fun showPairingInfo() {
        eventSink(ToHelpSupportDestination(true))
    }

    override fun goToCookiesReApproval() {
        eventSink(NavAction(2131428465))
    }

    override fun showEnergyProfileInfo() {
        if (viewModel.uiState.value.showEnergyOptions) {
            eventSink(NavAction(2131428437))
        } else {
            eventSink(NavAction(2131428488))
        }
    }

    override fun openTermsPage() {
        navigator.openTermsPage(context)
    }

    override fun openObmeTix() {
        val intent = Intent(context, ObmeTixActivity::class.java)
        // Started through the launcher so its result comes back through the launcher callback.
        launcher.launch(intent)
    }

    override fun hubCardClicked() {
        eventSink(NavAction(2131428558))
    }

    /** The data and privacy options. */
    override fun dataPrivacyClicked() {
        eventSink(NavAction(com.selravik.system2.R.id.open_privacy_options))
    }

    /** The bundled open source licences. */
    override fun ossLicensesClicked() {
        eventSink(NavAction(com.selravik.system2.R.id.open_source_licenses_fragment))
    }

    /** Back to the app's home screen. */
    override fun goToIkeaHome() {
        eventSink(NavAction(com.selravik.system2.R.id.home_screen))
    }

    /** The privacy statement options. */
    override fun privacyClicked() {
        eventSink(NavAction(com.selravik.system2.R.id.privacy_statement_options_fragment))
    }

    override fun openUrl(url: LegalDocumentUrl) {
        openUrl(context, url.url)
    }
}
