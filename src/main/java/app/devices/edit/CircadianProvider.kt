/*
 * Supplies the activity's view-model store for kind 0, its default factory for kind 1 and its
 * default creation extras otherwise.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CircadianSetupFragment

internal class CircadianProvider(
  private val fragment: CircadianSetupFragment,
  private val kind: Int,
) : () -> Any {
  /**
   * Each call requires the fragment to be attached, since requireActivity throws otherwise.
   */
  override fun invoke(): Any = when (kind) {
    0 -> fragment.requireActivity().viewModelStore

    1 -> fragment.requireActivity().defaultViewModelProviderFactory

    else -> fragment.requireActivity().defaultViewModelCreationExtras
  }
}
