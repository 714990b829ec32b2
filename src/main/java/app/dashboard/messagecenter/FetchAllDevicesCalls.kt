package app.dashboard.messagecenter

import app.messagecenter.PushNotificationFetcher
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * The push notification fetch in the form DeviceSetupViewModel calls it: the first load (coming
 * from onboarding) forces a fresh fetch, later loads take what is cached.
 */
internal suspend fun PushNotificationFetcher.fetchIfControlAnywhereEnabled(fromOnboarding: Boolean): ResourceStatus<Unit> =
    fetchIfControlAnywhereEnabled(force = fromOnboarding)
