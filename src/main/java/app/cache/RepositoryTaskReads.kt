package app.cache

import app.energy.EnergyUseCase
import app.energy3.EnergyPeriodLoader
import app.energy6.EnergyConsumption
import app.energy6.EnergyHome
import app.home3.HomeEnergyRepository
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution
import kotlinx.datetime.LocalDate
import app.data.storage.IkeaFamilyStorage
import app.flow3.PreferencesHolder
import app.home3.ConfigPreferences
import com.selravik.system2.data.model.dto.family.IkeaFamilyAccessData
import energy.EnergyPreferences
import feature.BaseFeatureTask
import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The home's consumption over the [period] that holds [date], in the form RepositoryTask.loadConsumption
 * (the usage screen's prices) calls it: the same span EnergyPeriodLoader computes, then the
 * repository's from/to call.
 */
@Suppress("UNCHECKED_CAST")
suspend fun HomeEnergyRepository.getConsumption(
    date: LocalDate,
    period: EnergyConsumptionPeriod,
    resolution: TimeResolution,
): List<EnergyConsumption> =
    EnergyPeriodLoader(date, EnergyUseCase(this, 0), period, resolution)() as List<EnergyConsumption>

/**
 * Runs [block] in [context] and wraps its value, or the failure as the task's error handler maps it;
 * cancellation is not caught (RepositoryTask's runs, in the task's [dispatcher]).
 */
internal suspend fun <T> BaseFeatureTask.runCatchingWith(
    context: CoroutineContext,
    block: suspend () -> T,
): Result<T> = execute(errorHandler) { withContext(context) { block() } }

/** The same run in the context [selector] picks from the task's dispatchers (RepositoryTask kind 0's IndexedDispatcher(23)). */
internal suspend fun <T> BaseFeatureTask.runCatchingWith(
    selector: (AppServices) -> CoroutineContext,
    block: suspend () -> T,
): Result<T> = execute(errorHandler) { withContext(selector(dispatchers)) { block() } }

/** The context the task runs its work in: the one its selector picks from the dispatchers the graph set. */
internal val BaseFeatureTask.dispatcher: CoroutineContext get() = dispatcherSelector(dispatchers)

/** Clears the energy cache (home, onboarding model, list, stored zone and virtual home): [HomeEnergyRepository.clearState]. */
internal fun HomeEnergyRepository.clearCache() = clearState()

/** The whitelist version the app last stored (null before any), for RepositoryTask kind 1. */
internal fun ConfigPreferences.getLocalWhitelistVersion(): String? =
    preferences.preferences.getString("whitelist_version", null)

/** The energy settings overview's data (the energy home with zone, power of attorney, consent): [HomeEnergyRepository.loadSettings]. */
internal suspend fun HomeEnergyRepository.getZenveVo(): EnergyHome = loadSettings()

/** Stores [accessData] as the saved member-club access; null removes it (logging out). */
internal fun IkeaFamilyStorage.store(accessData: IkeaFamilyAccessData?) = saveAccessData(accessData)

/** The preferences that hold the member-club session tokens the older screens read. */
internal val PreferencesHolder.session: EnergyPreferences get() = preferences

/** Sets the member-club access token; null (logging out) removes the stored tokens. */
internal fun EnergyPreferences.setAccessToken(token: String?) =
    if (token != null) saveAccessToken(token) else clearAccessTokens()

/** Sets the member-club refresh token; null (logging out) removes the stored tokens. */
internal fun EnergyPreferences.setRefreshToken(token: String?) =
    if (token != null) saveRefreshToken(token) else clearAccessTokens()

/**
 * Runs [block] in the context [selector] picks from the task's dispatchers (ExperimentalFeatureGate's
 * runs, with SceneStateReducer(23)), as [runCatchingWith] does.
 */
internal suspend fun <T> BaseFeatureTask.runTask(selector: (Any?) -> Any?, block: suspend () -> T): Result<T> =
    execute(errorHandler) { withContext(selector(dispatchers) as CoroutineContext) { block() } }
