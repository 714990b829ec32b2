/*
 * Converts energy-home data between the backend DTOs and the app's domain models, in both
 * directions. Five lazily built lists pair each backend string key with a domain enum value.
 * toHomeModel reads them from key to value, while toHomeUpdateDto and the *Key functions read them
 * from value to key. toHomeModel also writes the raw connection state to user preferences as a
 * side effect, and SharedMapper converts the energy units.
 */
package app.talvonex

import androidx.core.content.edit
import app.data.storage.UserPreferencesStore
import app.energy6.Advice
import app.energy6.ConsumptionSuggestion
import app.energy6.ConsumptionUserEstimate
import app.energy6.EnergyConsumption
import app.energy6.EnergyHome
import app.energy6.EnergyOnboarding
import app.time.HubTimeZone
import app.ui2.DateTimeUtils
import app.ui2.TimeUtils
import app.ui2.TimestampUtils
import com.selravik.system2.data.model.dto.energy.advice.AdviceDTO
import com.selravik.system2.data.model.dto.energy.advice.AdviceStatusDTO
import com.selravik.system2.data.model.dto.energy.advice.AdviceTypeDTO
import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyApplianceDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeAddressDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeUpdateDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyProfileDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyYearlyEstimateDTO
import com.selravik.system2.data.model.dto.energy.home.YearlyEstimateSuggestionDTO
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import com.selravik.system2.domain.model.home.energy.AdviceType
import com.selravik.system2.domain.model.home.energy.EnergyUnit
import com.selravik.system2.domain.model.home.energy.EnergyZone
import com.selravik.system2.domain.model.home.energy.HeatSource
import com.selravik.system2.domain.model.home.energy.HomeAppliance
import com.selravik.system2.domain.model.home.energy.HomeExtra
import com.selravik.system2.domain.model.home.energy.HomeType
import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.domain.model.home.energy.WaterHeating

/**
 * Every lookup into the key lists uses first, so a key or value missing from its list throws
 * NoSuchElementException rather than mapping to null.
 */
class EnergyHomeMapper(
    private val sharedMapper: SharedMapper,
    private val preferencesStorage: UserPreferencesStore,
) {
    /**
     * The next onboarding step becomes POA only when no postal code is known.
     */
    fun toZonedHome(home: EnergyHome, zone: EnergyZone?): EnergyOnboarding = EnergyOnboarding(
        shownInfoScreen = home.postalCode == null,
        energyZone = zone,
        postalCode = home.postalCode,
        homeType = home.homeType,
        area = home.area,
        residents = home.residents,
        heatSource = home.heatSource,
        waterHeating = home.waterHeating,
        homeAppliances = home.homeAppliances,
        extras = home.extras,
        completedEnergyProfile = home.isComplete(),
        completedUserEstimate = home.hasUserEstimate,
    )

    /**
     * Callable without an instance, since advice mapping uses neither the key lists nor the
     * injected dependencies.
     */
    companion object {
        // Builds Advice positionally from the DTO; the status and type whens have no else branch,
        // so each DTO constant needs its own case here.
        fun toAdvice(dto: AdviceDTO): Advice = Advice(
            dto.adviceId,
            dto.title,
            dto.content,
            when (dto.adviceStatus) {
                AdviceStatusDTO.None -> AdviceStatus.None
                AdviceStatusDTO.Skipped -> AdviceStatus.Skipped
                AdviceStatusDTO.Implemented -> AdviceStatus.Implemented
                AdviceStatusDTO.NotRelevant -> AdviceStatus.NotRelevant
                AdviceStatusDTO.SaveForLater -> AdviceStatus.SaveForLater
            },
            when (dto.adviceType) {
                // The one renamed case: a backend EnergyTip becomes a SmallTip.
                AdviceTypeDTO.EnergyTip -> AdviceType.SmallTip
                AdviceTypeDTO.Upgrade -> AdviceType.Upgrade
            },
            dto.link?.url,
            dto.adviceStatusLastUpdatedAt?.let {
                // The instant is read in the phone's time zone, as EnergyAdviceRepository dates a
                // status it sets, and only its calendar date is kept.
                DateTimeUtils.toZonedDateTime(TimeUtils.parseIsoInstant(it), HubTimeZone.currentSystemDefault()).date
            },
        )
    }

    // Pairs of API key and domain value.
    private val homeTypeEntries = lazy {
        // Backend "SingleHouse" becomes Detached and "HouseWithTwoFlats" becomes SemiDetached; the
        // other keys share their value's name, and each key and value appears once.
        listOf(
            "SingleHouse" to HomeType.Detached,
            "Flat" to HomeType.Flat,
            "Attic" to HomeType.Attic,
            "HouseWithTwoFlats" to HomeType.SemiDetached,
            "Townhouse" to HomeType.Townhouse,
            "HolidayHome" to HomeType.HolidayHome,
        )
    }
    private val heatSourceEntries = lazy {
        // Keys and values share names here, so "Other" maps to HeatSource.Other, while the same
        // key in waterHeatingEntries maps to a different enum.
        listOf(
            "GeothermalHeatPump" to HeatSource.GeothermalHeatPump,
            "AirWaterHeatPump" to HeatSource.AirWaterHeatPump,
            "ConventionalBoiler" to HeatSource.ConventionalBoiler,
            "Other" to HeatSource.Other,
            "DistrictHeating" to HeatSource.DistrictHeating,
            "Radiators" to HeatSource.Radiators,
            "AirAirPump" to HeatSource.AirAirPump,
            "ExhaustAirHeatPump" to HeatSource.ExhaustAirHeatPump,
        )
    }
    private val waterHeatingEntries = lazy {
        // Two keys are renamed: "AirWaterHeatPump" becomes AirWaterPump and "GeothermalHeatPump"
        // becomes MountainSeaEarth, so one backend key can name differently called heat source and
        // water heating values.
        listOf(
            "Gas" to WaterHeating.Gas,
            "Electricity" to WaterHeating.Electricity,
            "Other" to WaterHeating.Other,
            "DistrictHeating" to WaterHeating.DistrictHeating,
            "AirWaterHeatPump" to WaterHeating.AirWaterPump,
            "GeothermalHeatPump" to WaterHeating.MountainSeaEarth,
            "ExhaustAirHeatPump" to WaterHeating.ExhaustAirHeatPump,
        )
    }
    private val applianceEntries = lazy {
        // toHomeModel resolves every incoming appliance type through this list, so a type absent
        // here makes it throw.
        listOf(
            "Dryer" to HomeAppliance.Dryer,
            "Dishwasher" to HomeAppliance.Dishwasher,
            "Freezer" to HomeAppliance.Freezer,
            "WaterSoftener" to HomeAppliance.WaterSoftener,
            "CoffeeMachine" to HomeAppliance.CoffeeMachine,
            "Fridge" to HomeAppliance.Fridge,
            "FridgeFreezer" to HomeAppliance.FridgeFreezer,
            "GasStove" to HomeAppliance.GasStove,
            "GasOven" to HomeAppliance.GasOven,
            "ElectricStove" to HomeAppliance.ElectricStove,
            "ElectricOven" to HomeAppliance.ElectricOven,
            "Microwave" to HomeAppliance.Microwave,
            "WashingMachine" to HomeAppliance.WashingMachine,
            "Tv" to HomeAppliance.Tv,
            "GameConsole" to HomeAppliance.GameConsole,
            "Laptop" to HomeAppliance.Laptop,
            "StationaryComputer" to HomeAppliance.StationaryComputer,
            // The extras' keys (extraEntries), read back as appliances and moved to extras by toHomeModel.
            "Solar" to HomeAppliance.SolarInstalled,
            "ElectricVehicle" to HomeAppliance.ElectricCar,
            "SwimmingPool" to HomeAppliance.SwimmingPool,
        )
    }
    private val extraEntries = lazy {
        // Read only from value to key, by toHomeUpdateDto and extraKey.
        listOf(
            "Solar" to HomeExtra.SolarPanel,
            "ElectricVehicle" to HomeExtra.ElectricVehicle,
            "SwimmingPool" to HomeExtra.SwimmingPool,
        )
    }

    /**
     * A null home type, heat source or water heating is sent as null, and each non-null one is
     * turned back into its backend key.
     */
    fun toHomeUpdateDto(model: EnergyHome): EnergyHomeUpdateDTO = EnergyHomeUpdateDTO(
        profile = with(model) {
            // Extras come first in the appliances list, then ordinary appliances, each as key plus
            // count; extras {SolarPanel: 1} and appliances {Fridge: 2} give [("Solar", 1),
            // ("Fridge", 2)].
            EnergyProfileDTO(
                type = homeType?.let { key -> homeTypeEntries.value.first { key == it.second }.first },
                area = area,
                persons = residents,
                heatSource = heatSource?.let { key -> heatSourceEntries.value.first { key == it.second }.first },
                hotWaterSource = waterHeating?.let { key -> waterHeatingEntries.value.first { key == it.second }.first },
                appliances = extras.map { entry ->
                    with(entry) { EnergyApplianceDTO(extraEntries.value.first { key == it.second }.first, value) }
                } + homeAppliances.map { entry ->
                    with(entry) { EnergyApplianceDTO(applianceEntries.value.first { key == it.second }.first, value) }
                },
                yearlyEstimate = if (userEstimatedConsumption.value != 0.0) {
                    // Only reached for a non-zero value, since toHomeModel stores an absent
                    // estimate as 0.0: a 0.0 estimate of either unit is sent as null, while 3500.0
                    // KWh goes out as (3500.0, KWh).
                    userEstimatedConsumption.run { EnergyYearlyEstimateDTO(value, sharedMapper.toEnergyUnitDto(unit)) }
                } else null,
                yearlyEstimateSuggestion = suggestedConsumption.run {
                    // The suggestion is always sent, with its confidence and bounds copied
                    // unchanged.
                    YearlyEstimateSuggestionDTO(value, sharedMapper.toEnergyUnitDto(unit), confidenceLevel, lowerBound, upperBound)
                },
            )
        },
        address = with(model) { EnergyHomeAddressDTO(postalCode) },
    )

    /**
     * Start and end go through TimestampUtils; isForecast is taken from the caller, not read from
     * the DTO.
     */
    fun toConsumption(consumptionDto: ConsumptionDTO, isForecast: Boolean): EnergyConsumption = EnergyConsumption(
        TimestampUtils.fromZonedDateTime(consumptionDto.start),
        TimestampUtils.fromZonedDateTime(consumptionDto.end),
        consumptionDto.isEstimate,
        isForecast,
        consumptionDto.value,
        consumptionDto.unit.run { sharedMapper.toEnergyUnit(this) },
    )

    /**
     * The three trailing flags are copied into the result unchanged, null included for
     * hasCloudError.
     */
    fun toHomeModel(
        energyHomeDto: EnergyHomeDTO,
        okPoaDismissed: Boolean,
        consumptionEstimateEntered: Boolean,
        hasCloudError: Boolean?,
    ): EnergyHome {
        val consumptionProfile = energyHomeDto.profile

        // associate keeps the last count when a type repeats, so [("Tv", 1), ("Tv", 2)] yields Tv
        // to 2.
        val appliances = consumptionProfile.appliances.associate { applianceDto ->
            val mappedApplianceType = applianceEntries.value.first { it.first == applianceDto.type }.second
            mappedApplianceType to applianceDto.count
        }
        // Any unlisted state string maps to NotConnected, the same as null or "not_connected".
        val poaState = when (energyHomeDto.state) {
            "ok" -> PoaState.Ok
            "action_required" -> PoaState.ActionRequired
            "awaiting_first_data_sync" -> PoaState.AwaitingFirstDataSync
            "awaiting_confirmation" -> PoaState.AwaitingConfirmation
            "not_connected", null -> PoaState.NotConnected
            else -> PoaState.NotConnected
        }

        // The raw state string is stored, not the mapped PoaState, so an unknown value is kept as
        // received; the KTX edit applies asynchronously, and a null state removes the key.
        preferencesStorage.preferences.edit {
            putString("poa_state", energyHomeDto.state)
        }
        // homeAppliances and extras both come from the one map built above: the three extra-type
        // appliances go only to extras, everything else only to homeAppliances.
        return EnergyHome(
            poaState = poaState,
            postalCode = energyHomeDto.address.postalCode,
            homeType = consumptionProfile.type?.run { homeTypeEntries.value.first { it.first == consumptionProfile.type }.second },
            area = consumptionProfile.area,
            residents = consumptionProfile.persons,
            heatSource = consumptionProfile.heatSource?.run { heatSourceEntries.value.first { it.first == this }.second },
            waterHeating = consumptionProfile.hotWaterSource?.run { waterHeatingEntries.value.first { it.first == this }.second },
            homeAppliances = appliances.filterKeys { it != null && it !in listOf(HomeAppliance.SolarInstalled, HomeAppliance.ElectricCar, HomeAppliance.SwimmingPool) },
            extras = appliances.mapNotNull { entry ->
                when (entry.key) {
                    // An incoming ("ElectricVehicle", 1) was read as ElectricCar above and lands
                    // here as ElectricVehicle to 1.
                    HomeAppliance.ElectricCar -> HomeExtra.ElectricVehicle
                    HomeAppliance.SolarInstalled -> HomeExtra.SolarPanel
                    HomeAppliance.SwimmingPool -> HomeExtra.SwimmingPool
                    else -> null
                }?.let { it to entry.value }
            }.toMap(),
            suggestedConsumption = consumptionProfile.yearlyEstimateSuggestion.run {
                // Only the unit is converted; the value, confidence and bounds keep their numbers.
                ConsumptionSuggestion(value, sharedMapper.toEnergyUnit(unit), confidenceLevel, lowerBound, upperBound)
            },
            userEstimatedConsumption = consumptionProfile.yearlyEstimate?.run {
                // An absent estimate becomes 0.0 KWh, the value toHomeUpdateDto sends back as
                // null.
                ConsumptionUserEstimate(value, sharedMapper.toEnergyUnit(unit))
            } ?: ConsumptionUserEstimate(0.0, EnergyUnit.KWh),
            okPoaDismissed = okPoaDismissed,
            solarPanelDismissed = consumptionEstimateEntered,
            energyAnalyticsBackendState = hasCloudError,
        )
    }

    /**
     * Reverse lookups from domain value to backend key; applianceKey(SolarInstalled) and
     * extraKey(SolarPanel) both return "Solar".
     */
    fun applianceKey(appliance: HomeAppliance): String = applianceEntries.value.first { it.second == appliance }.first
    fun extraKey(extra: HomeExtra): String = extraEntries.value.first { it.second == extra }.first
    fun waterHeatingKey(heating: WaterHeating): String = waterHeatingEntries.value.first { it.second == heating }.first
    fun heatSourceKey(source: HeatSource): String = heatSourceEntries.value.first { it.second == source }.first
    fun homeTypeKey(type: HomeType): String = homeTypeEntries.value.first { it.second == type }.first
}
