package devices

import app.form.ActionButtonStyle

// Names imported under this package (RemoteComposables.DeviceStateContent, the scene configure form's dialogs), for
// the classes the code uses for them.

/** The configure form's state (ComposeDispatchThunk.java hands it to DeviceStateContent). */
typealias DeviceScreenState = app.form.ConfigureState

/**
 * The configure form's dialog, which its state keeps in the three ActionButtonStyle instances: Primary (the
 * initial state, and what UpdateStateReducer kinds 27/28 set back) is no dialog, Secondary (the reducer's
 * other kinds) the add-options dialog, Tertiary (set when a save ends, StateUpdateLambda) the confirmation.
 */
object DeviceDialog {
    val None: ActionButtonStyle = ActionButtonStyle.Primary
    val AddOptions: ActionButtonStyle = ActionButtonStyle.Secondary
    val Confirmation: ActionButtonStyle = ActionButtonStyle.Tertiary
}
