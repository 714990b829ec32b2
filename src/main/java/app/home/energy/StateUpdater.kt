/*
 * Packs many small one-argument functions into one class. The constructor fixes a page number, and
 * invoke switches on it. Each page casts the argument to the type it expects and returns a copy
 * with some flags changed, a key, or a Boolean. Callers pass an instance wherever a (T) -> R is
 * wanted, as SaveHomeTypeCoroutine does with page 1. Nothing ties T and R to the page, so the
 * caller must match them.
 */
package app.home.energy

import com.selravik.system2.domain.model.home.energy.PoaState
import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels
import app.device.model.LightColorTimeSlot
import app.energy.appliances.AppliancesState
import app.energy.chart.ChartValue
import app.energy.heating.HeatingTypeState
import app.energy.hotwater.HotWaterState
import app.energy.list.EnergyListItem
import app.tips.TipsState
import energy.settings.remove.RemoveProfileState
import energy.ConsentState

/**
 * Small state transformations, key selectors and value predicates, chosen by [page].
 */
internal class StateUpdater<T, R>(private val page: Int) : (T) -> R {
    /**
     * The casts to R are unchecked because R is erased. A mismatched R surfaces at the caller,
     * while a wrong T fails at the first cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: T): R {
        when (page) {
            // Pages 0 and 1 set and clear the confirm button spinner on HomeTypesState.
            0 -> {
                return (state as HomeTypesState).copy(showButtonLoading = true) as R
            }

            1 -> {
                return (state as HomeTypesState).copy(showButtonLoading = false) as R
            }

            2 -> {
                return (state as ConsentState).copy(showSomethingWentWrong = false) as R
            }

            // Ends consent loading and shows the get-started prompt while hiding the POA loader.
            // Page 9 does the same but leaves showPoaLoader as it was.
            3 -> {
                return (state as ConsentState).copy(loading = false, showGetStarted = true, showPoaLoader = false) as R
            }

            4 -> {
                return (state as ConsentState).copy(loading = true) as R
            }

            5 -> {
                return (state as ConsentState).copy(showSomethingWentWrong = true) as R
            }

            6 -> {
                return (state as ConsentState).copy(poaState = PoaState.NotSet) as R
            }

            // Gives the same result as page 5.
            7 -> {
                return (state as ConsentState).copy(showSomethingWentWrong = true) as R
            }

            8 -> {
                return (state as ConsentState).copy(loading = false, showPoaLoader = false) as R
            }

            9 -> {
                return (state as ConsentState).copy(loading = false, showGetStarted = true) as R
            }

            // Pages 10 and 13 return a key instead of a copied state, so R here is the key's type.
            10 -> {
                return (state as EnergyListItem).key as R
            }

            11 -> {
                return (state as HotWaterState).copy(showButtonLoading = true) as R
            }

            12 -> {
                return (state as HotWaterState).copy(showButtonLoading = false) as R
            }

            13 -> {
                return (state as LightColorTimeSlot).id() as R
            }

            14 -> {
                return (state as AppliancesState).copy(showLoading = true) as R
            }

            15 -> {
                return (state as HeatingTypeState).copy(showSomethingWentWrong = false) as R
            }

            16 -> {
                return (state as HeatingTypeState).copy(showButtonLoading = true) as R
            }

            17 -> {
                return (state as HeatingTypeState).copy(showButtonLoading = false) as R
            }

            18 -> {
                return (state as HeatingTypeState).copy(showButtonLoading = false, showSomethingWentWrong = true) as R
            }

            // True only for points that are neither forecast nor virtual: a value with either flag
            // set yields false. Pages 20 and 21 test each flag alone.
            19 -> {
                val value = state as ChartValue
                return (!value.isForecast() && !value.isVirtual()) as R
            }

            20 -> {
                return (state as ChartValue).isForecast() as R
            }

            21 -> {
                return (state as ChartValue).isVirtual() as R
            }

            22 -> {
                return (state as TipsState).copy(loading = true) as R
            }

            23 -> {
                return (state as TipsState).copy(completed = true) as R
            }

            24 -> {
                return (state as TipsState).copy(showSomethingWentWrong = true) as R
            }

            25 -> {
                return (state as TipsState).copy(showSomethingWentWrong = false) as R
            }

            // Same result as page 25; likewise page 27 matches 22.
            26 -> {
                return (state as TipsState).copy(showSomethingWentWrong = false) as R
            }

            27 -> {
                return (state as TipsState).copy(loading = true) as R
            }

            28 -> {
                return (state as RemoveProfileState).copy(
                    isSomethingWentWrong = false,
                    webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.NotLaunched
                ) as R
            }

            else -> {
                // Any page not listed above, including 29 and negative numbers, lands here and
                // needs a RemoveProfileState. Unlike page 28, it also sets isLoading.
                return (state as RemoveProfileState).copy(
                    isLoading = true,
                    isSomethingWentWrong = false,
                    webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.NotLaunched
                ) as R
            }
        }
    }
}
