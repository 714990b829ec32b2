/*
 * Loads the stored appliance counts once, turns them into editable kitchen and other lists, and
 * saves the non-zero counts back when the user confirms. Init reads the first home state and
 * builds one ApplianceItem per unrestricted HomeAppliance. Each item's callback rewrites its count
 * inside the UI state. onConfirm turns both lists into a map, writes it into a fresh copy of the
 * home state and, on success, navigates on. The confirm button stays disabled until the load has
 * filled the lists.
 */
package app.energy.appliances

import androidx.lifecycle.SavedStateHandle
import app.R
import app.energy.EnergyUseCase
import app.energy.items.ApplianceItem
import app.energy3.EnergyMonitor
import app.energy3.EnergyStateUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import com.selravik.system2.domain.model.home.energy.HomeAppliance
import com.selravik.system2.domain.model.home.energy.HomeAppliance.*
import energy.analytics.EnergyAnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Log2
import ui.text.toText

public class OnboardingViewModel(
  savedStateHandle: SavedStateHandle,
  private val getOnboarding: EnergyMonitor,
  private val updateOnboarding: EnergyStateUseCase,
  private val homeRepository: EnergyUseCase,
  private val energyAnalytics: EnergyAnalyticsTracker,
) : BaseViewModel<EnergyOnboardingAppliancesState, EnergyOnboardingAppliancesEvent>(), AppliancesCallbacks {
  /**
   * Holds a default EnergyOnboardingAppliancesState until the load in init replaces its lists and
   * enables confirmation.
   */
  private val uiState: MutableStateFlow<EnergyOnboardingAppliancesState> = MutableStateFlow(EnergyOnboardingAppliancesState())

  // When set, energy data is fetched again after the appliances are saved.
  private val committed: Boolean

  init {
    // A missing key or any value other than the exact string "true" leaves this false.
    this.committed = savedStateHandle.get<String>("commit") == "true"
    launch {
      // first() takes a single emission, so later changes to the home state do not refresh these
      // lists.
      val state = getOnboarding.getHomeState().first()
      // A null map is treated as empty, so every appliance starts at a count of 0.
      val appliances = state.homeAppliances ?: mapOf<HomeAppliance, Int>()
      val applianceItems =
        HomeAppliance.values().filterNot { HomeAppliance.restricted.contains(it) }.map { appliance ->
          val localiseValue = when (appliance) {
            // The when is an expression with no else, so it must name every HomeAppliance entry,
            // even the restricted ones filtered out above. A new enum entry needs a branch here
            // before the code compiles.
            Fridge -> R.string.energy_appliance_Fridge.toText()
            Freezer -> R.string.energy_appliance_Freezer.toText()
            FridgeFreezer -> R.string.energy_appliance_FridgeFreezer.toText()
            GasStove -> R.string.energy_appliance_GasStove.toText()
            GasOven -> R.string.energy_appliance_GasOven.toText()
            ElectricOven -> R.string.energy_appliance_ElectricOven.toText()
            ElectricStove -> R.string.energy_appliance_ElectricStove.toText()
            Dishwasher -> R.string.energy_appliance_Dishwasher.toText()
            Microwave -> R.string.energy_appliance_Microwave.toText()
            WashingMachine -> R.string.energy_appliance_WashingMachine.toText()
            Dryer -> R.string.energy_appliance_Dryer.toText()
            Laptop -> R.string.energy_appliance_Laptop.toText()
            StationaryComputer -> R.string.energy_appliance_StationaryComputer.toText()
            Tv -> R.string.energy_appliance_Television.toText()
            GameConsole -> R.string.energy_appliance_GameConsole.toText()
            SwimmingPool -> R.string.energy_appliance_SwimmingPool.toText()
            HotTub -> R.string.energy_appliance_HotTub.toText()
            ElectricShower -> R.string.energy_appliance_ElectricShower.toText()
            SolarInstalled -> R.string.energy_appliance_SolarInstalled.toText()
            ElectricCar -> R.string.energy_appliance_ElectricCar.toText()
        }
        // An appliance absent from the stored map starts at 0. The callback maps over both lists
        // and matches by appliance. Partition puts each appliance in exactly one list, so only one
        // entry changes.
        ApplianceItem(appliance, localiseValue, appliances[appliance] as? Int ?: 0) { count ->
          updateState {
            copy(
              kitchenAppliances = kitchenAppliances.map { if (it.appliance == appliance) it.copy(count = count) else it },
              other = other.map { if (it.appliance == appliance) it.copy(count = count) else it },
            )
          }
        }
      }
      // Both halves keep the declaration order of HomeAppliance.values().
      val (kitchen, other) = applianceItems.partition { it.appliance.isKitchenAppliance() }
      this@OnboardingViewModel.updateState {
        copy(kitchenAppliances = kitchen, other = other, confirmButtonEnabled = true)
      }
    }
  }

  override fun onBack(): Unit {
    sendEvent(EnergyOnboardingAppliancesEvent.OnboardingRoute)
  }

  override val state: StateFlow<EnergyOnboardingAppliancesState> get() = uiState

  /**
   * The spinner is switched on before the save starts. Every outcome switches it off again, but
   * only success navigates.
   */
  override fun onConfirm(): Unit {
    updateState {
      copy(showButtonLoading = true)
    }
    // The snapshot is taken here, so a count changed while the save is running is not written.
    val state = currentState()
    val kitchenAppliances = state.kitchenAppliances
    val otherAppliances = state.other
    // Zero counts are dropped. For example, Fridge=2, Dishwasher=1 and Tv=0 give {Fridge=2,
    // Dishwasher=1}.
    val toMap = (kitchenAppliances + otherAppliances).associate { item ->
      item.appliance to item.count
    }.filter { (_, value) -> value > 0 }
    launch {
      // Re-reading the home state and copying it means only homeAppliances is replaced and every
      // other stored field is kept.
      updateOnboarding.updateEnergyState(getOnboarding.getHomeState().first().copy(homeAppliances = toMap))
        .onSuccess {
          energyAnalytics.logMissingEnergyAnalytics("No analytics for HomeType?")
          // The energy data is refetched only when the screen was opened with commit set to
          // "true".
          if (committed) {
            homeRepository.fetchEnergyData()
          }
          this@OnboardingViewModel.updateState {
            copy(showButtonLoading = false)
          }
          this@OnboardingViewModel.sendEvent(EnergyOnboardingAppliancesEvent.AppliancesRoute)
        }.onFailure {
          // On failure the user stays on this screen with their edited counts still in place.
          Log2.e(it, "Unable to update onboarding")
          this@OnboardingViewModel.updateState {
            copy(showButtonLoading = false)
          }
        }
    }
  }
}
