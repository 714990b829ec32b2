/*
 * Push notification settings keys: regional and global endpoints, the message center, and Missing.
 */
package com.selravik.system2.domain.model.config

import systemconfig.SettingsPayload

enum class PushNotificationConfig : SettingsPayload {
    RegionalEndpoint,
    GlobalEndpoint,
    MessageCenter,
    Missing
}
