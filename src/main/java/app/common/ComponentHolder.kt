package app.common

import device.color.ui.DeviceColorLabels

/**
 * The home view model's component holder (DashboardViewModel.componentHolder): the graph's shared
 * context holder (AppComponent.appContextHolder), under the name the view model gives it.
 */
typealias ComponentHolder = DeviceColorLabels
