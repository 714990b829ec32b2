package app.ui.compose5

/** The synchronized form of [createLazy] (NoWifiDialog builds its nav controller lazily so). */
fun createLazy(initializer: () -> Any?): Lazy<Any?> = createLazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
