package A9

/**
 * The hub's Thread network credentials under the shrunk name the compiled code casts them to
 * (app.dashboard.ui.DeviceCallback kind 1: the hub's credentials, added to the phone's known networks by
 * ThreadCredentialsRepository.addHubCredentials; its `b` is the second field, the operational dataset).
 */
typealias b_2 = app.matter2.ThreadCredentials
