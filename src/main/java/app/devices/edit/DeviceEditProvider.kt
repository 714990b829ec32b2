/*
 * Supplies parts for building view models on the device edit screen. Kinds 0 and 3 give the
 * activity's store, 1 and 4 its default factory, 2 and 5 its creation extras, and 6 or any other
 * kind the fragment itself.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment

internal class DeviceEditProvider(
  private val fragment: DeviceEditFragment,
  private val kind: Int,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> fragment.requireActivity().viewModelStore

    1 -> fragment.requireActivity().defaultViewModelProviderFactory

    2 -> fragment.requireActivity().defaultViewModelCreationExtras

    3 -> fragment.requireActivity().viewModelStore

    4 -> fragment.requireActivity().defaultViewModelProviderFactory

    5 -> fragment.requireActivity().defaultViewModelCreationExtras

    6 -> fragment

    else -> fragment
  }
}
