/*
 * Names the app-rating settings keys as SettingsPayload entries, with Missing as its own key.
 */
package com.selravik.system2.domain.model.config

import systemconfig.SettingsPayload

enum class AppRatingConfig: SettingsPayload {
             SessionsTime,
             HubOnboardTime,
             LastPromptTime,
             Missing
}
