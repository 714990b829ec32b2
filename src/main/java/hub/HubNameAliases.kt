package hub

/** The hub name step's state ([app.devices.ui3.JalraViaNameState]) under the name its lowered screen (app.ui2.dialogContent) takes it by. */
typealias HubState = app.devices.ui3.JalraViaNameState

/** The hub name step's view model under the name its lowered screen takes it by. */
typealias HubController = app.devices.ui3.JalraViaNameViewModel
