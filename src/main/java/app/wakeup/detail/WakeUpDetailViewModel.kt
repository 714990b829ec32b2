package app.wakeup.detail

/** The wake-up detail screen's view model: its state is the wake-up scene being edited. */
typealias WakeUpDetailViewModel = app.session.DeviceSelectionViewModel
