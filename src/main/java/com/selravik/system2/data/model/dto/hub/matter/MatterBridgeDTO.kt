/*
 * Describes Matter bridge pairing state read from JSON; every field has a default, so a missing
 * key gives false or an empty string.
 */
package com.selravik.system2.data.model.dto.hub.matter

import com.fasterxml.jackson.annotation.JsonProperty

data class MatterBridgeDTO(
    @JsonProperty("integrationPaired") val integrationPaired: Boolean = false,
    @JsonProperty("integrationPairingAllowed") val integrationPairingAllowed: Boolean = false,
    @JsonProperty("integrationPairingPayload") val integrationPairingPayload: String = "",
    @JsonProperty("integrationManualPairingCode") val integrationManualPairingCode: String = "",
    @JsonProperty("provisioned") val provisioned: Boolean = false,
)
