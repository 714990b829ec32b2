/*
 * Suspends while the view model's navigator loads notifications.
 */
package app.energy5

private suspend fun EnergyDashboardViewModel.loadNotificationsCoroutine() {
    navigator.loadNotifications()
}
