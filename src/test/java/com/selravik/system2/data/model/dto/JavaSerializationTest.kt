/*
 * Builds DTOs either from a hub home JSON tree mapped by the shared Jackson mapper or by hand.
 * Each DTO is written through ObjectOutputStream into a byte array, read back through
 * ObjectInputStream and compared with equals. Any field type that is not Serializable makes
 * writeObject throw NotSerializableException, and a field lost or changed on the way fails the
 * equality.
 */
package com.selravik.system2.data.model.dto

import com.fasterxml.jackson.databind.JsonNode
import com.selravik.system2.data.model.dto.home.HomeDTO
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneInfoDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.SceneAttributesDTO
import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDataDTO
import deserializers.JsonMappers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.time.DayOfWeek
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.hub.HubHome

/**
 * The home and a scene as the hub sends them, kept as a Serializable extra or saved state: written with Java
 * serialization and read back, they come back equal.
 */
class JavaSerializationTest {
    private val mapper = JsonMappers.objectMapper

    @Suppress("UNCHECKED_CAST")
    private fun <T> writtenAndReadBack(value: T): T {
        // The stream is closed inside also, so its data is flushed into the byte buffer before
        // toByteArray reads it.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray()
        // T is erased, so this cast checks nothing at runtime; a wrong type would only fail where
        // the caller uses the value.
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as T
    }

    private fun standInHome(): JsonNode = HubHome().run {
        // Registers one user, u1, in HubHome's users, then builds the home tree with home("u1").
        users["u1"] = obj("uid" to "u1", "verifiedUid" to null, "name" to "Alex", "audience" to "homesmart.local", "email" to "", "createdTimestamp" to now())
        home("u1")
    }

    @Test
    fun aHomeIsWrittenAndReadBack() {
        val home = mapper.treeToValue(standInHome(), HomeDTO::class.java)
        assertEquals(home, writtenAndReadBack(home))
    }

    @Test
    fun aLegacyHomeIsWrittenAndReadBack() {
        val home = mapper.treeToValue(standInHome(), LegacyHomeDTO::class.java)
        assertEquals(home, writtenAndReadBack(home))
    }

    @Test
    fun aSceneIsWrittenAndReadBack() {
        // The scene combines a DayOfWeek list, a LocalTime and a delay end trigger of 600L, so
        // nested DTOs and java.time values all pass through the streams.
        val scene = SceneDTO(
            info = SceneInfoDTO("Evening", "scenes_sun"),
            id = "s1",
            actions = listOf(DeviceActionDTO("lamp", true, SceneAttributesDTO(isOn = true, lightLevel = 40))),
            triggers = listOf(TimeTriggerDTO(id = "t1", trigger = TimeTriggerDataDTO(listOf(DayOfWeek.MONDAY), LocalTime.of(19, 30)), complexEndTrigger = DelayEndTriggerDTO(600L))),
        )
        assertEquals(scene, writtenAndReadBack(scene))
    }
}
