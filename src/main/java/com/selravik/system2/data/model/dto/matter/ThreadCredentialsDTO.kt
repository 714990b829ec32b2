/*
 * Holds a Thread network's credentials as strings plus a configured flag, converting them into the
 * app.matter2 ThreadCredentials model.
 */
package com.selravik.system2.data.model.dto.matter

import app.matter2.ThreadCredentials

data class ThreadCredentialsDTO(
    val borderAgentID: String,
    val operationalDataSet: String,
    val extendedAddress: String,
    val configured: Boolean,
    val threadState: String
) {
    /**
     * Arguments are passed by position, so field order must match the ThreadCredentials
     * constructor.
     */
    fun toModel(): ThreadCredentials =
        ThreadCredentials(borderAgentID, operationalDataSet, extendedAddress, configured, threadState)
}
