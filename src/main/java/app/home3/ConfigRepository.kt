package app.home3

import timber.log.Timber

import app.core2.ConstraintLinker
import app.core2.TaggedHolder
import app.core2.Handler2
import app.talvonex.ConfigMerger
import systemconfig.AppRatingConfigInfo
import systemconfig.EnergyConfigInfo
import systemconfig.FeatureFlagInfo
import systemconfig.PushNotificationConfigInfo
import systemconfig.SystemConfigs
import systemconfig.DeveloperFlagInfo
import systemconfig.SystemConfigInfo
import systemconfig.LaunchAppInSandbox
import systemconfig.PrintAnalytics
import systemconfig.PrintHubApiCalls
import systemconfig.PrintOtherApiCalls
import systemconfig.PrintSocketEvents
import com.selravik.system2.domain.model.config.DeveloperFlag
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.domain.model.config.AppRatingConfig
import com.selravik.system2.domain.model.config.EnergyConfig
import com.selravik.system2.domain.model.config.FeatureFlag
import com.selravik.system2.domain.model.config.PushNotificationConfig
import com.selravik.system2.domain.model.config.SystemConfigs.State
import home.profile.FeatureKeys
import com.selravik.system2.legacy_core.integration.IntegrationRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.core.ConfigLogger as Log2

class ConfigRepository(
	val remoteSource: ConstraintLinker,
	val localSource: TaggedHolder,
	@JvmField val cache: Handler2,
	val mapper: ConfigMerger,
	keyTypes: FeatureKeys
) {

	/**
	 * Starts in the Empty state with no entries until the first merge publishes real data.
	 */
	private val state = MutableStateFlow(
		SystemConfigs(
			featureFlags = emptyList(),
			appRatings = emptyList(),
			energy = emptyList(),
			push = emptyList(),
			developerFlags = emptyList(),
			state = State.Empty
		)
	)

	fun mergeConfigs(
		dto: SystemConfigDTO,
		localSettingsData: List<DeveloperFlagInfo>,
		systemConfigState: State
	) {
		val mappedFlags = dto.featureFlags.map {
			// Keys that don't parse to a FeatureFlag become FeatureFlag.Missing, so the raw key is
			// kept in the description for the missing-config warning.
			val feature = mapper.keyTypes.parse(it.key) as? FeatureFlag ?: FeatureFlag.Missing
			val desc = when(feature) {
				FeatureFlag.Missing -> "Unknown Key \"${it.key}\" - ${it.debugDescription}"
				else -> it.debugDescription ?: "Missing Description"
			}
			// When exceptions is null or no region matches, the flag keeps its default enabled
			// value; isClientWritable defaults to false.
			FeatureFlagInfo(
				type = feature,
				title = it.debugTitle ?: "Key(${it.key})",
				description = desc,
				// A region-specific exception overrides the default value
				enabled = it.exceptions?.firstOrNull { e ->
					e.region == mapper.userPreferences.preferences.getString("selected_region", null)
				}?.enabled ?: it.enabled,
				editable = it.editableByClient ?: false
			)
		}


		// A null appRatingConfig list yields no app-rating entries rather than failing.
		val appRating = dto.appRatingConfig?.map {
			val config = mapper.keyTypes.parse(it.key) as? AppRatingConfig
				?: AppRatingConfig.Missing
			val description = when(config) {
				AppRatingConfig.Missing -> "Unknown Key ${it.key} - ${it.debugDescription}"
				else -> it.debugDescription ?: "Missing Description"
			}
			AppRatingConfigInfo(
				type = config,
				description = description,
				title = it.debugTitle ?: "Missing Title",
				value = it.value
			)
		} ?: emptyList()
		val energyConfig = dto.energyConfig.map {
			val config = mapper.keyTypes.parse(it.key) as? EnergyConfig
				?: EnergyConfig.Missing
			EnergyConfigInfo(
				type = config,
				description = when(config) {
					EnergyConfig.EnergyRegionalEndpoint -> "Spot prices regional endpoint"
					EnergyConfig.EnergyGlobalEndpoint -> "Spot Prices Global Endpoint"
					EnergyConfig.IkeaFamilyClientId -> "Loyalty Club Client Id"
					EnergyConfig.IkeaFamilyLoginEndpoint -> "Loyalty Club Login Endpoint"
					EnergyConfig.IkeaFamilyLogoutEndpoint -> "Loyalty Club Logout Endpoint"
					EnergyConfig.MockSpotPrices -> "Mock Spot Prices"
					EnergyConfig.MockSpotPriceMinValue -> "Mock Spot Price Min Value"
					EnergyConfig.MockSpotPriceMaxValue -> "Mock Spot Price Max Value"
					EnergyConfig.MockSpotPriceSuccessRate -> "Mock Spot Price Success Rate"
					else -> "Unknown config ${it.key}"
				},
				title = "Energy Config",
				value = it.value
			)
		}
		val pushNotificationConfig = dto.pushNotificationConfig.map {
			val config = mapper.keyTypes.parse(it.key) as? PushNotificationConfig
				?: PushNotificationConfig.Missing
			PushNotificationConfigInfo(
				type = config,
				title = when(config) {
					PushNotificationConfig.RegionalEndpoint -> "Regional Endpoint for Push Notifications"
					PushNotificationConfig.GlobalEndpoint -> "Global Endpoint for Push Notifications"
					else -> "Unknown config ${it.key}"
				},
				value = it.value
			)
		}
		// Used only to find Missing entries for the warning; state keeps each group separately.
		val allData: List<SystemConfigInfo> =
			localSettingsData + pushNotificationConfig + energyConfig + appRating + mappedFlags

		state.update {
			it.copy(
				state = systemConfigState,
				featureFlags = mappedFlags.map { flag -> flag as FeatureFlagInfo },
				appRatings = appRating.map { config -> config as AppRatingConfigInfo },
				energy = energyConfig.map { config -> config as EnergyConfigInfo },
				push = pushNotificationConfig.map { config -> config as PushNotificationConfigInfo },
				developerFlags = localSettingsData
			)
		}

		// Every unparsed key from this merge is logged in one warning, one entry per line.
		val missingConfigs = allData.filter { it.isMissing }
		if (missingConfigs.isNotEmpty()) {
			Log2.Default.warn(
				"Unknown System Configs needs implementing:" + missingConfigs
					.joinToString(separator = "\n")
			)
		}
	}

	/**
	 * Returns the current snapshot only, without waiting for later merges.
	 */
	fun getState() = state.value

	/**
	 * The start's configuration step: fetches the remote, cached and local configuration and
	 * stores the merged result in the state before the start goes on.
	 */
	suspend fun fetchConfigAndStore() = observeConfigs()

	/**
	 * The repository's start (the legacy start coroutine's step): loads the bundled configuration
	 * and the developer overrides, fetches the feature flags and stores the merge, as the start's
	 * configuration step does; suspends until the sources complete.
	 */
	suspend fun start() = observeConfigs()

	// Combines the remote, cached and local sources and merges every emission into the state.
	suspend fun observeConfigs() {
		// Wrapping in flow defers each fetch until the combined flow is collected. The DI passes the
		// feature-flag API fetch as localSource (TaggedHolder) and the bundled config as remoteSource
		// (ConstraintLinker); the developer flags come from the overrides store (cache).
		val remote = flow { emit(localSource.fetchSystemConfig()) }
		val local = flow { emit(developerFlags()) }
		val cached = flow { emitAll(remoteSource.fetchFlow()) }

		// Emits only after remote and cache have each emitted once; a fetch without feature flags
		// (a failed fetch answers an empty default) falls back to the bundled config.
		val remoteWithState = combine(remote, cached) { remoteResponse, cachedResponse ->
			if (remoteResponse.featureFlags.isNotEmpty()) remoteResponse to State.DevLocalRemote
			else (cachedResponse ?: remoteResponse) to State.DevLocal
		}

		// Each combined emission triggers a full merge; collect suspends until all sources
		// complete.
		combine(remoteWithState, local) { (remoteResponse, nextState), localData ->
			mergeConfigs(remoteResponse, localData, nextState)
		}.collect()
	}

	/**
	 * The developer flags, each on where the overrides store holds true under the flag's config key.
	 */
	private fun developerFlags(): List<DeveloperFlagInfo> {
		val overrides = cache.getAll2()
		fun isOn(flag: DeveloperFlag) = mapper.keyTypes.toKey(flag)?.let { overrides[it] } == true
		return listOf(
			LaunchAppInSandbox(isOn(DeveloperFlag.LaunchAppIntoSandbox)),
			PrintSocketEvents(isOn(DeveloperFlag.PrintSocketEvents)),
			PrintHubApiCalls(isOn(DeveloperFlag.PrintHubApiCalls)),
			PrintOtherApiCalls(isOn(DeveloperFlag.PrintOtherApiCalls)),
			PrintAnalytics(isOn(DeveloperFlag.PrintAnalytics))
		)
	}

	/**
	 * The integrations (the hub account's Alexa link among them), which the graph hands in with the
	 * startup that refreshes them (ServiceFactories.configRepository); read when a refresh runs.
	 */
	lateinit var integrationRepository: Provider<IntegrationRepository>

	private val integrationRefreshScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

	/**
	 * Refreshes the Alexa linking status (the integrations' status and parameters) from the cloud,
	 * as the startup's configuration step asks. The sync's flow stays open after its answer, so it
	 * runs in its own coroutine and the startup does not wait on it.
	 */
	fun alexaLinkingStatusRefresh() {
		val repository = integrationRepository.get()
		integrationRefreshScope.launch { repository.updateIntegrationStatusAndParams() }
	}
}
