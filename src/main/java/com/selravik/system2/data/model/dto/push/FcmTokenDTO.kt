/*
 * Carries a device token, serialized under the JSON key fcmToken rather than token.
 */
package com.selravik.system2.data.model.dto.push

import com.fasterxml.jackson.annotation.JsonProperty

data class FcmTokenDTO(
    @JsonProperty("fcmToken")
    val token: String,
)
