package schedules

import ui.text.GroupTitle

/**
 * A schedule's top bar subtitle (SettingsScreenContent kind 26): its [title] and its [detail] (the time, say),
 * joined with a middle dot, the detail in the secondary text colour.
 */
data class ScheduleHeader(val title: GroupTitle, val detail: String)
