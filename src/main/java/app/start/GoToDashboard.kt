/*
 * Start event that opens the dashboard and carries an optional widget id.
 */
package app.start

data class GoToDashboard(val appWidgetId: Int?) : StartActivityEvent()
