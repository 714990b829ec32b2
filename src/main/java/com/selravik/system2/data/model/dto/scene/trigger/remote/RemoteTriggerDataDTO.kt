package com.selravik.system2.data.model.dto.scene.trigger.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The remote (controller) whose button press starts the scene. remoteType is the remote's device
 * type; clickPattern and buttonIndex pick the press. Older hubs know only deviceId and remoteType.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class RemoteTriggerDataDTO(
    @JsonProperty("deviceId")
    val deviceId: String,
    @JsonProperty("remoteType")
    val remoteType: String,
    @JsonProperty("clickPattern")
    val clickPattern: RemoteClickPatternDTO? = null,
    @JsonProperty("buttonIndex")
    val buttonIndex: Int = 0
) : Serializable
