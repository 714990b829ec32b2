/*
 * A zero-argument function that, on each call, asks the fragment's host activity for one of its
 * view-model plumbing objects, chosen by caseIndex: 0 or 3 gives the view-model store, 1 or 4 the
 * default creation extras, and 2 or any other value the default provider factory.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment
import kotlin.jvm.internal.Lambda

internal class BlindsInstructionsGetter(
  private val fragment: SetBlindsMaxLengthInstructionsFragment,
  val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? {
    // requireActivity runs here, at call time, so a fragment that is not attached when this is
    // invoked throws instead of returning a value.
    val result = when (caseIndex) {
      0 -> fragment.requireActivity().viewModelStore
      1 -> fragment.requireActivity().defaultViewModelCreationExtras
      2 -> fragment.requireActivity().defaultViewModelProviderFactory
      3 -> fragment.requireActivity().viewModelStore
      4 -> fragment.requireActivity().defaultViewModelCreationExtras
      else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
    return result
  }
}
