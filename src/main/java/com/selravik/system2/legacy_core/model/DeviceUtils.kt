/*
 * Builds full device records from partial updates and answers questions about device sets. The two
 * merge overloads combine a stored DeviceDTO with a state-change or configuration-change event
 * field by field, and mergeAttributes and mergeCapabilities do the same for nested parts. The
 * device-set helpers find a device's set members, pool their send and receive capabilities, and
 * count offline members into a DeviceInfo. getDeviceInfo reads members from the repository's
 * pendingGroups after casting it to DeviceRepository. The other helpers pick a display label and
 * find sibling shortcut buttons by their switch label.
 */
package com.selravik.system2.legacy_core.model

import app.devices5.DevicesRepository
import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO
import com.selravik.system2.data.model.dto.device.CapabilitiesSendTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceCapabilitiesDTO
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.event.DeviceStateChangeDTO
import com.selravik.system2.data.model.socket.event.DeviceConfigurationChangeDTO

/**
 * Holds no state of its own; every helper sits in the companion object and works only on its
 * arguments.
 */
class DeviceUtils {

    /**
     * Summary of a device set that getDeviceInfo builds; the three derived values are computed
     * once, when the object is constructed.
     */
    class DeviceInfo(
        val deviceSetDevices: List<Device>,
        val nbrOfOfflineDevices: Int = 0
    ) {
        val nbrOfDeviceSetDevices = deviceSetDevices.size
        /**
         * Compares counts only: three members with three offline gives true, and three members
         * with two offline gives false.
         */
        val isAllDevicesOffline = nbrOfDeviceSetDevices == nbrOfOfflineDevices
        /**
         * False when the list is empty, which is what getDeviceInfo passes for a device that has
         * no device set.
         */
        val isPartOfSet = nbrOfDeviceSetDevices > 0
    }

    companion object {
        /**
         * A null deviceSetId would match the devices that have no set, but the only caller passes
         * the id of an existing set.
         */
        private fun getDeviceSetDevices(allDeviceSetDevices: List<Device>, deviceSetId: String?): List<Device> {
            return allDeviceSetDevices.filter { it.deviceSet?.id == deviceSetId }
        }

        /**
         * Returns the members of the device's set taken from the given list, or a single-item list
         * with the device itself when it has no set. Inside a set, the device appears in the
         * result only if the list contains it.
         */
        fun getDeviceSetDevicesOrDevice(allDeviceSetDevices: List<Device>, device: Device): List<Device> {
            return device.deviceSet?.let { deviceSet ->
                getDeviceSetDevices(allDeviceSetDevices, deviceSet.id)
            } ?: run {
                listOf(device)
            }
        }

        /**
         * A null device list gives a capabilities object with two empty lists.
         */
        fun getUnionCapabilitiesForDeviceList(devices: List<Device>?): DeviceCapabilitiesDTO {
            var canSend = mutableSetOf<CapabilitiesSendTypeDTO>()
            var canReceive = mutableSetOf<CapabilitiesReceiveTypeDTO>()
            var unionCanSend: Set<CapabilitiesSendTypeDTO> = mutableSetOf()
            var unionCanReceive: Set<CapabilitiesReceiveTypeDTO> = mutableSetOf()

            if (devices != null) {
                // Sets collapse duplicates across devices, so devices sending [A, B] and [B, C]
                // give {A, B, C}.
                devices.forEach { device ->
                    canSend.addAll(device.capabilities.canSend)
                    canReceive.addAll(device.capabilities.canReceive)
                }
                devices.map { it.capabilities.canSend }.forEach { deviceCanSend ->
                    canSend = union(canSend.toList(), deviceCanSend).toMutableSet()
                }
                devices.map { it.capabilities.canReceive }.forEach { deviceCanReceive ->
                    canReceive = union(canReceive.toList(), deviceCanReceive).toMutableSet()
                }
                // The sets' insertion order fixes the order of the lists returned below.
                unionCanSend = canSend
                unionCanReceive = canReceive
            }

            return DeviceCapabilitiesDTO(
                unionCanSend.toList(),
                unionCanReceive.toList()
            )
        }

        /**
         * Each field takes the event's non-null value, else the stored value, else a default: an
         * empty string for id, lastSeen and createdAt, false for isReachable, and OTHER for
         * deviceType. deviceType and capabilities come only from old. A null in the event never
         * clears a stored value.
         */
        fun merge(old: DeviceDTO?, dto: DeviceStateChangeDTO?): DeviceDTO {
            return DeviceDTO(
                id = dto?.id ?: old?.id ?: "",
                deviceType = old?.deviceType ?: DeviceTypeDTO.OTHER,
                lastSeen = dto?.lastSeen ?: old?.lastSeen ?: "",
                isReachable = dto?.isReachable ?: old?.isReachable ?: false,
                attributes = mergeAttributes(old?.attributes, dto?.attributes),
                capabilities = old?.capabilities ?: DeviceCapabilitiesDTO(),
                customIcon = dto?.customIcon ?: old?.customIcon,
                relationId = dto?.relationId ?: old?.relationId,
                room = dto?.room ?: old?.room,
                remoteLinks = dto?.remoteLinks ?: old?.remoteLinks,
                deviceSet = dto?.deviceSet ?: old?.deviceSet,
                isHidden = dto?.isHidden ?: old?.isHidden,
                createdAt = dto?.createdAt ?: old?.createdAt ?: "",
                adaptiveProfile = dto?.adaptiveProfile ?: old?.adaptiveProfile,
            )
        }

        /**
         * Same field-by-field precedence as the state-change overload, except that capabilities
         * also take part in the merge through mergeCapabilities rather than being copied from old.
         */
        fun merge(old: DeviceDTO?, dto: DeviceConfigurationChangeDTO?): DeviceDTO {
            return DeviceDTO(
                id = dto?.id ?: old?.id ?: "",
                deviceType = old?.deviceType ?: DeviceTypeDTO.OTHER,
                lastSeen = dto?.lastSeen ?: old?.lastSeen ?: "",
                isReachable = dto?.isReachable ?: old?.isReachable ?: false,
                attributes = mergeAttributes(old?.attributes, dto?.attributes),
                capabilities = mergeCapabilities(old?.capabilities, dto?.capabilities),
                customIcon = dto?.customIcon ?: old?.customIcon,
                relationId = dto?.relationId ?: old?.relationId,
                room = dto?.room ?: old?.room,
                remoteLinks = dto?.remoteLinks ?: old?.remoteLinks,
                deviceSet = dto?.deviceSet ?: old?.deviceSet,
                isHidden = dto?.isHidden ?: old?.isHidden,
                createdAt = dto?.createdAt ?: old?.createdAt ?: "",
                adaptiveProfile = dto?.adaptiveProfile ?: old?.adaptiveProfile,
            )
        }

        /**
         * Kotlin's union returns a set holding the elements of first in order, then those of
         * second not already present, so [A, B] with [B, C] gives [A, B, C].
         */
        private fun <T> union(first: List<T>, second: List<T>): List<T> {
            return (first union second).toList()
        }

        /**
         * Every attribute takes the update's value when it is non-null, else the stored value, so
         * an update cannot reset an attribute to null. With both arguments null, every attribute
         * comes out null.
         */
        fun mergeAttributes(old: DeviceAttributesDTO?, dto: DeviceAttributesDTO?): DeviceAttributesDTO {
            return DeviceAttributesDTO(
                customName = dto?.customName ?: old?.customName,
                productCode = dto?.productCode ?: old?.productCode,
                firmwareVersion = dto?.firmwareVersion ?: old?.firmwareVersion,
                platformVersion = dto?.platformVersion ?: old?.platformVersion,
                otaState = dto?.otaState ?: old?.otaState,
                otaStatus = dto?.otaStatus ?: old?.otaStatus,
                otaProgress = dto?.otaProgress ?: old?.otaProgress,
                hardwareVersion = dto?.hardwareVersion ?: old?.hardwareVersion,
                manufacturer = dto?.manufacturer ?: old?.manufacturer,
                model = dto?.model ?: old?.model,
                serialNumber = dto?.serialNumber ?: old?.serialNumber,
                identifyPeriod = dto?.identifyPeriod ?: old?.identifyPeriod,
                identifyStarted = dto?.identifyStarted ?: old?.identifyStarted,
                permittingJoin = dto?.permittingJoin ?: old?.permittingJoin,
                backendConnected = dto?.backendConnected ?: old?.backendConnected,
                backendConnectionPersistent = dto?.backendConnectionPersistent ?: old?.backendConnectionPersistent,
                backendOnboardingComplete = dto?.backendOnboardingComplete ?: old?.backendOnboardingComplete,
                backendCountryCode = dto?.backendCountryCode ?: old?.backendCountryCode,
                backendRegion = dto?.backendRegion ?: old?.backendRegion,
                logLevel = dto?.logLevel ?: old?.logLevel,
                userConsents = dto?.userConsents ?: old?.userConsents,
                userConsent = dto?.userConsent ?: old?.userConsent,
                timezone = dto?.timezone ?: old?.timezone,
                countryCode = dto?.countryCode ?: old?.countryCode,
                isOn = dto?.isOn ?: old?.isOn,
                lightLevel = dto?.lightLevel ?: old?.lightLevel,
                colorHue = dto?.colorHue ?: old?.colorHue,
                colorSaturation = dto?.colorSaturation ?: old?.colorSaturation,
                colorTemperature = dto?.colorTemperature ?: old?.colorTemperature,
                colorMode = dto?.colorMode ?: old?.colorMode,
                blindCurrentLevel = dto?.blindCurrentLevel ?: old?.blindCurrentLevel,
                blindTargetLevel = dto?.blindTargetLevel ?: old?.blindTargetLevel,
                blindsState = dto?.blindsState ?: old?.blindsState,
                coordinates = dto?.coordinates ?: old?.coordinates,
                batteryPercentage = dto?.batteryPercentage ?: old?.batteryPercentage,
                playbackState = dto?.playbackState ?: old?.playbackState,
                volume = dto?.volume ?: old?.volume,
                playbackAudio = dto?.playbackAudio ?: old?.playbackAudio,
                playbackPosition = dto?.playbackPosition ?: old?.playbackPosition,
                motorState = dto?.motorState ?: old?.motorState,
                fanMode = dto?.fanMode ?: old?.fanMode,
                statusLight = dto?.statusLight ?: old?.statusLight,
                childLock = dto?.childLock ?: old?.childLock,
                audioGroup = dto?.audioGroup ?: old?.audioGroup,
                playbackLastChangedTimeStamp = dto?.playbackLastChangedTimeStamp ?: old?.playbackLastChangedTimeStamp,
                currentTemperature = dto?.currentTemperature ?: old?.currentTemperature,
                currentHumidity = dto?.currentHumidity ?: old?.currentHumidity,
                currentParticles25 = dto?.currentParticles25 ?: old?.currentParticles25,
                maxMeasuredParticles25 = dto?.maxMeasuredParticles25 ?: old?.maxMeasuredParticles25,
                minMeasuredParticles25 = dto?.minMeasuredParticles25 ?: old?.minMeasuredParticles25,
                sensorConfig = dto?.sensorConfig ?: old?.sensorConfig,
                switchLabel = dto?.switchLabel ?: old?.switchLabel,
                switchGroup = dto?.switchGroup ?: old?.switchGroup,
                controlMode = dto?.controlMode ?: old?.controlMode,
                startupOnOff = dto?.startupOnOff ?: old?.startupOnOff,
                nextSunSet = dto?.nextSunSet ?: old?.nextSunSet,
                nextSunRise = dto?.nextSunRise ?: old?.nextSunRise,
                isOpen = dto?.isOpen ?: old?.isOpen,
                waterLeakDetected = dto?.waterLeakDetected ?: old?.waterLeakDetected,
                playbackAvailableActions = dto?.playbackAvailableActions ?: old?.playbackAvailableActions,
                playbackModes = dto?.playbackModes ?: old?.playbackModes,
                circadianPresets = dto?.circadianPresets ?: old?.circadianPresets,
                motionDetectedDelay = dto?.motionDetectedDelay ?: old?.motionDetectedDelay,
                currentVoltage = dto?.currentVoltage ?: old?.currentVoltage,
                currentAmps = dto?.currentAmps ?: old?.currentAmps,
                currentActivePower = dto?.currentActivePower ?: old?.currentActivePower,
                totalEnergyConsumed = dto?.totalEnergyConsumed ?: old?.totalEnergyConsumed,
                energyConsumedAtLastReset = dto?.energyConsumedAtLastReset ?: old?.energyConsumedAtLastReset,
                timeOfLastEnergyReset = dto?.timeOfLastEnergyReset ?: old?.timeOfLastEnergyReset,
                currentCO2 = dto?.currentCO2 ?: old?.currentCO2,
                maxMeasuredCO2 = dto?.maxMeasuredCO2 ?: old?.maxMeasuredCO2,
                minMeasuredCO2 = dto?.minMeasuredCO2 ?: old?.minMeasuredCO2,
            )
        }

        /**
         * An empty list in the update counts as absent, so an update canSend of [] with a stored
         * [X] keeps [X]. When neither side has a value, the result is an empty list.
         */
        private fun mergeCapabilities(old: DeviceCapabilitiesDTO?, dto: DeviceCapabilitiesDTO?): DeviceCapabilitiesDTO {
            return DeviceCapabilitiesDTO(
                canSend = dto?.canSend?.takeIf { it.isNotEmpty() } ?: old?.canSend ?: listOf(),
                canReceive = dto?.canReceive?.takeIf { it.isNotEmpty() } ?: old?.canReceive ?: listOf()
            )
        }

        /**
         * Offline members are counted before the DeviceInfo is built, so its isAllDevicesOffline
         * compares this count with the number of set members found in pendingGroups.
         */
        fun getDeviceInfo(devicesRepository: DevicesRepository, device: Device): DeviceInfo {
            // Stays empty for a device with no set, so DeviceInfo reports isPartOfSet as false for
            // it.
            val allDeviceSetDevices = mutableListOf<Device>()

            var nbrOfOfflineDevices = 0

            // Count the device itself if not reachable
            if (!device.isReachable) {
                nbrOfOfflineDevices++
            }

            // If the device is part of a device set, count the unreachable devices of the whole set instead
            device.deviceSet?.let { deviceSet ->
                (devicesRepository as DeviceRepository).pendingGroups
                    .filter { it.deviceSet?.id == deviceSet.id }
                    .also { allDeviceSetDevices.addAll(it) }
                // This replaces the count made for the device alone. The device is counted again
                // only if pendingGroups contains it, so three members with one unreachable give 1.
                nbrOfOfflineDevices = allDeviceSetDevices.count { !it.isReachable }
            }
            return DeviceInfo(allDeviceSetDevices, nbrOfOfflineDevices)
        }

        /**
         * Only null skips the device set name, so an empty set name is still used, while a custom
         * name that is null or empty falls through to the model. A 30-character custom name is cut
         * to its first 25 characters. The result is null only when the chosen source and the model
         * are both null.
         */
        fun getCustomNameOrModelForDevice(device: Device): String? {
            return (device.deviceSet?.name
                ?: // Use device set name if exists
                device.attributes.customName.takeIf { !it.isNullOrEmpty() }
                ?: // Else if custom name exists use that
                device.attributes.model)?.take(25) // Default use model. Always show max 25 char name
        }

        /**
         * Returns the first sibling whose switchLabel exactly equals "Shortcut 1". It returns null
         * when siblingDevices is null or no sibling matches.
         */
        fun getDorviTec2ShortcutButton1(dorviTec2: Device): Device? {
            return dorviTec2.siblingDevices?.find {
                it.attributes.switchLabel == "Shortcut 1"
            }
        }

        /**
         * Same lookup as the Shortcut 1 helper, but it matches the label "Shortcut 2" exactly.
         */
        fun getDorviTec2ShortcutButton2(dorviTec2: Device): Device? {
            return dorviTec2.siblingDevices?.find {
                it.attributes.switchLabel == "Shortcut 2"
            }
        }
    }
}
