package app.action

/** The action for every device of the kind the command is for ([AllDevicesAction]), as the outlet screen names it. */
typealias AllOutletsAction = AllDevicesAction
