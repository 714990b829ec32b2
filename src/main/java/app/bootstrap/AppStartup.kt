package app.bootstrap

import app.action.ConfigRepository
import app.cache.RepositoryTask
import app.home3.EnergyHubRepository
import app.home3.HomeEnergyRepository
import app.home3.HubRepository
import app.home3.LoyaltyAuthRepository
import app.home3.RoomUploader
import app.home3.VirtualHomeRepository
import bridge.BootstrapBridge
import energy.analytics.AnalyticsWrapper
import feature.BaseFeatureTask
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AppStartup(
    internal val appAnalytics: AnalyticsWrapper,
    internal val configRepo: ConfigRepository,
    private val appStateRepo: EnergyHubRepository,
    internal val loyaltyRepo: LoyaltyAuthRepository,
    private val homeRepo: VirtualHomeRepository,
    internal val energyRepo: HomeEnergyRepository,
    internal val hubRepo: HubRepository,
    private val roomsRepo: RoomUploader,
    private val bootstrapBridge: BootstrapBridge,
) : BaseFeatureTask(1, false) {

    /**
     * A failed step fails the whole result, mapped by the task's error handler.
     */
    suspend fun execute(): Result<List<Job>> =
        execute(errorHandler) { runStartupSequence() }

    // Runs every startup step in order and collects the job of each one
    internal suspend fun runStartupSequence(): List<Deferred<BootstrapResult>> = listOf(
        startupStep("App start analytics") {
            // Launch events are recorded before any repository starts, since each step completes
            // before the next begins.
            appAnalytics.appLaunch()
            appAnalytics.appBootStarted()
            appStateRepo.appOnStart()
            appStateRepo.hubOnAppStart()
            appAnalytics.appRun()
        },

        startupStep("Fetch Configuration") {
            // Config is fetched and stored before any of the repo subscriptions below are
            // launched.
            configRepo.fetchConfigAndStore()
            configRepo.alexaLinkingStatusRefresh()
        },

        startupStep("Launch App State Repo subscriptions") {
            appStateRepo.launchUI()
        },

        startupStep("Launch Hub Repo subscriptions") {
            hubRepo.launchUI()
        },

        startupStep("Launch Home Repo subscriptions") {
            homeRepo.launchUI()
        },

        startupStep("Launch Rooms Repo subscriptions") {
            roomsRepo.launchUI()
        },

        startupStep("Subscribe to network") {
            appStateRepo.launchCaches()
        },

        startupStep("Read initial data for Loyalty Repo") {
            loyaltyRepo.launchCaches()
        },

        startupStep("Read initial data for Energy Repo") {
            energyRepo.launchCaches()
        },

        startupStep("Read initial User preferences") {
            bootstrapBridge.launchPreferences()
        },

        startupStep("Get legacy hub configs for New World") {
            migrateLegacyHubsCoroutine()
        },

        startupStep("Enable tracking/printing of home state events") {
            appStateRepo.enableHomeStateEvents()
        },

        // The hub repository's session to the last connected hub (RepositoryTask kind 7), on the app scope: the home it
        // loads becomes the hub repository's connected hub.
        startupStep("Connect to the last connected hub") {
            appStateRepo.scopes.scope.launch { RepositoryTask(hubRepo, appAnalytics).apply { dispatchers = appStateRepo.scopes }.execute() }
        },
    )

    /**
     * coroutineScope waits for the launched child, so steps run strictly in list order and each
     * returned Job has already completed.
     */
    private suspend fun startupStep(name: String, block: suspend () -> Unit): Deferred<BootstrapResult> = timedStep(name) {
        coroutineScope {
            launch(CoroutineName(name)) {
                // An exception thrown here is rethrown by coroutineScope, so the remaining steps
                // in the list never start.
                block()
            }
        }
    }

    /**
     * Times one step (its Job has completed when [step] returns) and hands it back as a completed
     * Deferred of its BootstrapResult, itself a Job: the sequence serves both its Job readers
     * (execute) and its result readers (runBootstrapCoroutine). A failed step throws before any
     * result exists, so each result is a required step's success.
     */
    private suspend fun timedStep(name: String, step: suspend () -> Job): Deferred<BootstrapResult> {
        val mark = TimeSource.Monotonic.markNow()
        step().join()
        return CompletableDeferred(BootstrapResult(name, required = true, time = mark.elapsedNow(), success = true))
    }
}
