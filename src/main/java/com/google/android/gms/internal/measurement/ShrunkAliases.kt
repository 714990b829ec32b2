package com.google.android.gms.internal.measurement

/**
 * The merged helper H1_2 under the name the doorstep device list's view model (app.home4.DeviceListViewModel) types
 * it by: the shortcut view model (app.shortcuts.ShortcutViewModel) takes the same H1_2 under that name
 * (its `airPurifierTypeListener` parameter).
 */
typealias AirPurifierTypeListener = H1_2
