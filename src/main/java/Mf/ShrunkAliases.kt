package Mf

/**
 * The result of adding the hub's Thread credentials (the credentials and the network's dataset), under the shrunk
 * name the compiled code builds it by (app.dashboard.ui.DeviceCallback kind 1: `J_2(network, network.b)`).
 */
typealias J_2 = app.matter.ThreadCredentialsResult
