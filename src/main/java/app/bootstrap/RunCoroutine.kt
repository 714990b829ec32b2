/*
 * Startup step that asks familyRepo to show its initial data.
 */
package app.bootstrap

internal suspend fun AppStartup.runCoroutine() {
    familyRepo.showInitialData()
}
