/*
 * Startup step that hands off directly to configRepo.start().
 */
package app.bootstrap

internal suspend fun AppStartup.legacyStartCoroutine() {
    configRepo.start()
}
