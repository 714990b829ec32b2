/*
 * Describes one user as an immutable, Serializable value whose properties map to JSON keys through
 * @JsonProperty.
 */
package com.selravik.system2.data.model.dto.home

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Only verifiedUid may be null. createdTimestamp is kept as a String and is not parsed into a time
 * type.
 */
data class UserDTO(
    @JsonProperty("uid")
    val uid: String,
    @JsonProperty("verifiedUid")
    val verifiedUid: String?,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("audience")
    val audience: String,
    @JsonProperty("email")
    val email: String,
    @JsonProperty("createdTimestamp")
    val createdTimestamp: String
) : Serializable
