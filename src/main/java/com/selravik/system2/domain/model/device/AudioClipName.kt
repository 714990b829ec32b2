/*
 * Maps each audio clip to a URI-style string in value. The strings are grouped by their path
 * segment: chimes, notify and wakeup, plus a standalone silence clip. The string is stored per
 * entry, so renaming a constant leaves its value unchanged, and changing a value does not rename
 * the constant.
 */
package com.selravik.system2.domain.model.device

enum class AudioClipName (val value: String) {
    // Standard Notifications
    SILENCE(value = "ikea://silence"),
    /**
     * Chime clips share the chimes segment. Each file name has a two-digit sequence prefix
     * followed by a descriptive slug.
     */
    FIVE_MINS_BEFORE_LEAVING_HOME(value = "ikea://chimes/01_5_minutes_before_leaving_home"),
    DINNER_A_CLOCK_TIME_TO_EAT(value = "ikea://chimes/02_dinner_a_clock_time_to_eat"),
    GAMING_STOP(value = "ikea://chimes/03_gaming_stop"),
    GO_TO_BED(value = "ikea://chimes/04_go_to_bed"),
    MAMA_IS_COMING_HOME(value = "ikea://chimes/05_mama_is_coming_home"),
    /**
     * Notify clips. Variants such as the concat-delay form and the _20 form are separate entries
     * with their own full strings, not parameters of a base clip.
     */
    POWER_ON(value = "ikea://notify/01_power_on"),
    POWER_OFF(value = "ikea://notify/02_power_off"),
    DEVICE_OPEN(value = "ikea://notify/03_device_open"),
    DEVICE_OPEN_CONCAT_DELAY_1(value = "ikea://notify/03_device_open_concat_delay_1"),
    DEVICE_CLOSE(value = "ikea://notify/04_device_close"),
    CRITICAL_ALARM(value = "ikea://notify/05_critical_alarm"),
    CRITICAL_ALARM_20(value = "ikea://notify/05_critical_alarm_20"),
    TASK_COMPLETE(value = "ikea://notify/06_task_complete"),
    FEEDBACK_POSITIVE(value = "ikea://notify/07_feedback_positive"),
    FEEDBACK_NEGATIVE(value = "ikea://notify/08_feedback_negative"),
    NOTIFICATION(value = "ikea://notify/09_notification"),
    BT_SEARCH(value = "ikea://notify/10_bt_search"),
    BT_CONNECTED(value = "ikea://notify/11_bt_connected"),
    BT_DISCONNECT(value = "ikea://notify/12_bt_disconnect"),
    ALERT(value = "ikea://notify/13_alert"),
    BUTTON_PRESS_1(value = "ikea://notify/14_buttonpress1"),
    BUTTON_PRESS_2(value = "ikea://notify/15_buttonpress2"),
    BUTTON_PRESS_3(value = "ikea://notify/15_buttonpress3"),
    BUTTON_PRESS_4(value = "ikea://notify/15_buttonpress4"),

    // Wakeup sound
    MELLOW_PIANO(value = "ikea://wakeup/01_mellow_piano"),
    /**
     * Wakeup clips run from 01 to 09 under the wakeup segment; MELLOW_PIANO, declared just above,
     * is 01.
     */
    ACTIVE_ARPEGGIO(value = "ikea://wakeup/02_active_arpeggio"),
    NATURE_AMBIENCE(value = "ikea://wakeup/03_nature_ambience"),
    MELLOW_PIANO_ALT_DYNAMICS(value = "ikea://wakeup/04_mellow_piano_alt_dynamics"),
    ALT_PIANO(value = "ikea://wakeup/05_alt_piano"),
    AMBIENT_ANGELS(value = "ikea://wakeup/06_ambient_angels"),
    SIMPLE_RHYTHM(value = "ikea://wakeup/07_simple_rhythm"),
    ACTIVE_RHYTHM(value = "ikea://wakeup/08_active_rhythm"),
    WAKE_UP_NEW(value = "ikea://wakeup/09_wake_up_new"),
}
