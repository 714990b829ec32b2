package app.device.flow

import kotlinx.coroutines.flow.Flow

// The device flows app.flow.FlowCollectorAdapter casts its source to, by the names it gives them: each is
// collected as the flow it is (the adapter's modes 0-1 device events, 2-5 watched devices, 6-12 queries).

typealias DeviceEventFlow = Flow<Any?>

typealias DeviceWatchFlow = Flow<Any?>

typealias DeviceQueryFlow = Flow<Any?>
