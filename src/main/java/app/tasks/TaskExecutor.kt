package app.tasks

/** The app's one-thread background executor (s7.TaskExecutor) under the name LightControlViewModel takes it by. */
typealias TaskExecutor = s7.TaskExecutor
