package app.util

/** app.ui.compose5's unsafeLazy under the package the shortcut scene list imports it from. */
fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = app.ui.compose5.unsafeLazy(initializer)
