/*
 * Collects the repository's current-user flow into a DashboardLambda with id 10, suspending while
 * it collects.
 */
package app.auth

import app.rooms.ui.DashboardLambda

suspend fun IntegrationViewModel.collectCurrentUser() {
    userRepository.currentUser.collect(DashboardLambda(this, 10))
}
