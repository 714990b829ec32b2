package app.devicecontrol

/** The app's one-thread background executor (s7.TaskExecutor) under the name DeviceControlViewModel takes it by. */
typealias TaskExecutor = s7.TaskExecutor
