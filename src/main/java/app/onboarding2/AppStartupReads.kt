package app.onboarding2

import app.bootstrap.AppStartup

/** Onboarding starts the app's startup sequence as start(): runs every startup step (AppStartup.execute). */
suspend fun AppStartup.start() = execute()
