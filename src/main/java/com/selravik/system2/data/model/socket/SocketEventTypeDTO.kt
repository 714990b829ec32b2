/*
 * Lists every socket event kind, with the exact string each one has on the wire. The @JsonProperty
 * on each constant makes Jackson read and write that string instead of the constant's name. The
 * type field keeps the same string for use in code. Most constants pair with a subtype name
 * registered on SocketEvent.
 */
package com.selravik.system2.data.model.socket

import com.fasterxml.jackson.annotation.JsonProperty

enum class SocketEventTypeDTO(val type: String) {
    /**
     * PING has no subtype entry on SocketEvent, so no event class is picked for "ping" through
     * that mapping.
     */
    @JsonProperty("ping") PING(type = "ping"),
    /**
     * The constant name and the wire string differ here: "pong" is the value that SocketEvent maps
     * to LastModifiedEventDTO.
     */
    @JsonProperty("pong") LAST_MODIFIED(type = "pong"),
    @JsonProperty("termination") TERMINATION(type = "termination"),
    @JsonProperty("deviceConfigurationChanged") DEVICE_CONFIGURATION_CHANGED(type = "deviceConfigurationChanged"),
    @JsonProperty("deviceStateChanged") DEVICE_STATE_CHANGED(type = "deviceStateChanged"),
    @JsonProperty("deviceAdded") DEVICE_ADDED(type = "deviceAdded"),
    @JsonProperty("deviceRemoved") DEVICE_REMOVED(type = "deviceRemoved"),
    @JsonProperty("deviceDiscovered") DEVICE_DISCOVERED(type = "deviceDiscovered"),
    @JsonProperty("roomCreated") ROOM_CREATED(type = "roomCreated"),
    @JsonProperty("roomDeleted") ROOM_DELETED(type = "roomDeleted"),
    @JsonProperty("roomUpdated") ROOM_UPDATED(type = "roomUpdated"),
    @JsonProperty("deviceSetCreated") DEVICE_SET_CREATED(type = "deviceSetCreated"),
    @JsonProperty("deviceSetUpdated") DEVICE_SET_UPDATED(type = "deviceSetUpdated"),
    @JsonProperty("deviceSetDeleted") DEVICE_SET_DELETED(type = "deviceSetDeleted"),
    @JsonProperty("sceneCreated") SCENE_CREATED(type = "sceneCreated"),
    @JsonProperty("sceneDeleted") SCENE_DELETED(type = "sceneDeleted"),
    @JsonProperty("sceneUpdated") SCENE_UPDATED(type = "sceneUpdated"),
    @JsonProperty("sceneTriggered") SCENE_TRIGGERED(type = "sceneTriggered"),
    @JsonProperty("sceneCompleted") SCENE_COMPLETED(type = "sceneCompleted"),
    @JsonProperty("musicUpdated") MUSIC_UPDATED(type = "musicUpdated"),
    @JsonProperty("adaptiveProfileCreated") ADAPTIVE_PROFILE_CREATED(type = "adaptiveProfileCreated"),
    @JsonProperty("adaptiveProfileUpdated") ADAPTIVE_PROFILE_UPDATED(type = "adaptiveProfileUpdated")
}
