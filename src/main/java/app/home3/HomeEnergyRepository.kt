/*
 * Keeps a home's energy data and its onboarding answers in two state flows and moves them between
 * the cloud energy manager and local preferences. Read calls (fetchHome and the consumption,
 * price, forecast and similar-home calls) pass a request object to the cloud service and map the
 * response into app models. fetchHome and refreshHome also replace homeState, and fetchHome
 * rebuilds modelState from the home it gets. Writes go the other way: updateModel changes the
 * answers and the stored zone, saveHomeState merges those answers into the current home and sends
 * it, and updateHome sends a whole home. clearState resets both flows and the related stored keys
 * to their empty starting values.
 */
package app.home3

import androidx.core.content.edit
import app.home3.ConfigRepository
import app.data.storage.UserPreferencesStore
import app.data.storage.VirtualHomeStorage
import app.energy6.AlwaysOnConsumption
import app.energy6.ConsumerElectronicsConsumption
import app.energy6.ConsumptionItem
import app.energy6.ConsumptionLimitRange
import app.energy6.ConsumptionSimilarHomeFilter
import app.energy6.ConsumptionSimilarHomeGroup
import app.energy6.CookingConsumption
import app.energy6.CoolingConsumption
import app.energy6.ElectricVehicleConsumption
import app.energy6.EnergyConsumption
import app.energy6.EnergyHome
import app.energy6.EnergyHomeConsumptionComparison
import app.energy6.EnergyOnboarding
import app.energy6.FridgeFreezerConsumption
import app.energy6.HeatingConsumption
import app.energy6.LightingConsumption
import app.energy6.OtherConsumption
import app.energy6.SpotPrice
import app.energy6.TemperatureForecast
import app.energy6.WashingConsumption
import app.energy6.WaterHeatingConsumption
import app.talvonex.EnergyHomeMapper
import app.talvonex.SharedMapper
import app.exception.HomeAccessDeniedException
import app.exception.HomeNotConnectedException
import app.exception.NoVirtualHomeException
import timber.log.Timber
import app.services.AppServices
import kotlinx.datetime.LocalDateTime as DateTime
import kotlinx.datetime.LocalDate as ExtendedDate
import app.ui2.fromZonedDateTime
import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionCategoryDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyApplianceDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeAddressDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeRequestDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyProfileRequestDTO
import com.selravik.system2.data.source.api.home.HomeSmartCloudService
import com.selravik.system2.domain.model.config.EnergyConfig
import com.selravik.system2.domain.model.home.energy.ConsumptionSimilarHomeCategory
import com.selravik.system2.domain.model.home.energy.EnergyZone
import com.selravik.system2.domain.model.home.energy.HomeAppliance
import com.selravik.system2.domain.model.home.energy.HomeExtra
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.domain.model.units.TimeResolution
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class HomeEnergyRepository(
    val cloudApi: HomeSmartCloudService,
    val homeSmartCloudStorage: VirtualHomeStorage,
    internal val preferencesStorage: UserPreferencesStore,
    private val configRepository: ConfigRepository,
    private val mapper: EnergyHomeMapper,
    private val sharedMapper: SharedMapper,
    val scopes: AppServices
) {

    /**
     * Null until fetchHome, refreshHome, updateHome or saveHomeState sets a home. It is set back
     * to null by clearState and by a fetch that is denied access.
     */
    internal val homeState = MutableStateFlow<EnergyHome?>(null)

    /** The energy home as last loaded, read-only for use cases and view models. */
    val energyFlow: StateFlow<EnergyHome?> get() = homeState

    /**
     * Starts as null, and clearState sets it back to null.
     */
    private val listState = MutableStateFlow<List<SpotPrice>?>(null)

    /**
     * The onboarding answers. They start empty, with no zone, no profile fields, empty appliance
     * and extra maps and both completion flags false. clearState rebuilds this same value, so any
     * new field has to be added in both places.
     */
    val modelState = MutableStateFlow<EnergyOnboarding>(
        EnergyOnboarding(
            shownInfoScreen = false,
            energyZone = null,
            postalCode = null,
            homeType = null,
            area = null,
            residents = null,
            heatSource = null,
            waterHeating = null,
            homeAppliances = emptyMap<Any, Any>(),
            extras = emptyMap<Any, Any>(),
            completedEnergyProfile = false,
            completedUserEstimate = false
        )
    )

    /** The onboarding answers ([modelState]) under the name the energy home screen reads them by. */
    val onboarding: StateFlow<EnergyOnboarding> get() = modelState

    /**
     * Reads the stored energy home data into this repository's state and keeps following the
     * storage, in the app scope, so the start sequence does not wait for it.
     */
    fun launchCaches(): Job = scopes.scope.launch { CollectHomeFlow(this@HomeEnergyRepository)() }

    /**
     * Throws NoVirtualHomeException when no virtual home is stored or the stored one has a null
     * id.
     */
    fun getHomeId(): String {
        return homeSmartCloudStorage.virtualHomeData?.id
            ?: throw NoVirtualHomeException
    }

    /**
     * Builds an energy profile from the current onboarding answers and sends it with the postal
     * code. Each enum answer that is not set is sent as the literal "missing". The appliance list
     * holds the extras first and then the home appliances, and a null map adds nothing.
     */
    suspend fun refreshHome(): EnergyHome {
        val model = modelState.value
        val profile = EnergyProfileRequestDTO(
            type = model.homeType?.let { mapper.homeTypeKey(it) } ?: "missing",
            area = model.area,
            persons = model.residents,
            heatSource = model.heatSource?.let { mapper.heatSourceKey(it) } ?: "missing",
            hotWaterSource = model.waterHeating?.let { mapper.waterHeatingKey(it) } ?: "missing",
            appliances = model.extras
                ?.map { (key, quantity) ->
                    EnergyApplianceDTO(
                        type = mapper.extraKey(key as HomeExtra),
                        count = quantity as Int
                    )
                }
                .orEmpty()
                    + model.homeAppliances
                ?.map { (key, quantity) ->
                    EnergyApplianceDTO(
                        type = mapper.applianceKey(key as HomeAppliance),
                        count = quantity as Int
                    )
                }
                .orEmpty()
        )
        // The map keys are cast to HomeExtra and HomeAppliance and the counts to Int, so any other
        // type stored in those maps throws ClassCastException here.
        val home = cloudApi.callEnergyManager(
            EnergyHomeConnectContinuation(
                repository = this,
                request = EnergyHomeRequestDTO(
                    profile = profile,
                    address = EnergyHomeAddressDTO(
                        postalCode = model.postalCode
                    )
                )
            )
        )
        // The home is mapped with both dismissal flags false and no consent, unlike fetchHome.
        // Only homeState is replaced here; the onboarding answers are left as they are.
        val value = mapper.toHomeModel(
            home,
            false,
            false,
            null
        )
        homeState.update { value }
        return value
    }

    /**
     * Actual consumption for the range. It goes through the same mapper as getConsumptionSeries,
     * but with isForecast set to false.
     */
    suspend fun getConsumption(
        from: DateTime,
        to: DateTime,
        timeResolution: TimeResolution
    ): List<EnergyConsumption> {
        return cloudApi
            .callEnergyManager(
                EnergyConsumptionFetcher(
                    repository = this,
                    from = from,
                    to = to,
                    resolution = timeResolution
                )
            )
            .map { dto ->
                mapper.toConsumption(
                    consumptionDto = dto,
                    isForecast = false
                )
            }
    }

    // Truncates toward zero and adds one only when the remaining fraction is above one half.
    private fun roundToWhole(value: Double): Double {
        // toInt truncates toward zero, so 2.7 gives 2 and then 3, while 2.5 stays 2 because the
        // fraction must be strictly above 0.5. For -2.7 the truncation gives -2, the fraction is
        // -0.7, and the result stays -2.
        var rounded = value.toInt()
        if (value - rounded > 0.5) {
            rounded++
        }
        return rounded.toDouble()
    }

    /**
     * Fetches the category breakdown and turns each entry into a typed ConsumptionItem. The value
     * is divided by 1000 and rounded with roundToWhole, and the percentage is rounded as it is.
     */
    suspend fun getConsumptionBreakdown(
        from: DateTime,
        to: DateTime
    ): List<ConsumptionItem> {
        val response = cloudApi
            .callEnergyManager(
                EnergyCategoriesFetcher(
                    repository = this,
                    from = from,
                    to = to
                )
            )

        // Each entry is first copied into a ConsumptionCategoryDTO, and the second map then picks
        // the item class from its name.
        return response.breakdown.map { dto ->
            ConsumptionCategoryDTO(
                name = dto.name,
                value = dto.value,
                percentage = dto.percentage
            )
        }.map { dto ->
            when (dto.name) {
                "heating" -> {
                    // For example, a value of 12_600 becomes 12.6 and then 13, and a percentage of
                    // 33.5 becomes 33.
                    HeatingConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "fridge_freezer" -> {
                    FridgeFreezerConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "cooling" -> {
                    CoolingConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "cooking" -> {
                    CookingConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "electric_vehicle" -> {
                    ElectricVehicleConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "always_on" -> {
                    AlwaysOnConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "consumer_electronics" -> {
                    ConsumerElectronicsConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "water_heating" -> {
                    WaterHeatingConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "washing" -> {
                    WashingConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                "lighting" -> {
                    LightingConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }

                else -> {
                    // Any name not matched above, including new ones from the backend, is counted
                    // as other consumption rather than dropped.
                    OtherConsumption(
                        value = roundToWhole(dto.value / 1_000),
                        percentage = roundToWhole(dto.percentage)
                    )
                }
            }
        }
    }

    /**
     * Loads the home. On success it also loads consent, applies the locally stored dismissal flags
     * and then sets both homeState and modelState. On failure it throws an exception chosen from
     * the text of the error body.
     */
    suspend fun fetchHome(): EnergyHome {
        // Only this call checks isSuccessful itself. The other calls here use the value that
        // callEnergyManager returns.
        val response = cloudApi.callEnergyManager(EnergyHomeFetcher(this))
        if (response.isSuccessful) {
            val consent = fetchConsent()
            Timber.i("Energy consent in backend: $consent")
            val energyHome = mapper.toHomeModel(
                response.body()!!,
                preferencesStorage.preferences.getBoolean("ok_poa_dismissed", false),
                preferencesStorage.preferences.getBoolean("solar_panel_message_dismissed", false),
                consent
            )
            // When the MockSpotPrices config value is the string "true", the power-of-attorney
            // state comes from the MockPoaState config through getPoaState and is also saved under
            // "poa_state". Otherwise the state the mapper read from the response is kept.
            val poaState = if (configRepository.getState().findEnergyConfig(EnergyConfig.MockSpotPrices).value == "true") {
                getPoaState()
                    .also { value ->
                        preferencesStorage.preferences.edit {
                            putString("poa_state", value.name)
                        }
                    }
            } else {
                energyHome.poaState
            }
            // The lambda always returns a home, so the non-null assertion cannot fail here.
            val updatedHome = homeState.updateAndGet {
                energyHome.copy(
                    poaState = poaState
                )
            }!!
            // The zone comes from the current answers, or else from the "key_energy_zone"
            // preference. A stored string that is not an EnergyZone name makes valueOf throw.
            modelState.updateAndGet { value ->
                mapper.toZonedHome(
                    home = updatedHome,
                    zone = value.energyZone
                        ?: homeSmartCloudStorage.preferences
                            .getString("key_energy_zone", null)
                            ?.let { EnergyZone.valueOf(it) }
                )
            }
            return updatedHome
        }
        // A missing error body becomes the empty string, so neither marker below matches and it
        // ends in the generic error.
        val error = response.errorBody()?.string() ?: ""
        return if (error.contains("HOME_NOT_CONNECTED_TO_ENERGY")) {
            throw HomeNotConnectedException
        } else if (error.contains("ACCESS_TO_HOME_DENIED")) {
            // A denied home is forgotten both in storage and in memory before the exception is
            // thrown, so the next getHomeId throws NoVirtualHomeException.
            homeSmartCloudStorage.saveVirtualHome(null)
            homeState.update { null }
            throw HomeAccessDeniedException
        } else {
            // Kotlin's error throws IllegalStateException with the body text as its message. Every
            // branch of this if throws, so the return never completes.
            throw error(error)
        }
    }

    /**
     * The energy home with its settings (zone, power of attorney, consent), fetched from the energy
     * manager the way the usage screen's loadSettings loads them: [fetchHome].
     */
    suspend fun loadSettings(): EnergyHome = fetchHome()

    /**
     * A missing zone falls back to EnergyZone.SE4. A missing "selected_region" preference throws
     * before any request is sent.
     */
    suspend fun getSpotPrices(
        fromDate: ExtendedDate
    ): List<SpotPrice> {
        val zone = modelState.first().energyZone
            ?: EnergyZone.SE4
        val region = preferencesStorage.preferences.getString("selected_region", null)
            ?: throw IllegalStateException("No region selected")
        return cloudApi
            .callEnergyPrices(
                FetchSpotPrices(
                    areaCode = region,
                    zone = zone,
                    period = fromDate
                )
            )
            .map { price ->
                val currency = try {
                    // An unknown or null currency code throws here, and the price is then labelled
                    // with the "XXX" currency.
                    Currency.getInstance(price.currency)
                } catch (e: Throwable) {
                    Currency.getInstance("XXX")
                }
                // SEK prices are multiplied by 100 and kept to 0 decimals; any other currency is
                // kept as it is with 1 decimal.
                val (valueToStore, decimalPlace) = when (price.currency) {
                    "SEK" -> Pair(
                        100f,
                        0
                    )

                    else -> Pair(
                        1f,
                        1
                    )
                }
                // The price goes through its string form into BigDecimal, so the scaling and
                // HALF_UP rounding are not affected by float error. For example, 1.2345 SEK
                // becomes 123.45 and then 123, and 0.0456 in another currency becomes 0.0.
                val roundedPrice = price.price
                    ?.let { BigDecimal(it.toString()) }
                    ?.multiply(BigDecimal(valueToStore.toDouble()))
                    ?.setScale(
                        decimalPlace,
                        RoundingMode.HALF_UP
                    )
                    ?.toFloat()
                // The format uses the default locale's currency pattern with the currency symbol
                // cleared. Values strictly between -10 and 10 get exactly one decimal, so 0.0 is
                // shown as "0.0", while 123 is shown with none. A null price gives an empty label.
                val formattedPrice = roundedPrice?.let { value ->
                    (NumberFormat.getCurrencyInstance() as DecimalFormat).run {
                        setCurrency(currency)
                        if (value > -10 && value < 10) {
                            maximumFractionDigits = 1
                            minimumFractionDigits = 1
                        } else {
                            maximumFractionDigits = 0
                        }
                        decimalFormatSymbols = decimalFormatSymbols.apply {
                            currencySymbol = ""
                        }
                        format(value)
                    }
                }.orEmpty()
                SpotPrice(
                    fractionalPrice = roundedPrice,
                    priceLabel = formattedPrice,
                    unit = sharedMapper.toEnergyUnit(price.unit),
                    currencyLabel = currency.displayName,
                    start = price.start.fromZonedDateTime(),
                    end = price.end.fromZonedDateTime(),
                    isPreliminary = price.isPreliminary
                )
            }
    }

    /**
     * Same request shape as getConsumption, but sent as ForecastFetcher and mapped with isForecast
     * set to true.
     */
    suspend fun getConsumptionSeries(
        from: DateTime,
        to: DateTime,
        timeResolution: TimeResolution
    ): List<EnergyConsumption> {
        return cloudApi
            .callEnergyManager(
                ForecastFetcher(
                    repository = this,
                    start = from,
                    end = to,
                    resolution = timeResolution
                )
            )
            .map { dto ->
                mapper.toConsumption(
                    consumptionDto = dto,
                    isForecast = true
                )
            }
    }

    /**
     * Passes the average and distribution through unchanged and converts only the unit.
     */
    suspend fun getSimilarHomesReport(
        from: DateTime,
        to: DateTime
    ): EnergyHomeConsumptionComparison {
        val value = cloudApi.callEnergyManager(
            SimilarHomesFetcher(
                repository = this,
                start = from,
                end = to
            )
        )
        return EnergyHomeConsumptionComparison(
            average = value.average,
            unit = sharedMapper.toEnergyUnit(value.unit),
            distribution = value.distribution
        )
    }

    /**
     * Turns each backend filter key into a category, and any key not listed becomes OTHER. A
     * missing limitRanges stays null instead of becoming an empty range.
     */
    suspend fun getSimilarHomesGroup(): ConsumptionSimilarHomeGroup {
        val value = cloudApi.callEnergyManager(SimilarHomesFetcher2(this))
        return ConsumptionSimilarHomeGroup(
            contributors = value.contributors,
            filters = value.filters.map { filter ->
                ConsumptionSimilarHomeFilter(
                    key = when (val key = filter.key) {
                        "persons" -> ConsumptionSimilarHomeCategory.PERSONS
                        "living_area" -> ConsumptionSimilarHomeCategory.LIVING_AREA
                        "house_type" -> ConsumptionSimilarHomeCategory.HOUSE_TYPE
                        "heating_type_primary" -> ConsumptionSimilarHomeCategory.HEATING_TYPE_PRIMARY
                        else -> ConsumptionSimilarHomeCategory.OTHER
                    },
                    limitValues = filter.limitValues,
                    limitRanges = filter.limitRanges?.let { ranges ->
                        ConsumptionLimitRange(
                            minimum = ranges.min,
                            maximum = ranges.max
                        )
                    }
                )
            }
        )
    }

    /**
     * Copies each temperature as it is and converts its start and end with fromZonedDateTime.
     */
    suspend fun getTemperatureForecast(
        from: DateTime,
        to: DateTime,
        timeResolution: TimeResolution
    ): List<TemperatureForecast> {
        return cloudApi
            .callEnergyManager(
                FetchWeather(
                    owner = this,
                    startTime = from,
                    endTime = to,
                    resolution = timeResolution
                )
            )
            .map { dto ->
                TemperatureForecast(
                    temperature = dto.temperature,
                    start = dto.start.fromZonedDateTime(),
                    end = dto.end.fromZonedDateTime()
                )
            }
    }

    /**
     * The endpoint comes from the "energy_consent_endpoint" preference and may be null. A
     * successful response stores its consent, which is null when the body is missing. A failed
     * response stores null and returns null, so the stored flag always follows the last answer.
     */
    suspend fun fetchConsent(): Boolean? {
        val response = cloudApi.callEnergyManager(FetchEnergyConsent(preferencesStorage.preferences.getString("energy_consent_endpoint", null)))

        return if (response.isSuccessful) {
            val consent = response.body()?.consent
            preferencesStorage.setEnergyAnalyticsAccepted(consent)
            response.body()?.consent
        } else {
            preferencesStorage.setEnergyAnalyticsAccepted(null)
            null
        }
    }

    /**
     * An empty or unknown MockPoaState value makes valueOf throw, and any such failure gives
     * NotConnected.
     */
    private fun getPoaState(): PoaState {
        return try {
            PoaState.valueOf(
                configRepository.getState()
                    .findEnergyConfig(EnergyConfig.MockPoaState)
                    .value
                    .orEmpty()
            )
        } catch (e: Throwable) {
            PoaState.NotConnected
        }
    }

    /**
     * Sets both flows and the list back to their starting values, clears the stored zone and
     * virtual home, resets the "ok_poa_dismissed" flag and clears the analytics acceptance.
     */
    fun clearState() {
        homeState.update { null }
        modelState.update {
            EnergyOnboarding(
                shownInfoScreen = false,
                energyZone = null,
                postalCode = null,
                homeType = null,
                area = null,
                residents = null,
                heatSource = null,
                waterHeating = null,
                homeAppliances = emptyMap<Any, Any>(),
                extras = emptyMap<Any, Any>(),
                completedEnergyProfile = false,
                completedUserEstimate = false
            )
        }
        listState.update { null }
        homeSmartCloudStorage.saveEnergyZone(null)
        homeSmartCloudStorage.saveVirtualHome(null)
        preferencesStorage.preferences.edit {
            putBoolean("ok_poa_dismissed", false)
        }
        preferencesStorage
            .setEnergyAnalyticsAccepted(null)
    }

    /**
     * The state is changed only after the update call returns, so if that call throws, homeState
     * and modelState stay as they were. The zone in the answers is kept, since the mapper is given
     * the current one.
     */
    suspend fun updateHome(model: EnergyHome) {
        val updateDto = mapper.toHomeUpdateDto(model)
        cloudApi.callEnergyManager(
            UpdateEnergyHome(
                owner = this,
                update = updateDto
            )
        )
        homeState.update { model }
        modelState.update { value ->
            mapper.toZonedHome(
                home = model,
                zone = value.energyZone
            )
        }
    }

    /**
     * Merges the profile fields from the onboarding answers into the current home. When none is
     * loaded, it fetches one first, and that fetch can throw as fetchHome does. Null appliance and
     * extra maps are sent as empty maps.
     */
    suspend fun saveHomeState() {
        val home = modelState.value
        val homeValue = (homeState.value ?: fetchHome()).copy(
            postalCode = home.postalCode,
            homeType = home.homeType,
            area = home.area,
            residents = home.residents,
            heatSource = home.heatSource,
            waterHeating = home.waterHeating,
            homeAppliances = home.homeAppliances.orEmpty(),
            extras = home.extras.orEmpty()
        )
        val updateDto = mapper.toHomeUpdateDto(homeValue)
        cloudApi.callEnergyManager(
            UpdateEnergyHomeSettings(
                owner = this,
                update = updateDto
            )
        )
        // Only homeState is replaced; modelState already holds the answers that were sent.
        homeState.update { homeValue }
    }

    /**
     * Replaces the answers and saves their zone, so a null zone also clears the stored one.
     */
    fun updateModel(model: EnergyOnboarding) {
        modelState.update { model }
        homeSmartCloudStorage.saveEnergyZone(model.energyZone)
    }
}
