/*
 * Defines the common shape of every event received over the socket and tells Jackson how to turn
 * one JSON message into the right concrete class. Jackson reads the "type" property of the
 * incoming object, looks its string up in the name list below, and builds the class registered
 * under that name. The callers then see the result through this interface's shared fields. Each
 * name here has to match the @JsonProperty string of a SocketEventTypeDTO constant, because the
 * same "type" property is also the value the enum stands for.
 */
package com.selravik.system2.data.model.socket

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.selravik.system2.data.model.socket.event.AdaptiveProfileCreatedEventDTO
import com.selravik.system2.data.model.socket.event.AdaptiveProfileUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceAddedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceConfigurationChangedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceDiscoveredEventDTO
import com.selravik.system2.data.model.socket.event.DeviceRemovedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceSetCreatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceSetDeletedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceSetUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.data.model.socket.event.LastModifiedEventDTO
import com.selravik.system2.data.model.socket.event.MusicUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.RoomCreatedEventDTO
import com.selravik.system2.data.model.socket.event.RoomDeletedEventDTO
import com.selravik.system2.data.model.socket.event.RoomUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.SceneCompletedEventDTO
import com.selravik.system2.data.model.socket.event.SceneCreatedEventDTO
import com.selravik.system2.data.model.socket.event.SceneDeletedEventDTO
import com.selravik.system2.data.model.socket.event.SceneTriggeredEventDTO
import com.selravik.system2.data.model.socket.event.SceneUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.TerminationEventDTO

/**
 * The discriminator is a plain property called "type" inside the event object, not a wrapper or an
 * external field. Since visible is left false, Jackson takes the property as the type id and does
 * not pass it on to the subclass's own type parameter. Adding an event means registering a class
 * and name here and adding a matching enum constant. For example, a message with "type":
 * "roomCreated" is built as RoomCreatedEventDTO, and "pong" is built as LastModifiedEventDTO.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = LastModifiedEventDTO::class, name = "pong"),
    JsonSubTypes.Type(value = DeviceConfigurationChangedEventDTO::class, name = "deviceConfigurationChanged"),
    JsonSubTypes.Type(value = DeviceStateChangedEventDTO::class, name = "deviceStateChanged"),
    JsonSubTypes.Type(value = TerminationEventDTO::class, name = "termination"),
    JsonSubTypes.Type(value = DeviceAddedEventDTO::class, name = "deviceAdded"),
    JsonSubTypes.Type(value = DeviceRemovedEventDTO::class, name = "deviceRemoved"),
    JsonSubTypes.Type(value = DeviceDiscoveredEventDTO::class, name = "deviceDiscovered"),
    JsonSubTypes.Type(value = RoomCreatedEventDTO::class, name = "roomCreated"),
    JsonSubTypes.Type(value = RoomDeletedEventDTO::class, name = "roomDeleted"),
    JsonSubTypes.Type(value = RoomUpdatedEventDTO::class, name = "roomUpdated"),
    JsonSubTypes.Type(value = DeviceSetCreatedEventDTO::class, name = "deviceSetCreated"),
    JsonSubTypes.Type(value = DeviceSetUpdatedEventDTO::class, name = "deviceSetUpdated"),
    JsonSubTypes.Type(value = DeviceSetDeletedEventDTO::class, name = "deviceSetDeleted"),
    JsonSubTypes.Type(value = SceneCreatedEventDTO::class, name = "sceneCreated"),
    JsonSubTypes.Type(value = SceneDeletedEventDTO::class, name = "sceneDeleted"),
    JsonSubTypes.Type(value = SceneUpdatedEventDTO::class, name = "sceneUpdated"),
    JsonSubTypes.Type(value = SceneTriggeredEventDTO::class, name = "sceneTriggered"),
    JsonSubTypes.Type(value = SceneCompletedEventDTO::class, name = "sceneCompleted"),
    JsonSubTypes.Type(value = MusicUpdatedEventDTO::class, name = "musicUpdated"),
    JsonSubTypes.Type(value = AdaptiveProfileCreatedEventDTO::class, name = "adaptiveProfileCreated"),
    JsonSubTypes.Type(value = AdaptiveProfileUpdatedEventDTO::class, name = "adaptiveProfileUpdated"),
)
/**
 * Fields every registered event class provides, so handlers can read the envelope without knowing
 * the concrete subclass.
 */
interface SocketEvent {
    val id: String
    val time: String
    // Each subclass binds this field to the JSON key "specversion", not to the Kotlin property
    // name.
    val specificationVersion: String
    val source: String
    // The enum form of the discriminator string; each subclass supplies it as a constructor
    // default that matches its registered name.
    val type: SocketEventTypeDTO
}
