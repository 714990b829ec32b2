package c6

/**
 * A Thread network's credentials under the shrunk name the preferred-credentials check compares them by
 * (app.dashboard.ui.DeviceCallback kind 2; `A` is the active operational dataset): the Thread network library's
 * credentials class, which stubs/main/threadnetwork stands in for (package app.threadnetwork).
 */
typealias e = app.threadnetwork.ThreadNetworkCredentials
