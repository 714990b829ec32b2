package bridge

/** The startup's bridge to the legacy preferences under the name the startup imports: app.settings.BootstrapBridge. */
typealias BootstrapBridge = app.settings.BootstrapBridge
