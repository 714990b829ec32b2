package app.dashboard4

/**
 * [DashboardCallback] under the name the wake-up detail's top bar (app.dashboard.ui.DeviceSelectionScreens.java
 * kind 3) builds its edit reference with: kind 19 on the page's actions (app.devices.selection.WakeUpDetailViewModel,
 * gotToEditWakeUpScene) opens the scene's edit screen.
 */
class SceneEditorViewModel(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : FunctionReferenceAdapter(arity, receiver, owner, name, signature, flags, kind)
