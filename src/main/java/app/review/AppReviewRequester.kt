/*
 * Decides whether to show the in-app review prompt and launches it if so. After a one-second wait
 * it compares three times against thresholds from remote config or local defaults: app foreground
 * time, time since the last rating request and time since the stored jalraViaDate. It also
 * requires a web-socket-connected hub and no earlier request from this holder. On a pass it marks
 * the holder, asks the review manager for a review flow and launches it on the activity if that is
 * still referenced.
 */
package app.review

import com.google.android.play.core.review.ReviewManagerFactory
import com.selravik.system2.data.model.dto.config.AppRatingConfigDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import kotlinx.coroutines.delay
import java.time.Instant
import session.ConfigKey

internal suspend fun requestAppReview(holder: ConfigKey) {
    delay(1000L)

    // Gives up if the holder has no job or its job is no longer active after the wait.
    if (holder.job?.isActive != true) return

    val internalConfig = holder.cacheSettings

    val appForegroundTimeMillis = Instant.now().toEpochMilli() - holder.startTimeMillis
    val remoteConfigMap = internalConfig.logger.remoteConfig.appRatingConfigs.value
    val nowEpochMilli = Instant.now().toEpochMilli()

    // Remote thresholds are given in minutes; missing ones fall back to the local defaults
    val internalMinimumAppForegroundTimeInMillis = (remoteConfigMap["sessionTime"] as AppRatingConfigDTO?)?.let { it.value * 60000L } ?: internalConfig.oneMinuteMillis
    val internalCoolOffPeriodBetweenRequestsInMillis = (remoteConfigMap["lastPromptTime"] as AppRatingConfigDTO?)?.let { it.value * 60000L } ?: internalConfig.oneWeekMillis
    val internalTimeDeltaFromHubOnboardCompletionInMillis = (remoteConfigMap["hubOnboardTime"] as AppRatingConfigDTO?)?.let { it.value * 60000L } ?: internalConfig.oneDayMillis

    val holder2 = internalConfig.tag
    val lastAppRatingRequestDate = (holder2.preferencesStorage as CorePreferences).lastAppRatingRequestDate
    // On the first run the date is saved, but the local value falls back to the current time, so
    // the delta is at most zero and passes only a negative threshold.
    if (lastAppRatingRequestDate == null) {
        holder2.updater.preferences.setLastAppRatingRequestDate()
    }

    val lastAppRatingRequestTimestampMillis = lastAppRatingRequestDate
        ?: Instant.now().toEpochMilli()
    val timeDeltaFromLastAppRatingRequestInMillis = nowEpochMilli - lastAppRatingRequestTimestampMillis

    val onboardingHolder = internalConfig.clock
    val jalraViaDate = (onboardingHolder.preferencesStorage as CorePreferences).jalraViaDate
    // Same first-run handling as the rating date: the onboarding delta starts at about zero.
    if (jalraViaDate == null) {
        onboardingHolder.updater.preferences.saveJalraViaDate()
    }

    val jalraViaTimestampMillis = jalraViaDate
        ?: Instant.now().toEpochMilli()
    val timeDeltaFromHubOnboardCompletionInMillis = nowEpochMilli - jalraViaTimestampMillis

    val webSocketConnectStatus = internalConfig.connect.currentHubConnectionStatus()

    val shouldRequestForRating = webSocketConnectStatus == HubConnectionStatus.WEB_SOCKET_CONNECTED
            && appForegroundTimeMillis > internalMinimumAppForegroundTimeInMillis
            && timeDeltaFromLastAppRatingRequestInMillis > internalCoolOffPeriodBetweenRequestsInMillis
            && timeDeltaFromHubOnboardCompletionInMillis > internalTimeDeltaFromHubOnboardCompletionInMillis
            && !holder.reviewRequested

    if (!shouldRequestForRating) return

    // Set before the asynchronous request, so a later call with this holder skips the prompt.
    holder.reviewRequested = true
    holder.contextRef.get()?.apply {
        val reviewManager = ReviewManagerFactory.create(applicationContext ?: this)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            val activity = holder.contextRef.get()
            if (task.isSuccessful && activity != null) {
                reviewManager.launchReviewFlow(activity, task.result)
            }
        }
    }
}
