package app.talvonex

import app.links.InnerButton
import app.links.LinkDoc
import app.links.LinkHelp
import app.links.LinkKind
import app.links.LinkNone
import app.links.LinkStore
import app.device.model.*
import app.devices.onboarding.CreateProductSetViewModel
import app.product.ProductKey
import app.ui2.iconFromToken
import app.profile.mapping.ProfileMapper
import app.rooms.model.Room
import app.scene.trigger.IndexedTrigger
import app.scenes.LastStep
import app.ui.compose5.isVersionAtLeast
import kotlin.reflect.full.memberProperties
import app.ui2.IconKeyMapper.Companion.iconFromKey
import app.ui2.toPlacementIcon
import app.ui2.toProductIcon
import app.ui2.toProductPicture
import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO
import com.selravik.system2.data.model.dto.device.CapabilitiesSendTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.ColorModeDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.data.model.dto.device.attributes.ControlModeDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.BlindFamily
import com.selravik.system2.domain.model.device.PlaybackState
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.reflect.KProperty1

/**
 * Holds no mutable state, so one instance can map any number of groups in turn. roomMapper is read
 * only by getRoomInfo, which every branch that builds a device uses to resolve the room of its
 * DTO.
 */
class DeviceMapper(
    private val roomMapper: RoomMapper,
    profileMapper: ProfileMapper
) {
    fun toDomainDevices(
        devices: List<DeviceDTO>,
        sceneDTOs: List<SceneDTO>,
        musicDTO: MusicDTO,
        profilesDTOs: List<AdaptiveProfileDTO>
    ): List<@JvmSuppressWildcards ProductSummary> {
        // These are the two DTO types that can stand for the merged sound controller. The first
        // one found in list order supplies the id and the shared fields of the merged device.
        val switches = listOf(DeviceTypeDTO.SOUND_CONTROLLER, DeviceTypeDTO.SHORTCUT_CONTROLLER)

        // True as soon as one DTO is not an ENVIRONMENT_SENSOR, so only an all-sensor group falls
        // through to the merged EnvironmentSensor at the end. An empty list also fails this test
        // and then throws NoSuchElementException at devices.first() further down, so callers must
        // pass at least one DTO.
        if (devices.any { it.deviceType != DeviceTypeDTO.ENVIRONMENT_SENSOR }) {
            // SOUND CONTROLLER TOGETHER WITH ITS SHORTCUT BUTTONS
            if (devices.minByOrNull { it.id }?.deviceType == DeviceTypeDTO.SOUND_CONTROLLER &&
                devices.all { it.attributes.productCode == "E2123" }
            ) {
                // Reached only when the lowest-id DTO is a SOUND_CONTROLLER and every DTO carries
                // product code E2123. This also catches a lone E2123 sound controller, which
                // becomes a SoundController2 instead of reaching case 14. d is the first
                // SOUND_CONTROLLER or SHORTCUT_CONTROLLER in list order, not necessarily the
                // lowest id. first cannot throw here, because the lowest-id DTO is already known
                // to be a sound controller.
                val d = devices.first { switches.contains(it.deviceType) }
                // The merged device takes d's id. The shortcut DTOs' ids are used in this branch
                // only to find the scenes they trigger.
                val first = d.id
                val name = getDisplayName(d)
                // Room, name and every status below describe d alone; the other DTOs of the group
                // do not change them.
                val room = getRoomInfo(d)
                val reachable = d.isReachable
                // A low battery needs both a percentage of 40 or less and a failed battery check
                // (see isBatteryLow), so a low percentage on its own reads as false.
                val lowBattery = isBatteryLow(d)
                val updating = isUpdateInProgress(d)
                // The icon and picture are looked up with d's product code paired with
                // DeviceType.SoundController, even when d is a SHORTCUT_CONTROLLER.
                val productIcon = getProductIcon(d, DeviceType.SoundController)
                val productPicture = getProductPicture(d, DeviceType.SoundController)
                // A missing batteryPercentage reads as 0 here, the same as an empty battery.
                val batteryLevel = getBatteryLevel(d)

                // Shortcut DTOs are told apart only by an exact match on switchLabel. A label such
                // as shortcut 1 in lower case, or Shortcut 3, fills neither slot. If several DTOs
                // share a label, the first in list order wins.
                val shortcut1DTO =
                    devices.firstOrNull { it.deviceType == DeviceTypeDTO.SHORTCUT_CONTROLLER && it.attributes.switchLabel == "Shortcut 1" }

                // The pair is built whenever the shortcut DTO exists, even when findMusicSource
                // returns null. A slot with no linked music therefore still appears, with a null
                // source. Trigger index 0 is the first shortcut.
                val shortcut1AudioSource = shortcut1DTO?.let { dto1 ->
                    Pair(
                        IndexedTrigger(0), findMusicSource(
                            dto1.id,
                            sceneDTOs,
                            musicDTO
                        )
                    )
                }

                // Found the same way as the first shortcut, but for label Shortcut 2.
                val shortcut2DTO =
                    devices.firstOrNull { it.deviceType == DeviceTypeDTO.SHORTCUT_CONTROLLER && it.attributes.switchLabel == "Shortcut 2" }

                // Same construction as slot 0, using trigger index 1 for the second shortcut.
                val shortcut2AudioSource = shortcut2DTO?.let { dto1 ->
                    Pair(
                        IndexedTrigger(1), findMusicSource(
                            dto1.id,
                            sceneDTOs,
                            musicDTO
                        )
                    )
                }

                // listOfNotNull drops only slots whose DTO is missing, not slots whose source is
                // null. With both shortcut DTOs present, the list holds two entries in index order
                // (0 then 1).
                val gardeTroSources = listOfNotNull(shortcut1AudioSource, shortcut2AudioSource)
                // The whole group collapses into one SoundController2, so the shortcut DTOs never
                // appear as devices of their own.
                return listOf(
                    SoundController2(
                        first,
                        name,
                        room,
                        reachable,
                        lowBattery,
                        updating,
                        productIcon,
                        productPicture,
                        batteryLevel,
                        gardeTroSources
                    )
                )
            }

            // Exactly two E2123 shortcut controllers without their sound controller yield no
            // device at all. A group that also contains the E2123 sound controller as its lowest
            // id has already returned above, so this check sees only the shortcut halves.
            if (devices.size == 2 && devices.all { it.deviceType == DeviceTypeDTO.SHORTCUT_CONTROLLER && it.attributes.productCode == "E2123" }) {
                return emptyList()
            }

            // TWO SHORTCUT BUTTONS SHOWN AS ONE DEVICE
            if (devices.size == 2 && devices.all { it.deviceType == DeviceTypeDTO.SHORTCUT_CONTROLLER && it.attributes.productCode != "E2123" }) {
                // Both non-E2123 shortcut DTOs merge into one DualShortcutButton. Its id, name,
                // room, battery and status come from the first DTO in list order, not from the
                // lowest id.
                return devices.first().let {
                    // The second DTO's battery and status are not read; it contributes only its
                    // button below.
                    val id = it.id
                    val batteryLevel = getBatteryLevel(it)
                    // Each DTO becomes a button keyed by its trigger slot. Label Shortcut 1 gives
                    // index 0, and any other label, null included, gives index 1. When both DTOs
                    // yield equal keys, associate keeps only the later DTO's button. Click
                    // patterns come from each DTO's canSend list, because null is passed instead
                    // of an explicit set.
                    val labels = devices.associate { dto ->
                        IndexedTrigger(if (dto.attributes.switchLabel == "Shortcut 1") 0 else 1) to buildSwitchConfig(
                            dto,
                            null
                        )
                    }
                    val displayName = getDisplayName(it)
                    val roomInfo = getRoomInfo(it)
                    DeviceType.ShortcutController.let { type ->
                        val productIcon = getProductIcon(it, type)
                        // The icon and picture use DeviceType.ShortcutController together with the
                        // first DTO's product code.
                        val productPicture = getProductPicture(it, type)
                        // Reachability, low battery and update state are likewise read from the
                        // first DTO alone.
                        val reachable = it.isReachable
                        val lowBattery = isBatteryLow(it)
                        val updating = isUpdateInProgress(it)
                        // labels is copied into a LinkedHashMap typed with Any keys and values,
                        // which keeps the insertion order that associate produced.
                        DualShortcutButton(
                            id,
                            displayName,
                            roomInfo,
                            reachable,
                            lowBattery,
                            updating,
                            productIcon,
                            productPicture,
                            batteryLevel,
                            LinkedHashMap<Any, Any>(labels)
                        )
                    }.let { listOf(it) }
                }
            }

            // TWO HALVES OF A GENERIC SWITCH SHOWN AS ONE DEVICE
            if (devices.size == 2 && devices.any { it.deviceType == DeviceTypeDTO.GENERIC_SWITCH }) {
                // Entered when exactly two DTOs are given and at least one of them is a
                // GENERIC_SWITCH; the other may be of any type. Sorting by id makes the split into
                // halves independent of the order the group arrives in. The lower id becomes
                // trigger 0 and supplies every device-level field.
                val list = devices.sortedBy { it.id }
                // The sorted list holds exactly two entries here, so both indexes exist.
                val dto1 = list[0]
                val dto2 = list[1]
                // Both halves get all three click patterns, whatever their canSend lists report.
                // This differs from the shortcut branches, which derive patterns from canSend.
                val set = setOf(ClickPattern.Single, ClickPattern.Double, ClickPattern.Long)
                val id = dto1.id
                val batteryLevel = getBatteryLevel(dto1)
                // Keys are assigned by sorted position, so the two buttons can never collide here
                // the way they can in the shortcut branch.
                val labels = mapOf(
                    Pair(IndexedTrigger(0), buildSwitchConfig(dto1, set)),
                    Pair(IndexedTrigger(1), buildSwitchConfig(dto2, set))
                )
                // Name, room, icon, picture and status all come from the lower-id half; the icon
                // and picture are looked up as DeviceType.GenericSwitch.
                val displayName = getDisplayName(dto1)
                val roomInfo = getRoomInfo(dto1)
                val productIcon = getProductIcon(dto1, DeviceType.GenericSwitch)
                val productPicture = getProductPicture(dto1, DeviceType.GenericSwitch)
                val reachable = dto1.isReachable
                val lowBattery = isBatteryLow(dto1)
                // dto2 contributes nothing but its button and its label.
                val updating = isUpdateInProgress(dto1)
                // Maps controlMode by name to what the remote is linked to (lights, blinds, speaker,
                // scenes); a null or not-configured mode is LinkNone.
                val controlMode = when (dto1.attributes.controlMode) {
                    // Only dto1's control mode is read. The else branch throws
                    // NoWhenBranchMatchedException, so a ControlModeDTO value not listed here
                    // makes the whole mapping call fail rather than fall back to LinkNone.
                    null, ControlModeDTO.NOT_CONFIGURED -> LinkNone
                    ControlModeDTO.LIGHT -> LinkHelp
                    ControlModeDTO.BLINDS -> LinkDoc
                    ControlModeDTO.SPEAKER -> LinkStore
                    ControlModeDTO.SCENE -> LinkKind
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns a single MultiModeDualButtonController, so neither half shows up as a
                // device of its own.
                return listOf(
                    MultiModeDualButtonController(
                        id,
                        displayName,
                        roomInfo,
                        reachable,
                        lowBattery,
                        updating,
                        productIcon,
                        productPicture,
                        batteryLevel,
                        labels,
                        controlMode
                    )
                )
            }

            // This reads only the first entry of the first DTO's deviceSet list. A null list, an
            // empty list or a null id all mean the group is not treated as a device set.
            val deviceSetId = devices.firstOrNull()?.deviceSet?.firstOrNull()?.id
            // Once the first DTO names a set, every DTO in the list is folded into this single
            // LightDeviceSet, whatever the other DTOs' types or sets are.
            if (deviceSetId != null) {
                // Picks the primary member from the id-sorted list. The first choice is the first
                // reachable DTO that can receive COLOR_HUE, then the first reachable one that can
                // receive COLOR_TEMPERATURE, then the lowest id even if it is unreachable.
                // Example: ids a (hue, unreachable), b (temperature, reachable) and c (hue,
                // reachable) give c, because the hue search runs over the whole list before the
                // temperature search starts.
                val primaryDTO = devices.sortedBy { it.id }.let {
                    it.firstOrNull { d -> d.isReachable && d.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_HUE) }
                        ?: it.firstOrNull { d -> d.isReachable && d.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE) }
                        ?: it.first()
                }
                // The set id is read from the primary member's own deviceSet entry, which may not
                // be the first DTO checked above. If the primary has no entry, the id becomes an
                // empty string.
                val firstId = primaryDTO.deviceSet?.firstOrNull()?.id ?: ""
                // The set name is cut to 25 characters, the same limit getDisplayName uses.
                // Without a set name it falls back to the primary member's display name.
                val primaryName = primaryDTO.deviceSet?.firstOrNull()?.name?.take(25)
                    ?: getDisplayName(primaryDTO)

                // Room, icon and picture come from the primary member; the icon and picture are
                // looked up as DeviceType.Light.
                val roomInfo = getRoomInfo(primaryDTO)
                val productIcon = getProductIcon(primaryDTO, DeviceType.Light)
                val productPicture = getProductPicture(primaryDTO, DeviceType.Light)
                // Reachability and update state describe the primary member only, so other members
                // being unreachable does not change them.
                val reachable = primaryDTO.isReachable
                val updating = isUpdateInProgress(primaryDTO)

                // The set counts as on if any member's isOn is true, and a null isOn counts as
                // off. Unlike isDeviceOn, this does not check the IS_ON capability.
                val isOn = devices.any { it.attributes.isOn ?: false }
                // Brightness comes from the primary member alone. It is LightLevelUnknown when
                // that member cannot receive LIGHT_LEVEL.
                val lightLevel = getLightLevelState(primaryDTO)

                // FIND ACTIVE PROFILE
                val activeProfileDTO = devices.find {
                    // The first member in list order that is in temperature mode, can receive
                    // COLOR_TEMPERATURE, and has an active adaptive profile reference.
                    it.attributes.colorMode == ColorModeDTO.TEMPERATURE &&
                            it.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE) &&
                            it.adaptiveProfile?.active == true
                }
                // The profile is resolved against profilesDTOs by id. It is null when no member
                // qualifies or when the referenced id is not in the list.
                val profileDTO = activeProfileDTO?.let { findAdaptiveProfile(it, profilesDTOs) }

                // FIND LIGHT STATE
                val hueDTO = devices.find {
                    // The first member in colour mode that can receive COLOR_HUE. Its values, not
                    // the primary member's, decide the set's colour.
                    it.attributes.colorMode == ColorModeDTO.COLOR &&
                            it.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_HUE)
                }
                // The first member in temperature mode that can receive COLOR_TEMPERATURE. It is
                // used only when no member is in colour mode and no adaptive schedule applies.
                val tempDTO = devices.find {
                    it.attributes.colorMode == ColorModeDTO.TEMPERATURE &&
                            it.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE)
                }

                // For the set, any colour-mode member wins first, then an active adaptive profile
                // with a non-empty schedule, then a plain colour temperature, and otherwise
                // ColorUnknown. In toLightDevice the adaptive profile comes before colour instead.
                // So a set can show hue and saturation while one of its members, mapped alone,
                // shows its profile.
                val lightState = when {
                    // A missing hue or saturation becomes 0f; the hue state is still produced.
                    hueDTO != null -> HueSaturation(
                        hueDTO.attributes.colorHue ?: 0f,
                        hueDTO.attributes.colorSaturation ?: 0f
                    )
                    // The flag passed is the member's own active value, which is true here because
                    // activeProfileDTO was chosen for being active.
                    activeProfileDTO != null && profileDTO != null && profileDTO.adaptiveSchedule?.isNotEmpty() == true ->
                        ProfileMapper.toProfileModelWithFlag(
                            profileDTO,
                            adaptiveStateFlag = activeProfileDTO.adaptiveProfile?.active ?: false
                        )
                    // A missing colorTemperature defaults to 2700.
                    tempDTO != null -> TemperatureReading(tempDTO.attributes.colorTemperature ?: 2700)
                    else -> ColorUnknown.INSTANCE
                }

                // MAP ALL CAPABILITY STATES
                val capabilityReadings = devices.flatMap {
                    // Each member's capability states use that member's own active profile, so
                    // members on different profiles contribute different temperature entries.
                    val currentProfile = findAdaptiveProfile(it, profilesDTOs)
                    // After flatMap, toSet removes entries that compare equal, so identical
                    // readings from several members appear once.
                    getCapabilityStates(it, currentProfile)
                }.toSet()
                // When the primary member has a deviceSet id, the set's own icon key is used, with
                // LightingIcon.Chandelier when that key is null. Otherwise the primary member's
                // customIcon key is passed to iconFromKey, even if it is null.
                val icon = if (primaryDTO.deviceSet?.firstOrNull()?.id != null) {
                    if (primaryDTO.deviceSet?.firstOrNull()?.icon == null) LightingIcon.Chandelier
                    else iconFromKey(primaryDTO.deviceSet?.firstOrNull()?.icon)
                } else {
                    iconFromKey(primaryDTO.customIcon)
                }

                // Each member is also mapped on its own with toLightDevice, so the set carries
                // per-member state alongside its summary state.
                val lightDevices = devices.map { toLightDevice(it, profilesDTOs) }

                // The set id firstId and the primary member's own id primaryDTO.id are passed
                // separately. LastStep.INSTANCE and the two empty lists are fixed for every set
                // built here.
                return listOf(
                    LightDeviceSet(
                        firstId, primaryName, roomInfo, reachable, updating,
                        productIcon, productPicture, isOn, lightLevel, lightState,
                        capabilityReadings, LastStep.INSTANCE, icon, emptyList(), emptyList(),
                        primaryDTO.id, lightDevices
                    )
                )
            }

            // Any group of two or more that matched none of the merges above is split, and each
            // DTO is mapped on its own by a recursive call. A one-element call can still hit a
            // merge: a lone E2123 sound controller becomes a SoundController2, a DTO with a
            // deviceSet becomes a one-member LightDeviceSet, and an environment sensor becomes its
            // own EnvironmentSensor.
            if (devices.size != 1) {
                // The results are concatenated in input order. The recursion stops after one
                // level, because a one-element list never reaches this branch again.
                return devices
                    .map { deviceDTO ->
                        toDomainDevices(
                            listOf(deviceDTO),
                            sceneDTOs,
                            musicDTO,
                            profilesDTOs
                        )
                    }
                    .flatten()
            }

            // Dispatches on deviceType's case number (its 1-based place in DEVICE_TYPE_CASES), and a null type maps to -1. Types
            // -1, 8, 9 and 21 produce no device. Any ordinal without a branch throws
            // NoWhenBranchMatchedException, so a new DeviceTypeDTO constant needs a branch here.
            return devices.first().let { dto1 ->
                when (dto1.deviceType?.let { DEVICE_TYPE_CASES.indexOf(it) + 1 } ?: -1) {
                    -1, 8, 9, 21 -> emptyList<ProductSummary>()
                    // Case numbers are 1-based positions in DEVICE_TYPE_CASES, so
                    // SHORTCUT_CONTROLLER, the first entry, is case 1, and LIGHT is case 2. A type
                    // missing from the list gives indexOf -1, plus 1 makes 0, which has no branch
                    // and throws. Case 1 builds a SingleShortcutButton whose click patterns come
                    // from the DTO's own canSend list, because no explicit set is passed.
                    1 -> {
                        // The nested lets only name the intermediate results in order; each helper
                        // is called once on dto1.
                        dto1.id.let { id ->
                            getBatteryLevel(dto1).let { batteryLevel ->
                                buildSwitchConfig(
                                    dto1, null
                                ).let { shortcutConfig ->
                                    getDisplayName(dto1)
                                        .let { displayName ->
                                            getRoomInfo(dto1)
                                                .let { roomInfo ->
                                                    isBatteryLow(dto1)
                                                        .let { lowBattery ->
                                                            isUpdateInProgress(
                                                                dto1
                                                            ).let { updating ->
                                                                DeviceType.ShortcutController.let {
                                                                    // The icon and picture both use
                                                                    // DeviceType.ShortcutController with dto1's product
                                                                    // code.
                                                                    getProductIcon(
                                                                        dto1,
                                                                        it
                                                                    )
                                                                }
                                                                    .let { productIcon ->
                                                                        DeviceType.ShortcutController.let {
                                                                            getProductPicture(
                                                                                dto1,
                                                                                it
                                                                            )
                                                                        }
                                                                            .let { productPicture ->
                                                                                dto1.isReachable.let { reachable ->
                                                                                    SingleShortcutButton(
                                                                                        id,
                                                                                        displayName,
                                                                                        roomInfo,
                                                                                        reachable,
                                                                                        lowBattery,
                                                                                        updating,
                                                                                        productIcon,
                                                                                        productPicture,
                                                                                        batteryLevel,
                                                                                        shortcutConfig
                                                                                    ).let {
                                                                                        listOf(
                                                                                            it
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                    }
                                                            }
                                                        }
                                                }
                                        }
                                }
                            }
                        }
                    }
                    2 -> {
                        // A lone light goes through toLightDevice, the same mapper used for each
                        // member of a LightDeviceSet, so a single light and a set member follow
                        // the same state rules.
                        toLightDevice(
                            dto1, profilesDTOs
                        ).let { listOf(it) }
                    }
                    3 -> {
                        // devices.first() is dto1 here, since the list has exactly one element at
                        // this point.
                        devices.first().let { toOutletDevice(it) }.let { listOf(it) }
                    }
                    // run returns the Blind built at the innermost let, and the trailing let wraps
                    // it in a one-element list.
                    4 -> run {
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { displayName ->
                                getRoomInfo(dto1).let { roomInfo ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.Blind.let {
                                                    // The icon and picture use DeviceType.Blind with
                                                    // dto1's product code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { productIcon ->
                                                    DeviceType.Blind.let {
                                                        // After the picture, the transition is set to
                                                        // ModeOption.VARIANT_B for every blind. Both the
                                                        // current and the target level depend on the
                                                        // BLINDS_CURRENT_LEVEL capability: without it both
                                                        // are 0, and with it a missing value is also 0. The
                                                        // product code then selects a BlindFamily for four
                                                        // listed codes. Any other code, null included, gives
                                                        // BlindFamily.Unknown.
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { productPicture ->
                                                        ModeOption.VARIANT_B.let { transition ->
                                                            (if (!dto1.capabilities.canReceive.contains(
                                                                    CapabilitiesReceiveTypeDTO.BLINDS_CURRENT_LEVEL
                                                                )
                                                            ) 0 else dto1.attributes.blindCurrentLevel ?: 0)
                                                                .let { currentLevel ->
                                                                    (if (!dto1.capabilities.canReceive.contains(
                                                                            CapabilitiesReceiveTypeDTO.BLINDS_CURRENT_LEVEL
                                                                        )
                                                                    ) 0 else dto1.attributes.blindTargetLevel ?: 0)
                                                                        .let { targetLevel ->
                                                                            dto1.attributes.productCode.let { productCode ->
                                                                                when (productCode) {
                                                                                    "E1752-140" -> BlindFamily.Kadrilj
                                                                                    "E1757-140" -> BlindFamily.Fyrtur
                                                                                    "E2021" -> BlindFamily.Praktlysning
                                                                                    "E2022" -> BlindFamily.Tredansen
                                                                                    else -> BlindFamily.Unknown
                                                                                }
                                                                            }.let { family ->
                                                                                getBatteryLevel(
                                                                                    dto1
                                                                                ).let { batteryLevel ->
                                                                                    Blind(
                                                                                        id,
                                                                                        displayName,
                                                                                        roomInfo,
                                                                                        reachable,
                                                                                        lowBattery,
                                                                                        updating,
                                                                                        productIcon,
                                                                                        productPicture,
                                                                                        batteryLevel,
                                                                                        transition,
                                                                                        family,
                                                                                        currentLevel,
                                                                                        targetLevel
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }.let { listOf(it) }
                    5 -> {
                        // A speaker whose isHidden is true yields no device. Null and false both
                        // let it through.
                        if (dto1.isHidden == true) emptyList<ProductSummary>()
                        else {
                            // Speakers carry no battery fields, so isBatteryLow and
                            // getBatteryLevel are not called in this branch.
                            dto1.id.let { id ->
                                getDisplayName(dto1).let { name ->
                                    getRoomInfo(dto1).let { room ->
                                        dto1.isReachable.let { reachable ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.Speaker.let {
                                                    // The icon and picture use DeviceType.Speaker with
                                                    // dto1's product code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon ->
                                                    DeviceType.Speaker.let {
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        dto1.attributes.playbackState.let { state ->
                                                            when (state) {
                                                                // A missing playback state, IDLE and STOPPED all
                                                                // read as Idle.
                                                                null, PlaybackStateDTO.IDLE, PlaybackStateDTO.STOPPED -> PlaybackState.Idle
                                                                PlaybackStateDTO.PLAYING -> PlaybackState.Playing
                                                                PlaybackStateDTO.PAUSED -> PlaybackState.Paused
                                                                PlaybackStateDTO.NEXT -> PlaybackState.Next
                                                                PlaybackStateDTO.PREVIOUS -> PlaybackState.Previous
                                                                // Any PlaybackStateDTO value not listed falls to the
                                                                // else branch and throws
                                                                // NoWhenBranchMatchedException, which fails the
                                                                // whole mapping.
                                                                PlaybackStateDTO.BUFFERING -> PlaybackState.Buffering
                                                                else -> throw NoWhenBranchMatchedException()
                                                            }.let { playbackState ->
                                                                dto1.attributes.playbackAudio?.playItem?.id.let { playItemId ->
                                                                    dto1.attributes.playbackModes?.shuffle.let {
                                                                        // A missing shuffle mode reads as false for the
                                                                        // speaker's top-level shuffle flag. Volume is 0
                                                                        // unless the speaker can receive VOLUME and reports
                                                                        // a value.
                                                                        it ?: false
                                                                    }.let { shuffle ->
                                                                        (if (!dto1.capabilities.canReceive.contains(
                                                                                CapabilitiesReceiveTypeDTO.VOLUME
                                                                            )
                                                                        ) 0 else dto1.attributes.volume ?: 0)
                                                                            .let { volume ->
                                                                                dto1.attributes.playbackAudio.let { playbackAudio ->
                                                                                    dto1.attributes.playbackModes.let { playbackMode ->
                                                                                        (playbackAudio?.let {
                                                                                            // PlaybackAudio is built only when the DTO has
                                                                                            // playbackAudio; otherwise playbackAudio1 is null.
                                                                                            // The playlist and play item are copied field by
                                                                                            // field and are null when absent. Crossfade, repeat
                                                                                            // and shuffle come from playbackModes, which may be
                                                                                            // null even when audio is present, so the shuffle
                                                                                            // here stays nullable.
                                                                                            PlaybackAudio(
                                                                                                serviceType = it.serviceType,
                                                                                                providerType = it.providerType,
                                                                                                playList = it.playList?.let {
                                                                                                    PlayList(
                                                                                                        it.id,
                                                                                                        it.title,
                                                                                                        it.imageUrl
                                                                                                    )
                                                                                                },
                                                                                                playItem = it.playItem?.let {
                                                                                                    PlayItem(
                                                                                                        it.id,
                                                                                                        it.title,
                                                                                                        it.artist,
                                                                                                        it.album,
                                                                                                        it.imageUrl,
                                                                                                        it.duration
                                                                                                    )
                                                                                                },
                                                                                                crossfade = playbackMode?.crossfade,
                                                                                                repeat = playbackMode?.repeat,
                                                                                                shuffle = playbackMode?.shuffle
                                                                                            )
                                                                                        }).let { playbackAudio1 ->
                                                                                            dto1.attributes.audioGroup.let { audioGroup ->
                                                                                                Speaker(
                                                                                                    id = id,
                                                                                                    name = name,
                                                                                                    room = room,
                                                                                                    reachable = reachable,
                                                                                                    updating = updating,
                                                                                                    productIcon = icon,
                                                                                                    productPicture = picture,
                                                                                                    volume = volume,
                                                                                                    shuffle = shuffle,
                                                                                                    playbackState = playbackState,
                                                                                                    playItemId = playItemId,
                                                                                                    remotes = emptyList(),
                                                                                                    playbackAudio = playbackAudio1,
                                                                                                    audioGroupId = audioGroup
                                                                                                ).let {
                                                                                                    // remotes is an empty list for every speaker mapped
                                                                                                    // here, and audioGroupId is the raw audioGroup
                                                                                                    // attribute.
                                                                                                    listOf(
                                                                                                        it
                                                                                                    )
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    6 -> {
                        // Like the speaker, the air purifier reads no battery fields.
                        dto1.id.let { id_ ->
                            getDisplayName(dto1).let { name_ ->
                                getRoomInfo(dto1).let { room_ ->
                                    dto1.isReachable.let { reachable_ ->
                                        isUpdateInProgress(dto1).let { updating_ ->
                                            DeviceType.AirPurifier.let {
                                                // The icon and picture use DeviceType.AirPurifier
                                                // with dto1's product code.
                                                getProductIcon(
                                                    dto1,
                                                    it
                                                )
                                            }.let { icon_ ->
                                                DeviceType.AirPurifier.let {
                                                    // Child lock and status light each read false unless
                                                    // the purifier can receive that capability and
                                                    // reports true; a null value with the capability
                                                    // present is also false.
                                                    getProductPicture(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { picture_ ->
                                                    dto1.capabilities.canReceive.contains(
                                                        CapabilitiesReceiveTypeDTO.CHILD_LOCK
                                                    ).let { hasChildLock ->
                                                        if (!hasChildLock) false else dto1.attributes.childLock.let { it ?: false }
                                                    }.let { childLock ->
                                                        dto1.capabilities.canReceive.contains(
                                                            CapabilitiesReceiveTypeDTO.STATUS_LIGHT
                                                        ).let { hasStatusLight ->
                                                            if (!hasStatusLight) false else dto1.attributes.statusLight.let {
                                                                it ?: false
                                                            }
                                                        }.let { statusLight ->
                                                            dto1.capabilities.canReceive.contains(
                                                                CapabilitiesReceiveTypeDTO.MOTOR_STATE
                                                            ).let { hasMotorState ->
                                                                if (!hasMotorState) 0 else dto1.attributes.motorState.let {
                                                                    // Fan speed is motorState divided by 10 using
                                                                    // integer division. It is 0 without the MOTOR_STATE
                                                                    // capability or without a value. Example: motorState
                                                                    // 35 gives 3, 9 gives 0, and 50 gives 5.
                                                                    it ?: 0
                                                                } / 10
                                                            }.let { fanSpeed ->
                                                                dto1.capabilities.canReceive.contains(
                                                                    CapabilitiesReceiveTypeDTO.FAN_MODE
                                                                ).let { hasFanMode ->
                                                                    if (!hasFanMode) AirPurifierMotorState.Off else dto1.attributes.fanMode.let { fanMode ->
                                                                        when (fanMode) {
                                                                            // Without the FAN_MODE capability the motor state is
                                                                            // Off. With it, a null fan mode is Off too.
                                                                            null, FanModeDTO.OFF -> AirPurifierMotorState.Off
                                                                            FanModeDTO.MANUAL -> AirPurifierMotorState.Manual
                                                                            // Any FanModeDTO value not listed throws
                                                                            // NoWhenBranchMatchedException.
                                                                            FanModeDTO.AUTO -> AirPurifierMotorState.Auto
                                                                            else -> throw NoWhenBranchMatchedException()
                                                                        }
                                                                    }
                                                                }.let { motorState ->
                                                                    dto1.attributes.let { attrs ->
                                                                        (attrs.currentTemperature?.let {
                                                                            // Temperature becomes a Celsius reading as a Float
                                                                            // and is left out when missing.
                                                                            TemperatureCelsius(
                                                                                it.toFloat()
                                                                            )
                                                                        }).let { tempReading ->
                                                                            (attrs.currentHumidity?.let {
                                                                                // Humidity is converted with toInt, which drops any
                                                                                // fraction, so 45.8 gives 45. The particulate
                                                                                // reading that follows is left out when PM2.5 is
                                                                                // missing or the fan mode is OFF. That check reads
                                                                                // fanMode directly, without the FAN_MODE capability
                                                                                // check used for motorState. Its minimum and maximum
                                                                                // may be null.
                                                                                HumidityReading(
                                                                                    it.toInt()
                                                                                )
                                                                            }).let { humidityReading ->
                                                                                (if (attrs.currentParticles25 == null || attrs.fanMode == FanModeDTO.OFF) null else ParticulateReading(
                                                                                    pm25 = attrs.currentParticles25!!,
                                                                                    maxPm25 = attrs.maxMeasuredParticles25,
                                                                                    minPm25 = attrs.minMeasuredParticles25
                                                                                )).let { particulateReading ->
                                                                                    listOfNotNull(
                                                                                        tempReading,
                                                                                        humidityReading,
                                                                                        particulateReading
                                                                                    ).filterNotNull()
                                                                                        .toSet()
                                                                                        .let { environmentReadings ->
                                                                                            AirPurifier(
                                                                                                id = id_,
                                                                                                name = name_,
                                                                                                room = room_,
                                                                                                reachable = reachable_,
                                                                                                updating = updating_,
                                                                                                icon = icon_,
                                                                                                picture = picture_,
                                                                                                motorState = motorState,
                                                                                                motorLevel = fanSpeed,
                                                                                                childLock = childLock,
                                                                                                statusLight = statusLight,
                                                                                                items = environmentReadings
                                                                                            ).let {
                                                                                                // The readings set holds only the readings that are
                                                                                                // present, so a purifier reporting none gets an
                                                                                                // empty set.
                                                                                                listOf(
                                                                                                    it
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    7 -> {
                        // A light remote. isBatteryLow's result is passed as remoteUpdateNeeded,
                        // as in the other remote and sensor branches below.
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.LightController.let {
                                                    // The icon and picture use
                                                    // DeviceType.LightController with dto1's product
                                                    // code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon_ ->
                                                    DeviceType.LightController.let {
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        getBatteryLevel(
                                                            dto1
                                                        ).let { battery ->
                                                            listOf(
                                                                LightController(
                                                                    id = id,
                                                                    name = name,
                                                                    room = room,
                                                                    reachable = reachable,
                                                                    remoteUpdateNeeded = lowBattery,
                                                                    updating = updating,
                                                                    productIcon = icon_,
                                                                    productPicture = picture,
                                                                    batteryLevel = battery
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    10 -> {
                        // An open/close sensor. Besides the shared fields, it gets a placement
                        // icon derived from its customIcon key through toPlacementIcon.
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.OpenCloseSensor.let {
                                                    // The icon and picture use
                                                    // DeviceType.OpenCloseSensor with dto1's product
                                                    // code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon_ ->
                                                    DeviceType.OpenCloseSensor.let {
                                                        // A null isOpen is reported as closed (false).
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        dto1.attributes.isOpen.let { isOpen ->
                                                            dto1.customIcon.toPlacementIcon().let { placementIcon ->
                                                                getBatteryLevel(dto1).let { battery ->
                                                                    isOpen.let { open ->
                                                                        listOf(
                                                                            OpenCloseSensor(
                                                                                id = id,
                                                                                name = name,
                                                                                room = room,
                                                                                reachable = reachable,
                                                                                remoteUpdateNeeded = lowBattery,
                                                                                updating = updating,
                                                                                productIcon = icon_,
                                                                                productPicture = picture,
                                                                                placementIcon = placementIcon,
                                                                                batteryLevel = battery,
                                                                                isOpen = open ?: false
                                                                            )
                                                                        )
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    11 -> {
                        // A motion sensor. Besides the shared fields, it gets worksWhileUpdating
                        // from its product code, a mode from sensorConfig, a minimum remote action
                        // duration from motionDetectedDelay, and an on duration.
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.MotionSensor.let {
                                                    // The icon and picture use DeviceType.MotionSensor
                                                    // with dto1's product code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon_ ->
                                                    DeviceType.MotionSensor.let {
                                                        // After the picture, isLightSensor is true for every
                                                        // product code except E2134, null included, and is
                                                        // passed on as worksWhileUpdating. With no
                                                        // sensorConfig the mode is AlwaysActive(null).
                                                        // Otherwise the on and off times are read, with
                                                        // empty strings for missing values, and compared
                                                        // against sunset and sunrise.
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        getBatteryLevel(
                                                            dto1
                                                        ).let { battery ->
                                                            listOf(
                                                                "E2134"
                                                            ).let { motionProductCodes ->
                                                                dto1.attributes.productCode.let { productCode ->
                                                                    (!motionProductCodes.contains(
                                                                        productCode
                                                                    )).let { isLightSensor ->
                                                                        dto1.attributes.sensorConfig.let { sensorConfig ->
                                                                            if (sensorConfig == null) AlwaysActive(
                                                                                null
                                                                            )
                                                                            else sensorConfig.schedule?.onCondition?.time.let { it ?: "" }
                                                                                .let { onTime ->
                                                                                    sensorConfig.schedule?.offCondition?.time.let { it ?: "" }
                                                                                        .let { offTime ->
                                                                                            if (onTime.isNotEmpty() && !listOf(
                                                                                                    "sunset",
                                                                                                    "sunrise"
                                                                                                ).contains(onTime)
                                                                                            ) {
                                                                                                // A clock-time schedule: any non-empty onTime other
                                                                                                // than sunset or sunrise. The off time falls back to
                                                                                                // 06:00 when missing. The 22:00 fallback never
                                                                                                // applies, because onTime is non-empty here.
                                                                                                // Example: onTime 21:30 with no off time gives
                                                                                                // Scheduled(TurnOnTime(21:30), TurnOffTime(06:00)).
                                                                                                Scheduled(
                                                                                                    onCondition = TurnOnTime(
                                                                                                        sensorConfig.schedule?.onCondition?.time
                                                                                                            ?: "22:00"
                                                                                                    ),
                                                                                                    offCondition = TurnOffTime(
                                                                                                        sensorConfig.schedule?.offCondition?.time
                                                                                                            ?: "06:00"
                                                                                                    )
                                                                                                )
                                                                                            } else if (onTime.isNotEmpty() && listOf(
                                                                                                    "sunset",
                                                                                                    "sunrise"
                                                                                                ).contains(onTime)
                                                                                            ) {
                                                                                                // A sun-based schedule. The on side is SunsetOffset
                                                                                                // for sunset and SunriseOffset for sunrise. The off
                                                                                                // side is SunsetOffset only when offTime is exactly
                                                                                                // sunset, so an empty or clock-time offTime becomes
                                                                                                // SunriseOffset. Missing offsets are 0. Example: on
                                                                                                // sunset with offset 15 and off at 07:00 gives
                                                                                                // SunsetSunrise(SunsetOffset(15), SunriseOffset(0)).
                                                                                                SunsetSunrise(
                                                                                                    onCondition = if (onTime == "sunset") SunsetOffset(
                                                                                                        sensorConfig.schedule?.onCondition?.offset
                                                                                                            ?: 0
                                                                                                    ) else SunriseOffset(
                                                                                                        sensorConfig.schedule?.onCondition?.offset
                                                                                                            ?: 0
                                                                                                    ),
                                                                                                    offCondition = if (offTime == "sunset") SunsetOffset(
                                                                                                        sensorConfig.schedule?.offCondition?.offset
                                                                                                            ?: 0
                                                                                                    ) else SunriseOffset(
                                                                                                        sensorConfig.schedule?.offCondition?.offset
                                                                                                            ?: 0
                                                                                                    )
                                                                                                )
                                                                                            } else {
                                                                                                // An empty onTime gives no schedule, whatever
                                                                                                // offTime holds. Next, when sensorConfig.scheduleOn
                                                                                                // is false, the mode becomes AlwaysActive carrying
                                                                                                // the configured schedule, or AlwaysActive(null) if
                                                                                                // none was built. Example: scheduleOn false with
                                                                                                // Scheduled(21:30, 06:00) gives
                                                                                                // AlwaysActive(Scheduled(21:30, 06:00)).
                                                                                                AlwaysActive(
                                                                                                    null
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                }
                                                                                .let { configured ->
                                                                                    if (!sensorConfig.scheduleOn) AlwaysActive(
                                                                                        if (configured !is AlwaysActive) configured else null
                                                                                    ) else configured
                                                                                }
                                                                        }
                                                                            .let { schedule ->
                                                                                (dto1.attributes.motionDetectedDelay?.let {
                                                                                    // A delay below 30 maps to ONE_MIN, and 30 or more
                                                                                    // maps to TWO_MIN. A missing delay also gives
                                                                                    // TWO_MIN. Example: 29 gives ONE_MIN and 30 gives
                                                                                    // TWO_MIN.
                                                                                    if (it < 30) RemoteActionDuration.ONE_MIN else RemoteActionDuration.TWO_MIN
                                                                                }
                                                                                    ?: RemoteActionDuration.TWO_MIN).let {
                                                                                    // A missing sensorConfig or onDuration gives 180.
                                                                                    dto1.attributes.sensorConfig?.onDuration.let { it ?: 180 }
                                                                                        .let { onDuration ->
                                                                                            MotionSensor(
                                                                                                id = id,
                                                                                                name = name,
                                                                                                room = room,
                                                                                                reachable = reachable,
                                                                                                remoteUpdateNeeded = lowBattery,
                                                                                                updating = updating,
                                                                                                productIcon = icon_,
                                                                                                productPicture = picture,
                                                                                                batteryLevel = battery,
                                                                                                worksWhileUpdating = isLightSensor,
                                                                                                mode = schedule,
                                                                                                onDuration = onDuration,
                                                                                                minRemoteActionDuration = it
                                                                                            )
                                                                                        }
                                                                                }.let {
                                                                                    listOf(
                                                                                        it
                                                                                    )
                                                                                }
                                                                            }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    12 -> {
                        // A water leak sensor. A null waterLeakDetected reads as no leak (false).
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.WaterSensor.let {
                                                    // The icon and picture use DeviceType.WaterSensor
                                                    // with dto1's product code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon_ ->
                                                    DeviceType.WaterSensor.let {
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        getBatteryLevel(
                                                            dto1
                                                        ).let { battery ->
                                                            dto1.attributes.waterLeakDetected.let { leakDetected ->
                                                                listOf(
                                                                    WaterLeakSensor(
                                                                        id = id,
                                                                        name = name,
                                                                        room = room,
                                                                        reachable = reachable,
                                                                        remoteUpdateNeeded = lowBattery,
                                                                        updating = updating,
                                                                        productIcon = icon_,
                                                                        productPicture = picture,
                                                                        batteryLevel = battery,
                                                                        waterLeak = leakDetected
                                                                            ?: false
                                                                    )
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // These five cases are generic switch, water controller, lock, water valve and
                    // other. They go to toOtherDevice, which lists raw attributes instead of typed
                    // state. A lone GENERIC_SWITCH lands here, because only a two-DTO group gets
                    // the merged controller.
                    13, 15, 16, 19, 20 -> {
                        listOf(toOtherDevice(dto1))
                    }
                    14 -> {
                        // A sound controller that did not become a SoundController2 above, which
                        // for a single DTO means its product code is not E2123.
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.SoundController.let {
                                                    // The icon and picture use
                                                    // DeviceType.SoundController with dto1's product
                                                    // code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon_ ->
                                                    DeviceType.SoundController.let {
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        getBatteryLevel(
                                                            dto1
                                                        ).let { battery ->
                                                            listOf(
                                                                SoundController(
                                                                    id = id,
                                                                    name = name,
                                                                    room = room,
                                                                    reachable = reachable,
                                                                    remoteUpdateNeeded = lowBattery,
                                                                    updating = updating,
                                                                    productIcon = icon_,
                                                                    productPicture = picture,
                                                                    batteryLevel = battery
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    17 -> {
                        // A blinds remote, mapped with the same shared fields as the light remote.
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isBatteryLow(dto1).let { lowBattery ->
                                            isUpdateInProgress(dto1).let { updating ->
                                                DeviceType.BlindController.let {
                                                    // The icon and picture use
                                                    // DeviceType.BlindController with dto1's product
                                                    // code.
                                                    getProductIcon(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { icon_ ->
                                                    DeviceType.BlindController.let {
                                                        getProductPicture(
                                                            dto1,
                                                            it
                                                        )
                                                    }.let { picture ->
                                                        getBatteryLevel(
                                                            dto1
                                                        ).let { battery ->
                                                            listOf(
                                                                BlindController(
                                                                    id = id,
                                                                    name = name,
                                                                    room = room,
                                                                    reachable = reachable,
                                                                    remoteUpdateNeeded = lowBattery,
                                                                    updating = updating,
                                                                    productIcon = icon_,
                                                                    productPicture = picture,
                                                                    batteryLevel = battery
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    18 -> {
                        // A repeater carries no battery, so only reachability and update state are
                        // read besides name, room, icon and picture.
                        dto1.id.let { id ->
                            getDisplayName(dto1).let { name ->
                                getRoomInfo(dto1).let { room ->
                                    dto1.isReachable.let { reachable ->
                                        isUpdateInProgress(dto1).let { updating ->
                                            DeviceType.Repeater.let {
                                                // The icon and picture use DeviceType.Repeater with
                                                // dto1's product code.
                                                getProductIcon(
                                                    dto1,
                                                    it
                                                )
                                            }.let { icon_ ->
                                                DeviceType.Repeater.let {
                                                    getProductPicture(
                                                        dto1,
                                                        it
                                                    )
                                                }.let { picture ->
                                                    listOf(
                                                        Repeater(
                                                            id = id,
                                                            name = name,
                                                            room = room,
                                                            reachable = reachable,
                                                            updating = updating,
                                                            productIcon = icon_,
                                                            productPicture = picture
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // ONLY ENVIRONMENT SENSORS: ONE DEVICE WITH THE READINGS OF ALL OF THEM
        val dto = devices.first()
        // Device-level fields come from the first sensor in list order; the other sensors
        // contribute only readings.
        val id = dto.id
        val name = getDisplayName(dto)
        val room = getRoomInfo(dto)
        val reachable = dto.isReachable
        val updating = isUpdateInProgress(dto)
        // The icon and picture use DeviceType.EnvironmentSensor with the first sensor's product
        // code.
        val productIcon = getProductIcon(dto, DeviceType.EnvironmentSensor)
        val productPicture = getProductPicture(dto, DeviceType.EnvironmentSensor)
        // The readings of every sensor are gathered, and toSet drops entries that compare equal,
        // so two sensors reporting identical values appear once.
        val environmentReadings = devices.flatMap { sensorDTO ->
            val attrs = sensorDTO.attributes
            val co2 = attrs.currentCO2
            // Temperature becomes a Float Celsius reading, and is left out when missing.
            val tempReading = attrs.currentTemperature?.let { TemperatureCelsius(it.toFloat()) }
            // Humidity is converted with toInt, which drops any fraction.
            val humidityReading = attrs.currentHumidity?.let { HumidityReading(it.toInt()) }
            // Unlike the air purifier branch, a particulate reading here needs the current,
            // minimum and maximum PM2.5 values all present. If any one is missing, the reading is
            // left out.
            val particulateReading =
                if (attrs.currentParticles25 != null && attrs.minMeasuredParticles25 != null && attrs.maxMeasuredParticles25 != null) {
                    ParticulateReading(
                        pm25 = attrs.currentParticles25!!,
                        maxPm25 = attrs.maxMeasuredParticles25,
                        minPm25 = attrs.minMeasuredParticles25
                    )
                } else {
                    null
                }
            // A CO2 reading is produced whenever currentCO2 is present, with the sensor's own CO2
            // bounds (each may be null).
            val co2Reading = co2?.let {
                CarbonDioxide(it, attrs.maxMeasuredCO2, attrs.minMeasuredCO2)
            }
            // Each sensor contributes between zero and four readings.
            listOfNotNull(tempReading, humidityReading, particulateReading, co2Reading)
        }.toSet()
        // This path returns exactly one EnvironmentSensor, however many sensors the group holds.
        return listOf(
            EnvironmentSensor(id, name, room, reachable, updating, productIcon, productPicture, environmentReadings)
        )
    }

    /**
     * Returns the entry in adaptiveProfileDTOs whose id matches the device's adaptive profile
     * reference, but only while that reference is active. An inactive reference, no reference, or
     * an id missing from the list gives null. With duplicate ids, the first match wins.
     */
    fun findAdaptiveProfile(deviceDTO: DeviceDTO, adaptiveProfileDTOs: List<AdaptiveProfileDTO>): AdaptiveProfileDTO? =
        deviceDTO.adaptiveProfile?.let { profile ->
            adaptiveProfileDTOs.find { it.id == profile.id && profile.active }
        }

    /**
     * Finds the first scene with a remote trigger whose device id equals deviceId. It then reads
     * the first command of that scene's first command group as the item to play. That item's
     * playItemId is looked up first among the playlists and then among the favourites, so a
     * playlist match wins even when a favourite has the same id. No matching scene, or no playlist
     * or favourite with that id, gives null.
     */
    fun findMusicSource(deviceId: String?, scenes: List<SceneDTO>, musicDTO: MusicDTO): AudioSource2? {
        val scene = scenes.firstOrNull {
            // A trigger that is not a RemoteTriggerDTO, or that has no inner trigger, yields a
            // null device id, so it matches only when deviceId itself is null.
            it.triggers.any { trigger ->
                (trigger as? RemoteTriggerDTO)?.trigger?.deviceId == deviceId
            }
        } ?: return null
        // A scene without commands, or whose first command has no nested commands or playback
        // item, leaves playbackItem null.
        val playbackItem = scene.commands.firstOrNull()?.commands?.firstOrNull()?.playbackItem
        val playlist = musicDTO.playlists?.firstOrNull { it.id == playbackItem?.playItemId }
        val favoriteDTO = musicDTO.favorites?.firstOrNull { it.id == playbackItem?.playItemId }
        return when {
            playlist != null -> {
                // A playlist source is marked shuffle-capable with a literal true and takes its
                // image from the first play item. A missing id or title becomes an empty string.
                AudioSource2(
                    playlist.id ?: "",
                    playlist.title ?: "",
                    playlist.playItems?.firstOrNull()?.imageUrl,
                    true,
                    playbackItem?.shuffle ?: false
                )
            }

            favoriteDTO != null -> {
                // A favourite reports its own canShuffle result. In both cases the shuffle flag is
                // the scene item's shuffle, false when missing.
                AudioSource2(
                    favoriteDTO.id ?: "",
                    favoriteDTO.title ?: "",
                    favoriteDTO.imageUrl,
                    favoriteDTO.canShuffle(),
                    playbackItem?.shuffle ?: false
                )
            }

            else -> null
        }
    }

    /**
     * Turns each capability the device can receive into at most one LightColor. Hue and saturation
     * both give the current HueSaturation. Colour temperature gives the adaptive profile model
     * when a profile with a non-empty schedule is passed, and the raw temperature otherwise. Every
     * other capability gives nothing. A device receiving both hue and saturation yields the
     * HueSaturation twice, and toSet keeps one copy if the two compare equal.
     */
    fun getCapabilityStates(dto: DeviceDTO, adaptiveProfileDTO: AdaptiveProfileDTO?): Set<@JvmSuppressWildcards LightColor> {
        return dto.capabilities.canReceive.mapNotNull { cap ->
            val colorProfile = (adaptiveProfileDTO
                ?.takeIf { it.adaptiveSchedule?.isNotEmpty() == true }
                ?.let {
                    // The profile model is rebuilt for each capability in the loop. Its flag is
                    // the device's own active value, false when the device has no profile
                    // reference.
                    ProfileMapper.toProfileModelWithFlag(
                        it,
                        adaptiveStateFlag = dto.adaptiveProfile?.active ?: false
                    )
                })

            when (cap) {
                CapabilitiesReceiveTypeDTO.COLOR_HUE,
                CapabilitiesReceiveTypeDTO.COLOR_SATURATION -> HueSaturation(
                    dto.attributes.colorHue ?: 0f,
                    dto.attributes.colorSaturation ?: 0f
                )
                // A missing colorTemperature defaults to 2700, the same default used in the set
                // and single-light paths.
                CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE -> colorProfile
                    ?: TemperatureReading(dto.attributes.colorTemperature ?: 2700)
                else -> null
            }
        }.toSet()
    }
    /**
     * A DTO without a room gives null; otherwise roomMapper converts the room.
     */
    fun getRoomInfo(dto: DeviceDTO): Room? = (dto.room?.let { roomMapper.toRoom(it) })

    /**
     * Builds an UnspecifiedDevice whose attributes map holds every non-null property of
     * DeviceAttributesDTO as its name mapped to its toString text. The properties are found
     * through Kotlin reflection, so kotlin-reflect must be present at runtime for
     * memberProperties. A null property is left out entirely, so the map's size varies from device
     * to device.
     */
    fun toOtherDevice(dto: DeviceDTO): UnspecifiedDevice = UnspecifiedDevice(
        id = dto.id,
        name = getDisplayName(dto),
        room = getRoomInfo(dto),
        reachable = dto.isReachable,
        productIcon = getProductIcon(dto, DeviceType.Other),
        productPicture = getProductPicture(dto, DeviceType.Other),
        updating = isUpdateInProgress(dto),
        attributes = DeviceAttributesDTO::class.memberProperties
            .filter { (it as KProperty1<DeviceAttributesDTO, *>).get(dto.attributes) != null }
            .associateTo(LinkedHashMap()) { it.name to (it as KProperty1<DeviceAttributesDTO, *>).get(dto.attributes).toString() }
    )

    /**
     * Maps one outlet DTO. A MeteringData block is attached when any of current, voltage, active
     * power or total energy is reported, and NoMeteringData otherwise.
     */
    fun toOutletDevice(dto: DeviceDTO): Outlet {
        val id = dto.id
        val name = getDisplayName(dto)
        val room = getRoomInfo(dto)
        val reachable = dto.isReachable
        val updating = isUpdateInProgress(dto)

        // isModified is true only for product code E2206 whose firmware version is missing or not
        // at least 2.4.45 according to isVersionAtLeast. Any other product code gives false,
        // whatever its firmware.
        val isModified = dto.attributes.let {
            it.productCode == "E2206" && (it.firmwareVersion == null || !isVersionAtLeast(
                it.firmwareVersion!!,
                "2.4.45"
            ))
        }
        val icon = getProductIcon(dto, DeviceType.Outlet)
        val picture = getProductPicture(dto, DeviceType.Outlet)
        // The on state is false unless the outlet can receive IS_ON and reports true.
        val isOn = isDeviceOn(dto)

        val meteringData = run {
            val attrs = dto.attributes

            val hasOnReading = attrs.let {
                // A single reported value among the four is enough to build the full metering
                // block; the missing ones then read as zero.
                it.currentAmps != null || it.currentVoltage != null || it.currentActivePower != null || it.totalEnergyConsumed != null
            }
            if (!hasOnReading) NoMeteringData
            else {
                // When no energy reset is recorded, the reset time falls back to the device's
                // createdAt.
                val resetTime = attrs.timeOfLastEnergyReset ?: dto.createdAt

                // Power below 0.01, negative values included, shows as 0.0. From 0.01 up to below
                // 0.1 it is passed with a two-decimal format, and 0.1 or more is passed as is.
                // Example: 0.004 gives 0.0, 0.05 gives the formatted value, and 12.3 stays 12.3.
                val currentPower = attrs.currentActivePower.let {
                    if (it == null) PowerValue(0.0)
                    else when {
                        it < 0.01 -> PowerValue(0.0)
                        it < 0.1 -> PowerValue(
                            "%.2f",
                            it
                        )
                        else -> PowerValue(it)
                    }
                }

                // Shows minute precision in local time; seconds and zone are dropped from the
                // displayed text.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
                // First parses the reset time as an ISO-8601 instant converted to the system
                // default zone. If that throws, it parses a ZonedDateTime and keeps that text's
                // own clock time without converting it. If both fail, the current local time is
                // shown instead.
                val energyResetTime = runCatching {
                    LocalDateTime.ofInstant(Instant.parse(resetTime), ZoneId.systemDefault())
                }.recoverCatching {
                    ZonedDateTime.parse(resetTime).toLocalDateTime()
                }.getOrElse {
                    LocalDateTime.now()
                }.let { time ->
                    time.format(formatter)
                }

                // Energy since the last reset is the running total minus the total recorded at
                // reset, with each missing value read as 0.0, then rounded by roundEnergy.
                // Example: total 12.5 and reset total 12.496 give about 0.004, which rounds to
                // 0.0. A negative difference also becomes 0.0.
                val energyKwhSinceReset = attrs.let {
                    val total = it.totalEnergyConsumed ?: 0.0
                    val offset = it.energyConsumedAtLastReset ?: 0.0
                    total - offset
                }.roundEnergy()

                // The same total is kept twice: rounded by roundEnergy here, and raw, 0.0 when
                // missing, as totalEnergyKwh2.
                val totalEnergyKwh = attrs.totalEnergyConsumed.roundEnergy()

                val totalEnergyKwh2 = EnergyValue(attrs.totalEnergyConsumed ?: 0.0)

                // Voltage above 1 is passed as is; 1 or below is multiplied by 1000, so 0.23
                // becomes 230.0 and 230.0 stays 230.0. A missing voltage is 0.0.
                val voltageV = attrs.let {
                    it.currentVoltage.let { v ->
                        if (v == null) VoltageValue(0.0)
                        else {
                            if (it.currentVoltage!! > 1) VoltageValue(it.currentVoltage!!)
                            else VoltageValue(it.currentVoltage!! * 1000)
                        }
                    }
                }

                // Current above 1 is passed as a TextValue with a one-decimal format, so 1.5 stays
                // 1.5 in text form. Current of 1 or below is multiplied by 1000 into a
                // CurrentValue, so 0.25 becomes 250.0. A missing current is 0.0.
                val currentMa = attrs.let {
                    it.currentAmps.let { cur ->
                        if (cur == null) CurrentValue(0.0)
                        else {
                            if (it.currentAmps!! > 1) TextValue("%.1f", it.currentAmps!!)
                            else CurrentValue(it.currentAmps!! * 1000)
                        }
                    }
                }

                // The arguments in order are voltage, current, power, rounded total, raw total,
                // formatted reset time, and energy since reset.
                MeteringData(
                    voltageV,
                    currentMa,
                    currentPower,
                    totalEnergyKwh,
                    totalEnergyKwh2,
                    energyResetTime,
                    energyKwhSinceReset
                )
            }
        }

        return Outlet(id, name, room, reachable, updating, isModified, icon, picture, meteringData, isOn = isOn)
    }

    /**
     * Maps one light DTO on its own. It is used both for a lone light and for each member of a
     * LightDeviceSet.
     */
    fun toLightDevice(d: DeviceDTO, adaptiveProfileDTOs: List<AdaptiveProfileDTO>): LightDevice {
        // Null unless the light's profile reference is active and its id appears in
        // adaptiveProfileDTOs.
        val adaptiveProfileDTO = findAdaptiveProfile(d, adaptiveProfileDTOs)
        val id = d.id
        val name = getDisplayName(d)
        val roomInfo = getRoomInfo(d)
        val reachable = d.isReachable
        val updating = isUpdateInProgress(d)
        val icon = getProductIcon(d, DeviceType.Light)
        val picture = getProductPicture(d, DeviceType.Light)
        // On only when the light can receive IS_ON and reports true.
        val on = isDeviceOn(d)

        val level = getLightLevelState(d)

        // ADAPTIVE SCHEDULE FIRST, THEN COLOR, THEN TEMPERATURE
        val modeState = when {
            // An adaptive profile with a non-empty schedule takes precedence even when the light
            // is in colour mode. A profile with an empty or null schedule is ignored, and the
            // colour checks run instead.
            adaptiveProfileDTO != null && adaptiveProfileDTO.adaptiveSchedule?.isNotEmpty() == true -> ProfileMapper.toProfileModelWithFlag(
                adaptiveProfileDTO,
                adaptiveStateFlag = d.adaptiveProfile?.active ?: false
            )
            // Colour mode counts only when the light can receive COLOR_HUE; a missing hue or
            // saturation becomes 0f.
            d.attributes.colorMode == ColorModeDTO.COLOR &&
                    d.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_HUE)
                    -> HueSaturation(
                d.attributes.colorHue ?: 0f,
                d.attributes.colorSaturation ?: 0f
            )

            // Temperature mode needs the COLOR_TEMPERATURE capability, and a missing value becomes
            // 2700. A mode without its matching capability, or any other mode, gives ColorUnknown.
            d.attributes.colorMode == ColorModeDTO.TEMPERATURE &&
                    d.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE)
                    -> TemperatureReading(d.attributes.colorTemperature ?: 2700)

            else -> ColorUnknown.INSTANCE
        }

        // Capability states reuse the same resolved profile, so when a profile applies, the
        // temperature entry is the same profile model as the mode state.
        val capabilityReadings = getCapabilityStates(d, adaptiveProfileDTO)

        // The custom icon is null when the light has no customIcon key, whereas the set branch
        // substitutes Chandelier for a missing set icon.
        val icon_ = d.customIcon?.let { iconFromKey(it) }

        return LightDevice(
            id,
            name,
            roomInfo,
            reachable,
            updating,
            icon,
            picture,
            on,
            level,
            modeState,
            capabilityReadings,
            icon_
        )
    }


    /**
     * Prefers the custom name and falls back to the model name, each cut to its first 25
     * characters. An empty custom name counts as missing, and with neither name the result is an
     * empty string. Example: a 30-character custom name keeps its first 25 characters.
     */
    fun getDisplayName(dto: DeviceDTO): String {
        val attrs = dto.attributes
        val customName = attrs.customName
        return if (!customName.isNullOrEmpty()) {
            customName.take(25)
        } else {
            attrs.model?.take(25) ?: ""
        }
    }

    /**
     * Looks up an icon by product code paired with the device type. A null code is looked up as an
     * empty string. When iconFromToken finds nothing, the icon is ProductIcon.LedBulb.
     */
    fun getProductIcon(dto: DeviceDTO, deviceType: DeviceType): ProductIcon =
        dto.attributes.productCode.orEmpty().let { productCode ->
            iconFromToken(
                ProductKey(
                    productCode,
                    deviceType
                )
            )
        } ?: ProductIcon.LedBulb


    /**
     * Uses the same key as getProductIcon but has no fallback here: whatever toProductPicture
     * returns for the key is used.
     */
    fun getProductPicture(dto: DeviceDTO, deviceType: DeviceType): ProductPicture =
        dto.attributes.productCode.orEmpty().let { ProductKey(it, deviceType) }.toProductPicture()

    fun getBatteryLevel(dto: DeviceDTO): Int {
        // A missing percentage reads as 0, so to callers an unknown battery and an empty one look
        // the same.
        val batteryPercentage = dto.attributes.batteryPercentage ?: 0
        return batteryPercentage
    }

    /**
     * True only when the percentage is between 0 and 40 inclusive and the update state is
     * BATTERY_CHECK_FAILED. A missing percentage gives false. Example: 35 with any other update
     * state is false, 35 with BATTERY_CHECK_FAILED is true, and 41 is false in every case.
     */
    fun isBatteryLow(dto: DeviceDTO): Boolean {
        val attrs = dto.attributes
        return attrs.let {
            it.batteryPercentage?.let { level ->
                level in 0..40 && it.otaState == OtaUpdateStateDTO.BATTERY_CHECK_FAILED
            } ?: false
        }
    }

    /**
     * Only UPDATE_IN_PROGRESS counts; every other update state, and null, gives false.
     */
    fun isUpdateInProgress(dto: DeviceDTO): Boolean =
        dto.attributes.otaState == OtaUpdateStateDTO.UPDATE_IN_PROGRESS

    /**
     * Reports isOn only for devices that can receive IS_ON. Without that capability the result is
     * false whatever isOn holds, and a null isOn is false too.
     */
    fun isDeviceOn(dto: DeviceDTO): Boolean {

        val value: Boolean
        if (!dto.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.IS_ON)) {

            value = false
            return value
        }
        value = dto.attributes.isOn ?: false

        return value
    }

    /**
     * With the LIGHT_LEVEL capability the result is a LightLevelValue, 0 when the level is
     * missing. Without it the result is LightLevelUnknown.
     */
    fun getLightLevelState(dto: DeviceDTO): LightLevel2 =
        if (dto.capabilities.canReceive.contains(CapabilitiesReceiveTypeDTO.LIGHT_LEVEL)) {
            LightLevelValue(dto.attributes.lightLevel ?: 0)
        } else {
            LightLevelUnknown.INSTANCE
        }

    /**
     * Builds one button from a DTO: its switchLabel (empty when missing), its id, and the click
     * patterns it accepts. Explicit patterns replace the DTO's own. With null, SINGLE_PRESS,
     * DOUBLE_PRESS and LONG_PRESS in canSend map to Single, Double and Long, and every other send
     * type is dropped, so a DTO sending none of the three gets an empty set.
     */
    fun buildSwitchConfig(dto: DeviceDTO, explicitPatterns: Set<ClickPattern>?): InnerButton {
        val label = dto.attributes.switchLabel ?: ""

        val patterns: Set<ClickPattern> = explicitPatterns ?: run {
            dto.capabilities.canSend.mapNotNull { send ->
                when (send) {
                    CapabilitiesSendTypeDTO.SINGLE_PRESS -> ClickPattern.Single
                    CapabilitiesSendTypeDTO.DOUBLE_PRESS -> ClickPattern.Double
                    CapabilitiesSendTypeDTO.LONG_PRESS   -> ClickPattern.Long
                    else -> null
                }
            }.toSet()
        }

        return InnerButton(
            label    = label,
            innerId  = dto.id,
            validClickPatterns = patterns
        )
    }

    // Throws for any non-empty input
    fun convertList(original: ArrayList<CreateProductSetViewModel?>, others: List<Any?>): List<Any?> {
        // With an empty original, map never runs its lambda and the result is an empty list.
        return original.map<CreateProductSetViewModel?, List<Any?>> { throw NullPointerException() }.flatten()
    }

    /**
     * A member extension, callable only inside DeviceMapper or in a scope that has a DeviceMapper
     * as receiver. Null and values below 0.005, negatives included, give 0.0. Values from 0.005 up
     * to below 0.01 give 0.01, and anything else is kept. Example: 0.004 gives 0.0, 0.007 gives
     * 0.01, and 0.02 stays 0.02.
     */
    fun Double?.roundEnergy(): EnergyValue = when {
        this == null     -> EnergyValue(0.0)
        this < 0.005           -> EnergyValue(0.0)
        this < 0.01            -> EnergyValue(0.01)
        else                   -> EnergyValue(this)
    }



}

/**
 * The device types in the order of toDomainDevices' case numbers (1 first): a shortcut button, light, outlet, blinds,
 * speaker, air purifier and light remote; the hub and a not configured device (no device); the open/close, motion and
 * water sensors; a generic switch (other); the sound remote; water controller and lock (other); the blinds remote and
 * repeater; water valve and other (other); an environment sensor alone in a mixed group (no device).
 */
private val DEVICE_TYPE_CASES = listOf(
    DeviceTypeDTO.SHORTCUT_CONTROLLER, DeviceTypeDTO.LIGHT, DeviceTypeDTO.OUTLET, DeviceTypeDTO.BLINDS,
    DeviceTypeDTO.SPEAKER, DeviceTypeDTO.AIR_PURIFIER, DeviceTypeDTO.LIGHT_CONTROLLER, DeviceTypeDTO.HUB,
    DeviceTypeDTO.NOT_CONFIGURED, DeviceTypeDTO.OPEN_CLOSE_SENSOR, DeviceTypeDTO.MOTION_SENSOR, DeviceTypeDTO.WATER_SENSOR,
    DeviceTypeDTO.GENERIC_SWITCH, DeviceTypeDTO.SOUND_CONTROLLER, DeviceTypeDTO.WATER_CONTROLLER, DeviceTypeDTO.LOCK,
    DeviceTypeDTO.BLINDS_CONTROLLER, DeviceTypeDTO.REPEATER, DeviceTypeDTO.WATER_VALVE, DeviceTypeDTO.OTHER,
    DeviceTypeDTO.ENVIRONMENT_SENSOR,
)
