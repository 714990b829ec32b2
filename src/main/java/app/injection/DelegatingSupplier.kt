/*
 * A single no-argument function object whose behavior is chosen by an integer kind and two untyped
 * slots, first and second. Most kinds resolve a ViewModel provider factory: they force the
 * Lazy<ViewModelStoreOwner> held in second, use that owner's default factory if it has one, and
 * otherwise use the factory of the fragment or dialog held in first. Kind 12 cycles a
 * ToggleableState and hands the result to an optional callback, and kind 13 passes second straight
 * to a callback in first. Callers must pair each kind with slot values of the matching types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.injection

import androidx.compose.foundation.text.Handle as e0_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.Density
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SensorPlacementFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.TemporaryHiccupDialogFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditSetsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ProductInformationDialog
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.UpdatePlacementFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.ReorderRoomsFragment
import com.selravik.system2.legacy_app.screens.dashboard.home.SceneOptionsFragment
import com.selravik.system2.legacy_app.screens.scenes.SelectNewSceneOptionFragment
import com.selravik.system2.legacy_app.screens.scenes.add.AddDeviceFragment
import com.selravik.system2.legacy_app.utils.ExplainLocationPermissionDialog
import java.io.File
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import androidx.compose.ui.state.ToggleableState

/**
 * The three fields are fixed at construction, so one instance always repeats the same work. A kind
 * paired with wrong slot types fails only when invoke runs, with a ClassCastException from the
 * unchecked casts.
 */
class DelegatingSupplier(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
) : () -> Any? {
  /**
   * The Lazy and function-type casts are unchecked because of erasure, so a wrong generic type
   * argument is not caught at the cast itself.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any {
    // Any kind not listed, including unlisted numbers, takes the else branch, which expects an
    // ExplainLocationPermissionDialog in first.
    return when (kind) {
      // Reading .value forces the Lazy, so the owner is created on first use. If that owner does
      // not implement HasDefaultViewModelProviderFactory, the safe cast yields null and the elvis
      // falls back to first's own default factory.
      0 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as SelectNewSceneOptionFragment).defaultViewModelProviderFactory
      }
      3 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as AddDeviceFragment).defaultViewModelProviderFactory
      }
      7 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as FoundProductsListFragment).defaultViewModelProviderFactory
      }
      8 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as InstructionsFragment).defaultViewModelProviderFactory
      }
      9 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as SensorPlacementFragment).defaultViewModelProviderFactory
      }
      10 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as LanroVikTwoSuggestionsFragment).defaultViewModelProviderFactory
      }
      11 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as TemporaryHiccupDialogFragment).defaultViewModelProviderFactory
      }
      // If first is null, the safe call skips the callback and the branch still returns Unit.
      // second must be a non-null ToggleableState.
      12 -> {
        (first as ((ToggleableState?) -> Unit)?)?.invoke(
          when ((second as ToggleableState).ordinal) {
            // With the Compose enum order On, Off, Indeterminate, ordinal 0 (On) becomes Off,
            // ordinal 1 (Off) becomes Indeterminate, and ordinal 2 (Indeterminate) falls to else
            // and becomes On.
            0 -> ToggleableState.Off
            1 -> ToggleableState.Indeterminate
            else -> ToggleableState.On
          }
        )
        // The callback branches return Unit explicitly because invoke is declared to return
        // non-null Any.
        Unit
      }
      // first is cast as non-null here, so a null callback throws instead of being skipped as in
      // kind 12. second is passed through unchanged and may be null.
      13 -> {
        (first as ((Any?) -> Unit)).invoke(second)
        Unit
      }
      19 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as AddDevicesToControlFragment).defaultViewModelProviderFactory
      }
      21 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as CreateEditSetsFragment).defaultViewModelProviderFactory
      }
      22 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as MoveDeviceToRoomFragment).defaultViewModelProviderFactory
      }
      23 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as NameAndIconFragment).defaultViewModelProviderFactory
      }
      24 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as ProductInformationDialog).defaultViewModelProviderFactory
      }
      25 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as UpdatePlacementFragment).defaultViewModelProviderFactory
      }
      27 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as ReorderRoomsFragment).defaultViewModelProviderFactory
      }
      28 -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as SceneOptionsFragment).defaultViewModelProviderFactory
      }
      else -> {
        ((second as kotlin.Lazy<ViewModelStoreOwner>).value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: (first as ExplainLocationPermissionDialog).defaultViewModelProviderFactory
      }
    }
  }
}
