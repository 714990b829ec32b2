package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import com.selravik.system2.data.model.dto.home.UserDTO
import java.time.OffsetDateTime
import java.util.Date

/**
 * The date a hub user's row shows (UserProfilesFragment formats it in the device's short date):
 * the user's only date, [UserDTO.createdTimestamp] (ISO-8601 with an offset, as the hub sends it).
 */
internal val UserDTO.validUntil: Date
    get() = Date.from(OffsetDateTime.parse(createdTimestamp).toInstant())
