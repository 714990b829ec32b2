package app.store

/**
 * The Control anywhere state's store under the name the what's-new view model (WhatIsNewViewModel,
 * whose spotlight advertises Control anywhere) is handed it by: [DeviceStore] (isControlAnywhereEnabled).
 */
typealias DeviceStoreSource = DeviceStore
