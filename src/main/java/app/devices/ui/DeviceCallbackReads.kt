package app.devices.ui

/** The level the remote's selection screen sets (DeviceCallbackLambda), under the name it calls it by: the blind level. */
fun RemoteConfigViewModel.setSelectionMode(level: Int) = setBlindLevel(level)
