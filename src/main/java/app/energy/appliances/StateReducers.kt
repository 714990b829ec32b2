/*
 * Packs many small lambdas into one Function1, picking the behaviour by the id fixed at
 * construction. Each branch casts its argument to one expected type. It then returns a key from an
 * item, a copied UI state with loading or error flags changed, a no-op transition, or a new
 * MaterialTextView. Passing an argument of another type makes the cast throw ClassCastException.
 */
package app.energy.appliances

import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.LazyListScope
import app.choice.HeatSourceState
import app.components.ScreenContentDefaults
import app.dialog2.SoundControlState
import app.dialog2.SuccessState
import app.energy.items.ApplianceItem
import app.energy.items.ApplianceItem2
import app.energy.items.ApplianceTitle
import app.energy.postalcode.PostalCodeState
import app.region.TermsState
import app.region2.RegionState
import com.google.android.material.textview.MaterialTextView
import consent.ConsentState
import energy.ui.EnergyOnboardingState

class StateReducers(val id: Int) : Function1<Any?, Any?> {
  /**
   * Ids 0 to 28 have their own branches. Every other id, negative ones included, falls to the else
   * branch, which expects a RegionState.
   */
  override fun invoke(p1: Any?): Any? = when (id) {
      0 -> {
        // Ids 0, 1 and 11 behave the same way and return the item's appliance.
        val appliance = p1 as ApplianceItem<*>
        appliance.appliance
      }
      1 -> {
        val appliance = p1 as ApplianceItem<*>
        appliance.appliance
      }
      2 -> {
        val it = p1 as EnergyOnboardingAppliancesState
        it.copy(showButtonLoading = true)
      }
      3 -> {
        val it = p1 as EnergyOnboardingAppliancesState
        it.copy(showButtonLoading = false)
      }
      // Ids 4 to 7 ignore their argument.
      4 -> EnterTransition.None
      5 -> ExitTransition.None
      6 -> EnterTransition.None
      7 -> ExitTransition.None
      // Ids 8 to 10 treat the argument as a Context and pass null attributes.
      8 -> MaterialTextView(p1 as Context, null)
      9 -> MaterialTextView(p1 as Context, null)
      10 -> MaterialTextView(p1 as Context, null)
      11 -> {
        val appliance = p1 as ApplianceItem<*>
        appliance.appliance
      }
      12 -> {
        val item = p1 as ApplianceItem2
        item.item
      }
      // Ids 13 to 16 each set both flags. Ids 15 and 16 give the same result.
      13 -> {
        val it = p1 as EnergyOnboardingState
        it.copy(showButtonLoading = true, showError = false)
      }
      14 -> {
        val it = p1 as EnergyOnboardingState
        it.copy(showButtonLoading = false, showError = false)
      }
      15 -> {
        val it = p1 as EnergyOnboardingState
        it.copy(showButtonLoading = false, showError = true)
      }
      16 -> {
        val it = p1 as EnergyOnboardingState
        it.copy(showButtonLoading = false, showError = true)
      }
      17 -> {
        val it = p1 as LazyListScope
        // This adds an item to the list scope and returns Unit rather than a state.
        it.item(content = ScreenContentDefaults.content)
      }
      18 -> {
        val it = p1 as TermsState
        // Ids 18 and 19 are identical, and both also clear legalText.
        it.copy(loading = false, isError = true, legalText = null)
      }
      19 -> {
        val it = p1 as TermsState
        it.copy(loading = false, isError = true, legalText = null)
      }
      20 -> {
        val state = p1 as SoundControlState
        // This clears only the selected speaker and leaves the dialog state as it is.
        state.copy(selectedSpeaker = null)
      }
      21 -> {
        val state = p1 as SoundControlState
        state.copy(dialogState = SuccessState)
      }
      22 -> {
        val item = p1 as ApplianceTitle
        item.title
      }
      23 -> {
        val it = p1 as HeatSourceState
        it.copy(showButtonLoading = true)
      }
      24 -> {
        val it = p1 as HeatSourceState
        it.copy(showButtonLoading = false)
      }
      25 -> {
        val it = p1 as ConsentState
        it.copy(loading = true)
      }
      26 -> {
        val it = p1 as ConsentState
        it.copy(loading = false, isError = true)
      }
      27 -> {
        val it = p1 as PostalCodeState
        it.copy(showButtonLoading = true)
      }
      28 -> {
        val it = p1 as RegionState
        it.copy(loading = true)
      }
      else -> {
        val it = p1 as RegionState
        it.copy(loading = false, isError = true)
      }
  }
}
