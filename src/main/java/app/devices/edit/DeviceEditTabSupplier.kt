package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditActivity

// Supplies the activity's view model factory, store or creation extras, depending on the index.
class DeviceEditTabSupplier(
  private val activity: DeviceEditActivity,
  private val tabIndex: Int,
) : Function0<Any> {

  override fun invoke(): Any {
    // Indices cycle in threes: remainder 0 gives the factory, 1 the store, 2 the extras; any index
    // above 7 or below 0 gets the extras.
    return when (tabIndex) {
      0, 3, 6 -> activity.defaultViewModelProviderFactory
      1, 4, 7 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
