package app.devices.onboarding

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.legacy_core.model.Device

// The types DeviceSetupActions takes, as SelectRoomForProductsFragment builds it (positionally:
// found devices, DeviceListViewModel, navigation, shortcut mode, add-flow view model, edit view
// model, the add flow's analytics, the back action, resources, the light subtype).

/** The found devices' control suggestions (DeviceListViewModel: what each remote or sensor type can control). */
typealias DeviceTypeRepository = DeviceListViewModel

/** The add flow's analytics (DeviceOnboardingAnalytics). */
typealias AnalyticsEventSink = DeviceOnboardingAnalytics

/** The action the fragment hands last before its resources: going back (popBackStack). */
typealias AnalyticsHelper = () -> Unit

/** The found devices a remote or sensor of [type] can control ([DeviceListViewModel.getDevicesOfType]). */
fun DeviceListViewModel.getControllerSuggestions(type: DeviceTypeDTO): List<Device> = getDevicesOfType(type)
