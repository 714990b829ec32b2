/*
 * Lists developer toggles as SettingsPayload entries: a sandbox launch switch, four print
 * switches, and Missing.
 */
package com.selravik.system2.domain.model.config

import systemconfig.SettingsPayload

enum class DeveloperFlag : SettingsPayload {
    LaunchAppIntoSandbox,
    PrintSocketEvents,
    PrintHubApiCalls,
    PrintOtherApiCalls,
    PrintAnalytics,
    Missing
}
