/*
 * Holds one adaptive profile's id and its optional list of schedule entries.
 */
package home.profile

data class AdaptiveProfileData(
    val id: String,
    val adaptiveSchedule: ArrayList<AdaptiveScheduleData>?
)
