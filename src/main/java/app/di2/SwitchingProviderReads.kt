package app.di2

import android.content.Context
import device.color.ui.DeviceColorLabels

// The first-form names app/di2/SwitchingProvider.kt reads on the graph's holders.

/** The application context the graph's context holder keeps (its `a`, as the graph reads it). */
internal val DeviceColorLabels.a: Context
    get() = context

/** Whether the app is in its first resume since start (IkeaApplication.isFirstStart), as the foreground observer reads it. */
internal var com.selravik.system2.IkeaApplication.isFirstLaunch: Boolean
    get() = isFirstStart
    set(value) {
        isFirstStart = value
    }

/** The app's push notification refresh (IkeaApplication.pushNotificationHelper), as the refresh job reads it. */
internal val com.selravik.system2.IkeaApplication.refreshPushNotificationsUseCase: app.messagecenter.PushNotificationFetcher
    get() = pushNotificationHelper

/** The push refresh when Control anywhere is on; [runByAutomation] forces it (the automated, not user-run, refresh). */
internal suspend fun app.messagecenter.PushNotificationFetcher.fetchIfControlAnywhereEnabled(runByAutomation: Boolean) =
    fetchIfControlAnywhereEnabled(force = runByAutomation)
