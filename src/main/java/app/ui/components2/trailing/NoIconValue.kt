package app.ui.components2.trailing

/** The "nothing at the end" trailing ([app.ui.components2.NoIcon]'s singleton) as a value, the way Kotlin callers compare a trailing with it. */
val NoIcon: app.ui.components2.NoIcon get() = app.ui.components2.NoIcon.INSTANCE
