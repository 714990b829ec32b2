package app.devices.selection

import app.wakeup.detail.WakeUpDetailViewModel

/** The wake-up detail's fade picker callback holder: the view model whose state the picked value updates (DispatchLambda kind 6). */
class HubSelectionHandler(@JvmField val viewModel: WakeUpDetailViewModel)
