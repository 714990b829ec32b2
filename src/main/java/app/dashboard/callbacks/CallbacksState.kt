package app.dashboard.callbacks

/**
 * Whether a screen's dialog shows: [CallbacksDialogState.visible] or [CallbacksDialogState.hidden]. The merged state
 * reducer app.devices.onboarding.ConfigMapperFunction shows it (kind 28) and hides it (its last branch).
 */
data class CallbacksState(val dialogState: CallbacksDialogState = CallbacksDialogState.hidden)

/** A dialog shown or not, under the names ConfigMapperFunction reads. */
@Suppress("EnumEntryName")
enum class CallbacksDialogState { visible, hidden }
