/*
 * Resolves drawable ids for device icons, expands device lists with their sets' members, reports
 * whether any reachable device has a fan mode other than OFF, builds ordered
 * click-pattern-to-scene maps for single- and dual-button shortcuts, and creates an HmacSHA256
 * Mac. The two map builders share one shape: for each pattern the button supports, in the fixed
 * order Single, Double, Long, they store an option wrapping the first matching user scene, or null
 * if none matches. The instance method buildDualShortcutMapFor only forwards to the companion
 * builder and casts the values. The companion's instance field is a mutable global that nothing
 * here assigns.
 */
package app.device

import com.selravik.system2.R
import android.content.Context
import android.media.CamcorderProfile
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.device.model.SingleShortcutButton
import app.device.model.DualShortcutButton
import app.scene.choice.DoubleOption
import app.scene.choice.LongOption
import app.scene.choice.SingleOption
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import app.ui2.CustomIconResolver
import app.ui2.IconKeyMapper
import app.ui2.IconUtils
import app.ui2.toProductIcon
import app.links.InnerButton
import scene.UserScene
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.FanMode
import androidx.navigation.NavDestination
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.Mac
import kotlin.math.ceil

class AppHelper(@JvmField val variant: Int) {

    /**
     * The owner argument is ignored; only variant is kept.
     */
    constructor(owner: Any?, variant: Int) : this(variant)

    /**
     * The flag argument is ignored, and variant is always set to 11.
     */
    constructor(flag: Boolean) : this(11)

    /** The dual button's scene map (the companion's buildDualShortcutMap), called on the module instance as LanroVikViewModel does. */
    @JvmName("buildDualShortcutMapFor")
    fun buildDualShortcutMap(
        dualShortcutButton: DualShortcutButton,
        buttonIndex: ButtonIndex,
        userScenes: List<UserScene>
    ): Map<ClickPattern, app.scene.choice.SceneOption> =
        @Suppress("UNCHECKED_CAST")
        (Companion.buildDualShortcutMap(dualShortcutButton, buttonIndex, userScenes) as Map<ClickPattern, app.scene.choice.SceneOption>)

    /**
     * Each call returns a fresh Mac, which must be initialised with a key before use. Any failure
     * becomes an IllegalStateException.
     */
    fun createMac(): Mac {
        try {
            return Mac.getInstance("HmacSHA256")
        } catch (e: NoSuchAlgorithmException) {
            throw IllegalStateException("defined mac algorithm was not found", e)
        } catch (e: Exception) {
            throw IllegalStateException("could not create mac instance in hkdf", e)
        }
    }

    /**
     * Picks an icon by precedence. A LIGHT outside a set tries its mapped custom icon key, then
     * its icon token, then the DeviceSource fallback. A LIGHT inside a set uses only the set's
     * icon. Other types try the token, then DeviceSource, except an open/close sensor with a
     * custom icon.
     */
    fun getDeviceIconResId(device: Device):Int {
        val set = device.deviceSet
        val customIcon = device.customIcon
        val iconToken = device.iconToken
        return when(device.type){
            DeviceTypeFamilyDTO.LIGHT -> {
                if (set==null){
                    if (customIcon!=null) {
                        val s = IconKeyMapper.iconFromKey(
                            customIcon
                        )
                        // An unmappable custom key falls through to the token path, the same one
                        // used when there is no custom icon.
                        if (s!=null){
                            IconUtils.getIconResId(s)
                        }else{
                            val iconRes = iconToken.toProductIcon()
                            if (iconRes !=null){
                                IconUtils.getIconResId(iconRes)
                            } else {
                                DeviceSource.getDeviceIconRes(listOf(device))
                            }
                        }
                    }else{
                        val iconRes = iconToken.toProductIcon()
                        if (iconRes !=null){
                            IconUtils.getIconResId(iconRes)
                        } else {
                            DeviceSource.getDeviceIconRes(listOf(device))
                        }
                    }
                }else{
                    // A set member never falls back to its own token. A missing or unmappable set
                    // icon gives the generic lighting drawable.
                    set.icon?.let { IconKeyMapper.iconFromKey(it) }?.let { IconUtils.getIconResId(it) } ?: R.drawable.ic_generic_lighting_device
                }

            }
            else ->{
                // Here the check is on deviceType, while the outer when switches on type. A
                // sensor's custom icon goes through CustomIconResolver instead of IconKeyMapper.
                if (device.deviceType == DeviceTypeDTO.OPEN_CLOSE_SENSOR && customIcon!=null){
                    val s = CustomIconResolver.resolveIcon(customIcon)
                    IconUtils.getIconResId(s)
                }else{
                    val iconRes = iconToken.toProductIcon()
                    if (iconRes !=null){
                        IconUtils.getIconResId(iconRes)
                    } else {
                        DeviceSource.getDeviceIconRes(listOf(device))
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        var instance: AppHelper? = null

        /**
         * Prepends the set members that are not already in the input. Only one level is expanded.
         * Example: input [S(id 1, members A id 2, B id 3), B(id 3)] gives children [A, B]. B is
         * dropped because id 3 is in the input, so the result is [A, S, B]. A member listed under
         * two sets is added twice.
         */
        @JvmStatic
        fun collectDeviceSetMembers(
            allDevices: List<Device>
        ): List<Device> {

            // The copy is only read, so the result is the same as iterating allDevices directly.
            val sets = allDevices.toMutableList()

            val children = sets.flatMap { set ->
                set.deviceSetDevices.orEmpty()
            }

            // These are the ids of the input devices, not of the children. Membership is tested
            // against them so that members already present are not added again.
            val childIds = allDevices.map { it.id }

            val uniqueChildren = children
                .filter { it.id !in childIds }

            return uniqueChildren + allDevices
        }

        /**
         * The devices with their sets' members (collectDeviceSetMembers), as DeviceUtils2.containsDevice asks for
         * them with an untyped list; every element must be a Device.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectDevices(devices: List<*>): List<Device> = collectDeviceSetMembers(devices as List<Device>)

        /** The devices with their sets' members (collectDeviceSetMembers), as MDnsParser.areAllReachable asks for them. */
        @JvmStatic
        fun selectDevices(devices: List<Device>): List<Device> = collectDeviceSetMembers(devices)

        @JvmStatic
        fun hasActiveFanMode(devices: List<Device>): Boolean {

            // Unreachable devices never count, even if their capabilities show a fan mode.
            val activeReachableDevices =
                devices
                    .filter {
                        it.isReachable
                    }

            if (activeReachableDevices.isEmpty()) return false

            return activeReachableDevices
                .any { device ->

                    if (device.deviceCapabilities == null) {
                        // Capabilities are filled lazily here as a side effect on the device,
                        // before they are read.
                        device.initCapabilities()
                    }

                    // A set member uses the set's capabilities only when both the set and those
                    // capabilities are present. Otherwise it uses its own.
                    val isDeviceSetChild =
                        device.deviceSet != null &&
                                device.deviceSetCapabilities != null

                    val capabilities =
                        if (isDeviceSetChild) {
                            device.deviceSetCapabilities
                        } else {
                            device.deviceCapabilities
                        }

                    // Only the first FanMode capability is read. If there is none, or capabilities
                    // stay null, fanMode is null.
                    val fanMode =
                        capabilities
                            ?.firstOrNull { it is FanMode }
                            ?.let { it as FanMode }
                            ?.fanMode

                    // Null differs from OFF, so a reachable device with no FanMode capability
                    // counts as active and makes the result true.
                    fanMode != FanModeDTO.OFF
                }
        }

        /**
         * Every lookup uses IndexedTrigger(0), because this button has a single trigger. Patterns
         * the item does not list get no entry. A listed pattern with no matching scene still gets
         * an entry wrapping null.
         */
        @JvmStatic
        fun buildSingleShortcutMap(
            singleShortcutButton: SingleShortcutButton,
            userScenes: List<UserScene>
        ): LinkedHashMap<ClickPattern, Any> {
            val map = linkedMapOf<ClickPattern, Any>()

            val validPatterns = singleShortcutButton.item.validClickPatterns

            // Insertion order is fixed by these checks, not by the order of validPatterns.
            // Iterating the LinkedHashMap therefore always gives Single, Double, Long among the
            // present keys.
            if (validPatterns.contains(ClickPattern.Single)) {
                map[ClickPattern.Single] =
                    SingleOption(
                        userScenes.firstOrNull {
                            it.hasClickTrigger(
                                IndexedTrigger(0),
                                ClickPattern.Single,
                                singleShortcutButton
                            )
                        }
                    )
            }

            if (validPatterns.contains(ClickPattern.Double)) {
                map[ClickPattern.Double] =
                    DoubleOption(
                        userScenes.firstOrNull {
                            it.hasClickTrigger(
                                IndexedTrigger(0),
                                ClickPattern.Double,
                                singleShortcutButton
                            )
                        }
                    )
            }

            if (validPatterns.contains(ClickPattern.Long)) {
                map[ClickPattern.Long] =
                    LongOption(
                        userScenes.firstOrNull {
                            it.hasClickTrigger(
                                IndexedTrigger(0),
                                ClickPattern.Long,
                                singleShortcutButton
                            )
                        }
                    )
            }

            return map
        }

        /**
         * Works like buildSingleShortcutMap, but reads the supported patterns from the
         * configuration of buttonIndex. Matching goes through hasMultiButtonTrigger for that
         * index.
         */
        @JvmStatic
        fun buildDualShortcutMap(
            dualShortcutButton: DualShortcutButton,
            buttonIndex: ButtonIndex,
            userScenes: List<UserScene>
        ): LinkedHashMap<ClickPattern, Any> {

            // If buttonIndex has no configuration, or its patterns are null, every check compares
            // null with true. The map then comes back empty.
            val map = linkedMapOf<ClickPattern, Any>()

            // Single
            if (dualShortcutButton.buttonConfigs()[buttonIndex]?.validClickPatterns?.contains(
                    ClickPattern.Single) == true
            ) {
                // firstOrNull means that when several scenes match the same button and pattern,
                // only the earliest in userScenes is used.
                map[ClickPattern.Single] =
                    SingleOption(
                        userScenes.firstOrNull {
                            it.hasMultiButtonTrigger(dualShortcutButton, buttonIndex, ClickPattern.Single)
                        }
                    )
            }

            // Double
            if (dualShortcutButton.buttonConfigs()[buttonIndex]?.validClickPatterns?.contains(
                    ClickPattern.Double) == true
            ) {
                map[ClickPattern.Double] =
                    DoubleOption(
                        userScenes.firstOrNull {
                            it.hasMultiButtonTrigger(dualShortcutButton, buttonIndex, ClickPattern.Double)
                        }
                    )
            }

            // Long
            if (dualShortcutButton.buttonConfigs()[buttonIndex]?.validClickPatterns?.contains(
                    ClickPattern.Long) == true
            ) {
                map[ClickPattern.Long] =
                    LongOption(
                        userScenes.firstOrNull {
                            it.hasMultiButtonTrigger(dualShortcutButton, buttonIndex, ClickPattern.Long)
                        }
                    )
            }

            return map
        }
    }
}

/** The dual button's configuration for each of its buttons (items: trigger index to InnerButton, as DeviceMapper fills them). */
@Suppress("UNCHECKED_CAST")
private fun DualShortcutButton.buttonConfigs(): Map<ButtonIndex, InnerButton> = items as Map<ButtonIndex, InnerButton>
