/*
 * Turns scene groups (SceneItem) and the devices inside them into dashboard list entries: one
 * DevicesItem per group, plus one DevicesRow per device when the group holds more than one device.
 * createDevicesItem is the entry point. It picks a title, a status line, a tint and the child
 * rows, and hands each of these to a private helper that dispatches on the concrete group, device
 * or status subtype. The status helpers build localized text from the shared Context, and the
 * injected mappers supply each device type and family. Most of these dispatches end in an else
 * that throws NoWhenBranchMatchedException, so an unlisted subtype fails at run time instead of
 * being skipped.
 */
package app.devices6

import com.selravik.system2.R
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.scenes.ActionIcon
import app.scenes.BlindOpen
import app.scenes.DefaultStatus
import app.scenes.DeviceStatus
import app.scenes.DeviceStatus2
import app.scenes.DeviceStatus3
import app.scenes.DeviceStatus4
import app.scenes.DeviceStatusGroup
import app.scenes.DeviceStatusPair
import app.scenes.GoTo
import app.scenes.IdleTrigger
import app.scenes.LightGroupState
import app.scenes.OnPercentage
import app.scenes.OnPercentageStep
import app.scenes.PauseAction
import app.scenes.PlayAudio
import app.scenes.PollTimer
import app.scenes.PurifierOff
import app.scenes.PurifierTurbo
import app.scenes.PurifierUnavailable
import app.scenes.ResumeAction
import app.scenes.SceneItem
import app.scenes.StartTimer
import app.scenes.Status2Group
import app.scenes.Status3Group
import app.scenes.StopAction
import app.scenes.StopTimer
import app.scenes.TimerEvent
import app.scenes.TimerGroup
import app.work.WorkUtils
import app.ui2.IconUtils
import app.device.DeviceHelper
import app.navigation.args.TemperatureColors
import app.device.model.Adaptive
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.SingleLight
import app.device.model.Speaker
import app.device.model.TemperatureReading
import app.compat.ColorCompat
import deviceicon.BatteryLevelDefaults
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow

/**
 * All fields are read-only. Every call reads only its arguments, the Context for strings and
 * colors, and the three injected mappers. DeviceTypeMapper's companion toDeviceType is also called
 * directly for rows.
 */
class DevicesItemMapper(
    private val context: Context,
    private val deviceHelper: DeviceHelper,
    private val scenesDevicesGroupToDeviceTypeMapper: GroupMapper,
    private val scenesDeviceToDeviceTypeMapper: DeviceTypeMapper,
    private val scenesDeviceToTypeMapper: DeviceFamilyMapper
) {

    /** [createDevicesItem] under the name the scene suppliers call it by (app.scenes4.SceneItemsSupplier). */
    fun map(group: SceneItem, expandedGroups: Set<String>): DevicesItem = createDevicesItem(group, expandedGroups)

    /**
     * expandedGroups holds deviceType.value keys. When the group's key is present, the entry is
     * marked expanded and its collapsed status line becomes null. When the key is absent, the
     * status text from getGroupStatusText is shown instead. A group with several devices always
     * gets rows, whether or not it is expanded.
     */
    fun createDevicesItem(
        group: SceneItem,
        expandedGroups: Set<String>
    ): DevicesItem {
        // A group holding a single device is shown as that device, without rows
        return if (group.getItems().size == 1) {
            // The single-device entry takes the first device's name as its title and that device
            // as its payload. Icon, flags, duration, on state and color still come from the group.
            // The entry is never expanded and its row list is empty.
            DevicesItem(
                scenesDevicesGroupToDeviceTypeMapper.toDeviceType(group).family,
                scenesDevicesGroupToDeviceTypeMapper.toDeviceType(group),
                false,
                group.getItems().first().name,
                null,
                getGroupStatusText(group),
                group.getIcon(),
                group.isLocked(),
                group.isEnabled(),
                group.isRepeating(),
                group.isActive(),
                group.getDuration(),
                group.isOn(),
                getGroupColor(group),
                false,
                false,
                false,
                false,
                emptyList(),
                null,
                group.getItems().first(),
                null,
                BatteryLevelDefaults.none,
                group.isVisible(),
                false,
                // No linked-device count is shown (showLinkedDevices is false).
                0
            )
        } else {
            // The value string of this type is the key looked up in expandedGroups, both for the
            // expanded flag and for deciding whether a status line is shown.
            val deviceType = scenesDevicesGroupToDeviceTypeMapper.toDeviceType(group)

            // The group title comes from the group kind alone, not from the device names; SceneItem
            // is a Java interface, so a kind without a title here throws NoWhenBranchMatchedException.
            val groupItem = DevicesItem(
                scenesDevicesGroupToDeviceTypeMapper.toDeviceType(group).family,
                deviceType,
                expandedGroups.contains(deviceType.value),
                when (group) {
                    is LightGroupState -> context.getString(R.string.lighting_group)
                    is TimerGroup -> context.getString(R.string.outlet_group)
                    is Status3Group -> context.getString(R.string.blind_group)
                    is Status2Group -> context.getString(R.string.air_purifier_group)
                    is DeviceStatusGroup -> context.getString(R.string.speaker_group)
                    else -> throw NoWhenBranchMatchedException()
                },
                null,
                if (!expandedGroups.contains(deviceType.value))
                    getGroupStatusText(group = group) else null,
                group.getIcon(),
                group.isLocked(),
                group.isEnabled(),
                group.isRepeating(),
                group.isActive(),
                group.getDuration(),
                group.isOn(),
                getGroupColor(group),
                false,
                false,
                false,
                false,
                group.getItems().mapIndexed { index, deviceItem ->
                    val deviceInRoom =
                        if (deviceItem.availability == null) "" else "· ${deviceItem.availability?.name ?: ""}"
                    // Each row title is the device name, a space, then "· " and the availability
                    // name when availability is set. For example, "Lamp" with availability
                    // "Kitchen" gives "Lamp · Kitchen". Only blinds pass true in the device-kind
                    // flag below. The last argument marks the final row: with three devices, only
                    // index 2 gets true.
                    DevicesRow(
                        scenesDeviceToTypeMapper.toDeviceTypeFamily(deviceItem),
                        DeviceTypeMapper.toDeviceType(deviceItem),
                        deviceItem.id,
                        SpannableString(buildString {
                            // The name goes first because the grey span starts at
                            // deviceItem.name.length. In "Lamp · Kitchen" the span covers indices
                            // 4 to 14, the whole room suffix. With no availability the title is
                            // "Lamp " and the span covers only the trailing space.
                            this.append(deviceItem.name)
                            append(" ")
                            append(deviceInRoom)
                        }).also { title ->
                            title.setSpan(
                                ForegroundColorSpan(
                                    ColorCompat.getColor(
                                        context,
                                        R.color.ui2_mid_grey
                                    )
                                ), deviceItem.name.length, title.length, 0
                            )
                        },
                        getStates(deviceItem),
                        getDeviceIcon(deviceItem),
                        true,
                        true,
                        true,
                        deviceItem.availability?.name ?: "",
                        when (deviceItem) {
                            is Blind -> true
                            is SingleLight, is LightDeviceSet, is Outlet, is AirPurifier, is Speaker -> false
                            else -> throw NoWhenBranchMatchedException()
                        },
                        getOverlayIcon(deviceItem),
                        getIsOn(deviceItem),
                        getGroupColor(deviceItem),
                        false,
                        false,
                        false,
                        null,
                        deviceItem,
                        false,
                        0,
                        BatteryLevelDefaults.none,
                        false,
                        group.getItems().size - 1 == index
                    )
                },
                null,
                null,
                group,
                BatteryLevelDefaults.none,
                group.isVisible(),
                false,
                // No linked-device count is shown (showLinkedDevices is false).
                0
            )

            groupItem
        }
    }

    /**
     * Only light groups yield a tint, taken from the group's toggleState. Timer, Status3, Status2
     * and DeviceStatus groups return null. ColorUnknown and Adaptive states also return null, so a
     * light group can end up with no tint at all.
     */
    private fun getGroupColor(group: SceneItem): Int? {
        return when (group) {
            is LightGroupState -> {
                when (val color = group.toggleState) {
                    is ColorUnknown -> null

                    is HueSaturation -> {
                        // Brightness is fixed at 1F, so only hue in degrees and saturation from 0
                        // to 1 vary. Hue 120 with saturation 1 gives opaque pure green,
                        // 0xFF00FF00.
                        Color.HSVToColor(
                            floatArrayOf(
                                color.hue,
                                color.saturation,
                                1F
                            )
                        )
                    }

                    is TemperatureReading -> TemperatureColors.temperatureColor(context, color.value)

                    is Adaptive -> null
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            is TimerGroup, is Status3Group, is DeviceStatusGroup, is Status2Group -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Only light devices that are on can be tinted; every other device kind, and any light that is
     * off, returns null. For a lit light the color kind decides. An unknown color falls back to a
     * fixed temperature tint. A temperature reading is used only while the light is reachable.
     * Hue/saturation is used only when the light is dimmable. Adaptive gives no tint.
     */
    private fun getGroupColor(deviceItem: ProductSummary): Int? {
        return when (deviceItem) {
            is Blind -> null

            is Speaker -> null

            is LightDevice -> {
                when (deviceItem.isOn) {
                    true -> {
                        when (val color = deviceItem.color) {
                            // A light without a known color is tinted with a fixed temperature
                            is ColorUnknown -> {
                                TemperatureColors.temperatureColor(context, 3000)
                            }

                            is TemperatureReading -> {
                                // An unreachable light that still reports isOn gets no tint,
                                // instead of showing a temperature it may not have.
                                if (deviceItem.isReachable) {
                                    TemperatureColors.temperatureColor(
                                        context,
                                        color.value
                                    )
                                } else {
                                    null
                                }
                            }

                            is HueSaturation -> {
                                // A non-dimmable light holding a hue/saturation color gets no
                                // tint.
                                if (!deviceItem.isDimmable) {
                                    null
                                } else {
                                    Color.HSVToColor(
                                        floatArrayOf(
                                            color.hue,
                                            color.saturation,
                                            1F
                                        )
                                    )
                                }
                            }

                            is Adaptive -> {
                                null
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }

                    // An off light is never tinted, whatever color value it still stores.
                    false -> null
                }
            }

            is Outlet -> null

            is AirPurifier -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Sets the row's on flag. Outlets and lights report their own isOn, a blind always counts as
     * on, and a speaker never does. An air purifier counts as on in every motor state except
     * AirPurifierMotorState.Off.
     */
    private fun getIsOn(deviceItem: ProductSummary): Boolean {
        return when (deviceItem) {

            is Outlet -> deviceItem.isOn

            is Blind -> true

            is LightDevice -> deviceItem.isOn

            is AirPurifier -> deviceItem.motorState != AirPurifierMotorState.Off

            is Speaker -> false

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Chooses the small badge drawable for a row. Outlets and air purifiers share the outlet
     * drawable, lights use the light-point drawable, and speakers get null.
     */
    private fun getOverlayIcon(deviceItem: ProductSummary): Int? {
        return when (deviceItem) {

            is Outlet -> R.drawable.ic_outlet

            is Blind -> {
                // Only BlindOpen gets custom_ctx_icon. Every other blind status, listed or not,
                // resolves to ic_blinds, so this when never throws.
                when (deviceItem.status) {
                    is BlindOpen -> R.drawable.custom_ctx_icon
                    // This branch compares by equality against the shared IdleTrigger.INSTANCE
                    // rather than by type. Its result matches the else branch either way.
                    IdleTrigger.INSTANCE -> R.drawable.ic_blinds
                    is ActionIcon -> R.drawable.ic_blinds
                    is OnPercentageStep -> R.drawable.ic_blinds
                    else -> R.drawable.ic_blinds
                }
            }

            is LightDevice -> R.drawable.ic_light_point

            is AirPurifier -> R.drawable.ic_outlet

            is Speaker -> null

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Resolves a drawable id through IconUtils from the product's icon value. Each kind except
     * lights uses productIcon.
     */
    private fun getDeviceIcon(deviceItem: ProductSummary): Int {
        return when (deviceItem) {

            is Outlet -> {
                IconUtils.getIconResId(deviceItem.productIcon)
            }

            is Blind -> {
                IconUtils.getIconResId(deviceItem.productIcon)
            }

            is LightDevice -> {
                // A light prefers its customIcon and falls back to its default icon only when
                // customIcon is null.
                deviceItem.customIcon?.let { IconUtils.getIconResId(it) }
                    ?: IconUtils.getIconResId(deviceItem.icon)
            }

            is AirPurifier -> {
                IconUtils.getIconResId(deviceItem.productIcon)
            }

            is Speaker -> {
                IconUtils.getIconResId(deviceItem.productIcon)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Produces the status text for a device row. For blinds and lights, the getPlugStatusText
     * overload is picked at compile time from the declared type of their status field, not from
     * the runtime value. A null result can come only from the DeviceStatus3 overload, for
     * StopAction.
     */
    private fun getStates(deviceItem: ProductSummary): String? {
        return when (deviceItem) {

            is Blind -> getPlugStatusText(deviceItem.status)

            is Speaker -> getColorModeLabel(deviceItem.status)

            is Outlet -> getSpeakerStatusText(deviceItem.status)

            is AirPurifier -> getGroupStatusLabel(deviceItem.status)

            is LightDevice -> getPlugStatusText(deviceItem.status)

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds the collapsed status line for a whole group, using the same text helpers the rows
     * use. Light groups and Status3 groups both go through getPlugStatusText, so the overload
     * again follows their declared status type.
     */
    fun getGroupStatusText(group: SceneItem): String? {
        return when (group) {

            is LightGroupState -> getPlugStatusText(group.status)

            is TimerGroup -> getSpeakerStatusText(group.status)

            is Status3Group -> getPlugStatusText(group.status)

            is DeviceStatusGroup -> getColorModeLabel(group.status)

            is Status2Group -> getGroupStatusLabel(group.status)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * PollTimer, StartTimer and StopTimer map to the off, unavailable and on strings respectively.
     * Any other TimerEvent throws.
     */
    fun getSpeakerStatusText(speakerItem: TimerEvent): String {
        val textToDisplay = when (speakerItem) {

            is PollTimer -> context.getString(R.string.off)

            is StartTimer -> context.getString(R.string.unavailable)

            is StopTimer -> context.getString(R.string.on)

            else -> throw NoWhenBranchMatchedException()
        }
        return textToDisplay
    }

    /**
     * There is no else branch, so these four branches must cover every case of the sealed
     * DeviceStatus2. A new subtype stops compilation here until it gets a text. An OnPercentage
     * value of 40 gives the on string, " · " and "40" with no percent sign added.
     */
    fun getGroupStatusLabel(statusValue: DeviceStatus2): String {
        val textToDisplay = when (statusValue) {
            is PurifierTurbo -> {
                context.getString(R.string.on) + " · " + context.getString(R.string.turbo)
            }

            is OnPercentage -> {
                context.getString(R.string.on) + " · " + statusValue.value
            }

            is PurifierUnavailable -> {
                context.getString(R.string.unavailable)
            }

            is PurifierOff -> {
                context.getString(R.string.off)
            }
        }
        return textToDisplay
    }

    /**
     * The same exhaustiveness rule holds for DeviceStatus3. StopAction yields null, the only null
     * that any text helper here returns. GoTo passes its value as a string to percent_format, so
     * 75 arrives as "75".
     */
    fun getPlugStatusText(status: DeviceStatus3): String? {
        val textToDisplay = when (status) {

            is StopAction -> null

            is PauseAction -> context.getString(R.string.unavailable)

            is ResumeAction -> context.getString(R.string.off)

            is GoTo -> context.getString(R.string.percent_format, status.value.toString())
        }
        return textToDisplay
    }


    /**
     * Unlike the DeviceStatus3 overload, this one has an else branch, so it never throws. Any
     * status not listed falls back to the on string. OnPercentageStep passes its value as text
     * into lighting_level.
     */
    fun getPlugStatusText(status: DeviceStatus4): String {
        val textToDisplay = when (status) {

            is ActionIcon -> context.getString(R.string.unavailable)

            is BlindOpen -> context.getString(R.string.blinds_open)

            is IdleTrigger -> {
                context.getString(R.string.blinds_closed)
            }

            is OnPercentageStep -> context.getString(R.string.lighting_level, status.value.toString())
            // The lights' other statuses: none on (brightnessLevel's SkipStep), or on.
            is app.scenes.SkipStep -> context.getString(R.string.off)
            else -> context.getString(R.string.on)
        }
        return textToDisplay
    }

    /**
     * Used for speakers and DeviceStatusGroup groups. DeviceStatusPair and PlayAudio both join
     * clock_alarm_timer, " · " and a second part through WorkUtils.concatThree. The pair uses the
     * ok string as that part, and PlayAudio uses its own title. Any other DeviceStatus throws.
     */
    fun getColorModeLabel(status: DeviceStatus): String {
        val label = when (status) {

            is DefaultStatus -> context.getString(R.string.soundtrack)

            is DeviceStatusPair -> {
                WorkUtils.concatThree(
                    context.getString(R.string.clock_alarm_timer),
                    " · ",
                    context.getString(R.string.ok)
                )
            }

            is PlayAudio -> {
                WorkUtils.concatThree(
                    context.getString(R.string.clock_alarm_timer),
                    " · ",
                    status.title
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return label
    }
}
