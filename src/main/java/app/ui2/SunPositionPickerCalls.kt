package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPositionOffset
import app.ui2.SunPositionPicker as sunPositionPicker

/**
 * SunPositionPicker.kt's composables as Kotlin callers reach them (`SunPositionPickerKt.x`, the
 * file's JVM class name, which Java callers use directly); a typealias makes no class, so the two
 * do not clash.
 */
typealias SunPositionPickerKt = SunPositionPickerCalls

object SunPositionPickerCalls {

    /** The sun position card with its offset choices; a null [modifier] is the plain Modifier. */
    @Composable
    fun SunPositionPicker(
        sunPosition: SunPosition,
        sunPositionOffset: SunPositionOffset,
        modifier: Modifier?,
        onSunPositionOffsetSelected: (SunPositionOffset) -> Unit,
    ) = sunPositionPicker(sunPosition, sunPositionOffset, modifier ?: Modifier, onSunPositionOffsetSelected)

    /** The height the top bar covers (status bar plus action bar), kept clear above a screen's content. */
    @Composable
    fun contentPadding(): Dp = (statusBarHeight() + actionBarHeight()).dp
}
