/*
 * Calls fetchIfControlAnywhereEnabled on the push-notification use case, marked as run by
 * automation.
 */
package app.di2

import com.selravik.system2.IkeaApplication

class PushRefreshJob(private val application: IkeaApplication) {

    suspend fun run() {
        application.refreshPushNotificationsUseCase.fetchIfControlAnywhereEnabled(runByAutomation = true)
    }

}
