package home.profile

import kotlinx.datetime.Instant as Timestamp

/**
 * 사용자 환경설정 데이터.
 */
data class UserPreferencesData(
    val termsAccepted: Boolean,
    val cookiesAccepted: Boolean,
    val onboardingCompleted: Boolean,
    val onboardingCompletedAt: Timestamp?,
    val selectedRegion: String?,
    val showWakeUpCard: Boolean,
    val energyAnalyticsAccepted: Boolean?,
    val temperatureUnit: String?,
    val showEnergyToolTip: Boolean,
    val showAdaptiveLightingCard: Boolean
)
