/*
 * A zero-argument function that asks the dialog's host activity, at call time, for its view-model
 * store (caseIndex 0), its default creation extras (1) or, for any other index, its default
 * provider factory.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconDialog
import kotlin.jvm.internal.Lambda

internal class NameAndIconDialogGetter(
  private val dialog: NameAndIconDialog,
  val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
  public override fun invoke(): Any? {
    val result = when (caseIndex) {
      0 -> dialog.requireActivity().viewModelStore
      1 -> dialog.requireActivity().defaultViewModelCreationExtras
      else -> dialog.requireActivity().defaultViewModelProviderFactory
    }
    return result
  }
}
