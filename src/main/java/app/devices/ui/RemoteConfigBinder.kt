/*
 * Applies observed values to the remote configuration screen's views. The selector `one` decides
 * which kind of value an instance expects and how it casts it. The cases set the header and
 * content padding, lay out the view by device type, decode and show the product picture, fill the
 * header lines, leave the edit screen once the device id matches, and show the linked devices. The
 * private extensions below hold the longer view logic.
 */
package app.devices.ui

import android.graphics.BitmapFactory
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import app.ui2.DateBitmapUtils
import app.ui2.PictureUtils
import app.ui2.hide
import app.ui2.setTextWithIcon
import app.ui2.show
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.RemoteConfigFragment

class RemoteConfigBinder(private val fragment: RemoteConfigFragment, private val one: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each `one` value fixes the runtime type of `value`, and a mismatched cast throws
        // ClassCastException. Any value outside 0–5 goes to the linked-devices branch.
        when (one) {
            0 -> {
                val statusBarInsetTop = value as Int
                fragment.binding.sampleRate.root.updatePadding(
                    top = statusBarInsetTop
                )
            }
            1 -> fragment.bindDeviceType(value as Pair<DeviceTypeDTO, Boolean>)
            2 -> {
                val inset = value as Insets
                fragment.binding.content.updatePadding(bottom = inset.bottom)
            }
            3 -> {
                val picture = value as ProductPicture
                // decodeResource returns null when the resource cannot be decoded, so the !!
                // throws in that case instead of setting an empty image.
                val bitmap = BitmapFactory.decodeResource(fragment.resources, PictureUtils.getDrawableRes(picture))!!
                fragment.binding.deviceImage.setImageBitmap(DateBitmapUtils.transform(bitmap))
            }
            4 -> fragment.showHeaderLines(value as Pair<String?, String?>?)
            5 -> {
                val id = value as String?
                // Leave the edit screen once the configured device reports its id
                if (id != null && id == fragment.deviceId && fragment.navigator.currentDestination?.id == R.id.device_edit_fragment) {
                    val returnId = fragment.configViewModel.findReturnDestinationId(fragment.navigator.currentBackStack.value)
                    // A non-zero id pops the back stack to that destination and keeps it on top
                    // (inclusive is false). Zero falls back to navigateUp.
                    if (returnId != 0) {
                        fragment.navigator.popBackStack(returnId, false)
                    } else {
                        fragment.navigator.navigateUp()
                    }
                }
            }
            else -> fragment.bindLinkedDevices(value as Pair<*, *>)
        }
    }
}

private fun RemoteConfigFragment.bindDeviceType(
    pair: Pair<DeviceTypeDTO, Boolean>,
) {
    val (deviceType, nestedScroll) = pair
    // When the flag is true, the linked-device section is shown and refilled from linkedDevices'
    // current value, if there is one. When it is false, the section is hidden and both labels get
    // text by device type: LIGHT_CONTROLLER and MOTION_SENSOR each have their own strings, and
    // every other type shares a default.
    if (nestedScroll) {
        binding.aiHistoryAdapter.show()
        configViewModel.linkedDevices.value?.let {
            bindLinkedDevices(it)
        }
    } else {
        binding.aiHistoryAdapter.hide() // hides whole section

        val newText = when (deviceType) {
            DeviceTypeDTO.LIGHT_CONTROLLER -> getString(2132019706)
            DeviceTypeDTO.MOTION_SENSOR -> getString(2132019745)
            else -> getString(2132020100)
        }
        binding.presetModulator.text = newText

        with(binding.clearOption) {
            val newText2 = when (deviceType) {
                DeviceTypeDTO.LIGHT_CONTROLLER -> getString(2132020099)
                DeviceTypeDTO.MOTION_SENSOR -> getString(2132020664)
                else -> getString(2132020101)
            }
            setTextWithIcon(
                this,
                newText2,
                2131231290
            )
        }
    }
}

private fun RemoteConfigFragment.showHeaderLines(value: Pair<String?, String?>?) {
    // A null pair changes nothing. A null title keeps the previous title, while a null subtitle
    // clears its text and hides the separator.
    if (value == null) return
    val (title, subtitle) = value

    if (title != null) {
        binding.sampleRate.headerTitleText.text = title
    }

    if (subtitle != null) {
        binding.sampleRate.headerSubtitleText.text = subtitle
        binding.sampleRate.separator.show()
    } else {
        binding.sampleRate.headerSubtitleText.text = null
        binding.sampleRate.separator.hide()
    }
}
