/*
 * Holds the attribute set reported for a hub as one immutable value, filled by Jackson from JSON
 * whose keys are bound to constructor parameters through @JsonProperty. It covers identity,
 * firmware update progress and scheduling, backend connection flags, user consents, logging,
 * timezone, sun times and home state, and it can also be written with Java serialization.
 */
package com.selravik.system2.data.model.dto.hub

import com.fasterxml.jackson.annotation.JsonProperty
import com.selravik.system2.data.model.dto.device.attributes.ConsentDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import java.io.Serializable

/**
 * Jackson matches JSON keys exactly as given in each annotation, so the keys "homestateValue" and
 * "homestateLastChanged" fill homeStateValue and homeStateLastChanged despite the differing case.
 * Only the seven String? parameters accept null; a null for a non-null String, list or nested DTO
 * fails in Kotlin's parameter check. Java serialization also needs ConsentDTO, both OTA types and
 * the list's runtime class to be Serializable.
 */
data class HubAttributesDTO(
    @JsonProperty("customName")
    val customName: String,

    @JsonProperty("model")
    val model: String,

    @JsonProperty("manufacturer")
    val manufacturer: String,

    @JsonProperty("firmwareVersion")
    val firmwareVersion: String,

    @JsonProperty("hardwareVersion")
    val hardwareVersion: String,

    @JsonProperty("serialNumber")
    val serialNumber: String,

    @JsonProperty("identifyStarted")
    val identifyStarted: String,

    @JsonProperty("identifyPeriod")
    val identifyPeriod: Int,

    @JsonProperty("otaStatus")
    val otaStatus: OtaUpdateStatusDTO,

    @JsonProperty("otaState")
    val otaState: OtaUpdateStateDTO,

    @JsonProperty("otaProgress")
    val otaProgress: Int,
    @JsonProperty("otaPolicy")
    val otaPolicy: String?,

    @JsonProperty("otaScheduleStart")
    val otaScheduleStart: String?,

    @JsonProperty("otaScheduleEnd")
    val otaScheduleEnd: String?,

    @JsonProperty("permittingJoin")
    val permittingJoin: Boolean,

    @JsonProperty("backendConnected")
    val backendConnected: Boolean,

    @JsonProperty("backendConnectionPersistent")
    val backendConnectionPersistent: Boolean,

    @JsonProperty("backendOnboardingComplete")
    val backendOnboardingComplete: Boolean,

    @JsonProperty("backendRegion")
    val backendRegion: String,

    @JsonProperty("backendCountryCode")
    val backendCountryCode: String,

    @JsonProperty("userConsents")
    val userConsents: List<ConsentDTO>,

    @JsonProperty("logLevel")
    val logLevel: String,

    @JsonProperty("coredump")
    val coredump: Boolean,

    @JsonProperty("timezone")
    val timezone: String,

    @JsonProperty("nextSunSet")
    val nextSunSet: String?,

    @JsonProperty("nextSunRise")
    val nextSunRise: String?,

    @JsonProperty("homestateValue")
    val homeStateValue: String?,

    @JsonProperty("homestateLastChanged")
    val homeStateLastChanged: String?,

    @JsonProperty("countryCode")
    val countryCode: String,

    @JsonProperty("isOn")
    val isOn: Boolean
) : Serializable
