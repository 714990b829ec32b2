package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import app.account.AccountUseCase
import app.analytics.AnalyticsTracker
import app.cache.CacheCleaner
import app.cache.ExperimentalFeaturesUseCase
import app.common.launchCatching
import app.config.EnvironmentConfigProvider
import app.home.FetchVirtualHome
import app.hub.HubInfoUseCase
import app.hub.HubUpdateUseCase
import app.info.AppInfo
import app.legal.LegalDocuments
import app.locale.LocaleProvider
import app.privacy.PrivacyRepository
import app.privacy.PrivacySettingsUseCase
import app.releasenotes.ReleaseNotesUseCase
import app.scheduling.TaskScheduler
import app.sync.SettingsSync
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Several dependencies share a type. LoadSettingsStateJob uses releaseNotes and
 * ResetUpdateStateJob uses experimentalFeatures.
 */
class SettingsViewModel(
    appInfo: AppInfo,
    val settingsSync: SettingsSync,
    val accountRepository: AccountRepository,
    val hubUpdate: HubUpdateUseCase,
    val hubInfo: HubInfoUseCase,
    val privacyRepository: PrivacyRepository,
    val privacySettings: PrivacySettingsUseCase,
    val accountUseCase: AccountUseCase,
    val taskScheduler: TaskScheduler,
    val legalDocuments: LegalDocuments,
    val localeProvider: LocaleProvider,
    val latestReleaseNotes: ReleaseNotesUseCase,
    val cacheCleaner: CacheCleaner,
    val fetchVirtualHome: FetchVirtualHome,
    val releaseNotes: ReleaseNotesUseCase,
    val analytics: AnalyticsTracker,
    val environmentConfigProvider: EnvironmentConfigProvider,
    val experimentalFeaturesReader: ExperimentalFeaturesUseCase,
    val experimentalFeatures: ExperimentalFeaturesUseCase,
    val energyRepository: app.home3.HomeEnergyRepository,
) : ViewModel() {
    /**
     * Only appVersion is set here, so every other field starts at the SettingsUiState default.
     */
    val uiState: MutableStateFlow<SettingsUiState> =
        MutableStateFlow(
            SettingsUiState(appVersion = "1.33.0 (6475)"),
        )
    val releaseNotesUrl: String = "https://static.releases.example/releaseNotes/"

    init {
        // Launched with plain viewModelScope.launch, so failures here do not go through
        // launchCatching as the next three do. All four jobs run concurrently, with no ordering
        // between them.
        viewModelScope.launch { SettingsStartupJob(this@SettingsViewModel).run() }
        launchCatching { SettingsCollectJob(this@SettingsViewModel).run() }
        launchCatching { SettingsRefreshJob(this@SettingsViewModel).run() }
        launchCatching { SettingsWatchJob(this@SettingsViewModel).run() }
    }

    /**
     * The forget-hub sheet's confirm action: launches ObserveSettingsJob in the view model's scope
     * (not awaited), so it is not tied to the sheet, which is dismissed right after.
     */
    fun onForget() {
        viewModelScope.launch { ObserveSettingsJob(this@SettingsViewModel).run() }
    }

    /**
     * Reloads the settings (virtual home, release notes) through LoadSettingsStateJob; isLoading
     * stays true until both loads return. ProductInformationFragment calls it after an install.
     */
    suspend fun refresh() = LoadSettingsStateJob(this).run()

    /* The legal re-approval screen's loads (LegalReApprovalFragment; LegalReApprovalLoads does the work). */

    /** The countries the app is offered in. */
    suspend fun fetchRegions() = LegalReApprovalLoads(this).fetchRegions()

    /** The user's region's legal documents, the ones loaded already when they are this region's. */
    suspend fun getLegalDocs() = LegalReApprovalLoads(this).getLegalDocs()

    /** The user's region's legal documents fetched again. */
    suspend fun loadLegalDocs() = LegalReApprovalLoads(this).loadLegalDocs()

    /** The terms among the region's documents, fetched again when asked from the settings. */
    suspend fun getTermsAndConditions(inSettings: Boolean) = LegalReApprovalLoads(this).getTermsAndConditions(inSettings)

    /** Whether the region's privacy policy must be accepted (its update is forced). */
    fun isRegionPolicyMandatory() = LegalReApprovalLoads(this).isRegionPolicyMandatory()

    /** The cookie consent's re-approval worked out again from when it was accepted. */
    fun getCookiesData() = LegalReApprovalLoads(this).getCookiesData()
}
