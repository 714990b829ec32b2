package fa

// The app's device icon names under the shrunk names the lowered rows give them (package fa, beside the family
// switch map i_2).

/** The device icon mapper (`fa.j.a.c(device)`: a device row's icon drawable). */
typealias j = app.navigation.args.DeviceIconMapper
