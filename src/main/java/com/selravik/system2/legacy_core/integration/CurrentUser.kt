/*
 * Pairs a local user id with its user DTO and tells whether the user is global.
 */
package com.selravik.system2.legacy_core.integration

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.utils.Audience

data class CurrentUser(
    val localUserId: String,
    val user: UserDTO
){
    /**
     * True only when the DTO's audience string equals Audience.GLOBAL's value. Any other value
     * gives false.
     */
    val isGlobal: Boolean
        get() = user.audience == Audience.GLOBAL.value
}
