package app.device

import com.selravik.system2.R
import android.content.Context
import android.media.CamcorderProfile
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.lifecycle.A_2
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
import scene.UserScene
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.FanMode
import c7.DependencyContainer
import g3.BackStackEntry
import g3.NavCallback
import androidx.navigation.NavDestination
import app.camera.compat.CardHolder
import j0.CardDrawable
import j0.CardMath
import k3.ComponentCreator
import p3.InstallResultCallback
import app.lazy.SummarySource
import y.CamcorderProfileSource
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.util.UUID
import javax.crypto.Mac
import kotlin.math.ceil

class AppHelper(@JvmField val variant: Int) : ValueSupplier, ComponentCreator, SummarySource,
    InstallResultCallback, CamcorderProfileSource {

    /**
     * The owner is ignored, so this behaves the same as the primary constructor.
     */
    constructor(owner: Any?, variant: Int) : this(variant)

    /**
     * The flag is ignored, and variant 11 sends get() to its default branch.
     */
    constructor(flag: Boolean) : this(11)

    // Reads the measurement flag selected by the variant.
    override fun get(): Any = when (variant) {
        0 -> {
            L3_2.X.get()
            N3_2.a.a() as Boolean
        }
        1 -> {
            X3_2.X.get()
            Z3.a.a() as Boolean
        }
        2 -> {
            d4_2.X.get()
            f4_2.d.a() as Boolean
        }
        3 -> {
            W3_2.X.get()
            Y3_2.e.a() as Boolean
        }
        4 -> {
            W3_2.X.get()
            Y3_2.c.a() as Boolean
        }
        5 -> {
            P2_2.X.get()
            (R2_2.N.a() as Long).toInt()
        }
        else -> {
            // This branch covers every variant not listed above, including 11 from the Boolean
            // constructor and any negative value.
            z3_2.X.get()
            B3_2.b.a() as Boolean
        }
    }

    override fun create(container: DependencyContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? =
        CamcorderProfile.get(cameraId, quality)

    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures and log as errors with data as the cause, so data must be
        // a Throwable or null for them. Every other code logs at debug level, and unknown codes
        // log an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(null)) listPreference.A.getString(2132021445) else null
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean =
        CamcorderProfile.hasProfile(cameraId, quality)

    fun createMac(): Mac {
        try {
            return Mac.getInstance("HmacSHA256")
        } catch (e: NoSuchAlgorithmException) {
            // This catch must come before the general Exception catch because it is a subclass.
            // Both paths rethrow as IllegalStateException, so callers never see a checked
            // exception.
            throw IllegalStateException("defined mac algorithm was not found", e)
        } catch (e: Exception) {
            throw IllegalStateException("could not create mac instance in hkdf", e)
        }
    }

    /**
     * Icon lookup order for lights outside a set is the custom icon key, then the product icon
     * from the token, then the DeviceSource fallback. Lights in a set use only the set's icon.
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
                    // A set with no icon, or with an unknown key, gets the generic lighting icon
                    // rather than falling back to the device's own icon.
                    set.icon?.let { IconKeyMapper.iconFromKey(it) }?.let { IconUtils.getIconResId(it) } ?: R.drawable.ic_generic_lighting_device
                }

            }
            else ->{
                // Only open/close sensors honour a custom icon outside the light family. All other
                // device types go straight to the token-based icon.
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

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun applyMaxElevation(holder: CardHolder, maxElevation: Float) {
        val drawable = holder.drawable as CardDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is rewritten only when padding or one of the two inset flags changed. This
        // avoids an extra updateBounds and invalidate on every call.
        if (maxElevation != drawable.padding ||
            drawable.insetForPadding != useCompatPadding ||
            drawable.insetForRadius != preventCornerOverlap
        ) {
            drawable.padding = maxElevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            // This reads the drawable again after the update, so elevation here equals
            // maxElevation.
            val current = holder.drawable as CardDrawable
            val elevation = current.padding
            val radius = current.radius
            // Rounding up keeps the shadow from being clipped. For example, 2.3 px of padding
            // becomes 3.
            val horizontal = ceil(CardMath.horizontalPadding(elevation, radius, cardView.preventCornerOverlap)).toInt()
            val vertical = ceil(CardMath.verticalPadding(elevation, radius, cardView.preventCornerOverlap)).toInt()
            holder.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    companion object {

        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: A_2,
            viewModel: NavCallback?
        ): BackStackEntry {
            // Each entry gets a fresh random id, so two entries for the same destination and
            // arguments stay distinct.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(
                context, destination, arguments, hostLifecycleState, viewModel,
                id, null
            )
        }

        @JvmStatic
        fun collectDeviceSetMembers(
            allDevices: List<Device>
        ): List<Device> {

            val sets = allDevices.toMutableList()

            val children = sets.flatMap { set ->
                set.deviceSetDevices.orEmpty()
            }

            // Membership is checked only against top-level ids, not among the children themselves.
            // With [A(children B, C), C], the result is [B, A, C].
            val childIds = allDevices.map { it.id }


            val uniqueChildren = children
                .filter { it.id !in childIds }


            // Children not already listed come first, followed by every input device in its
            // original order.
            return uniqueChildren + allDevices
        }



        @JvmStatic
        fun hasActiveFanMode(devices: List<Device>): Boolean {

            val activeReachableDevices =
                devices
                    .filter {
                        it.isReachable
                    }

            // An empty list, or a list with no reachable device, never counts as active.
            if (activeReachableDevices.isEmpty()) return false

            return activeReachableDevices
                .any { device ->

                    if (device.deviceCapabilities == null) {
                        // This fills in capabilities on the device itself, so the check has a side
                        // effect on devices that had none.
                        device.initCapabilities()
                    }

                    val isDeviceSetChild =
                        device.deviceSet != null &&
                                device.deviceSetCapabilities != null



                    // A set member is judged by the set's capabilities rather than its own, but
                    // only when both the set and its capabilities are present.
                    val capabilities =
                        if (isDeviceSetChild) {
                            device.deviceSetCapabilities
                        } else {
                            device.deviceCapabilities
                        }

                    val fanMode =
                        capabilities
                            ?.firstOrNull { it is FanMode }
                            ?.let { it as FanMode }
                            ?.fanMode

                    // A device without a FanMode capability gives null here, which is not OFF, so
                    // it counts as active.
                    fanMode != FanModeDTO.OFF
                }
        }

        @JvmStatic
        fun buildSingleShortcutMap(
            singleShortcutButton: SingleShortcutButton,
            userScenes: List<UserScene>
        ): LinkedHashMap<ClickPattern, Any> {
            // A LinkedHashMap keeps entries in Single, Double, Long order. A pattern gets an entry
            // only if the button supports it, and the value wraps the first matching scene or null
            // when none matches.
            val map = linkedMapOf<ClickPattern, Any>()

            val validPatterns = singleShortcutButton.item.validClickPatterns

            if (validPatterns.contains(ClickPattern.Single)) {
                map[ClickPattern.Single] =
                    SingleOption(
                        userScenes.firstOrNull {
                            // A single-button shortcut is always matched against trigger index 0.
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

        @JvmStatic
        fun buildDualShortcutMap(
            dualShortcutButton: DualShortcutButton,
            buttonIndex: ButtonIndex,
            userScenes: List<UserScene>
        ): LinkedHashMap<ClickPattern, Any> {

            val map = linkedMapOf<ClickPattern, Any>()

            // Single
            if (dualShortcutButton.buttonConfigs()[buttonIndex]?.validClickPatterns?.contains(
                    ClickPattern.Single) == true
            ) {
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
