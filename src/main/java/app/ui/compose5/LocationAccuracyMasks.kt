/*
 * Provides Compose modifiers that clip content through a graphics layer, reflective lookups into
 * android.location.Location, and a factory for GlobalSuccessDestination. The lookups read
 * Location's fields-mask field and its static bearing, speed and vertical accuracy mask constants.
 * Each getter looks up its member on the first call, keeps it in a private nullable property, and
 * returns that cached value on later calls.
 */
package app.ui.compose5

import android.location.Location
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import app.navigation.args.GlobalSuccessDestination
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import java.lang.reflect.Field

object LocationAccuracyMasks {
    private var getMaskField : Field? = null
    private var getBearingAccuracyMask : Int? = null
    private var getSpeedAccuracyMask : Int? = null
    private var getVerticalAccuracyMask : Int? = null

    /**
     * Sets both shape and clip on one graphics layer, so content is cut to the given shape rather
     * than to the layer's default shape.
     */
    fun Modifier.applyGraphicsLayer(
        clip: Shape) : Modifier {
        return graphicsLayer (
            shape = clip,
            clip = true
        )
    }
    /** The same clip for callers that pass the modifier as the first argument. */
    @JvmName("applyGraphicsLayerTo")
    fun applyGraphicsLayer(modifier: Modifier, clip: Shape): Modifier = modifier.applyGraphicsLayer(clip)

    /**
     * Only clip is set, so content is clipped to the graphics layer's default shape.
     */
    fun Modifier.applyGraphicsLayerDefault(): Modifier {
        return graphicsLayer (
            clip = true
        )
    }
    /**
     * Returns the Field itself rather than a value, so callers can read or write the mask on a
     * specific Location instance. The accessible flag is set once, before the Field is cached.
     */
    fun getMaskField(): Field {
        return getMaskField ?: Location::class.java.getDeclaredField("mFieldsMask").apply {
            isAccessible = true
            getMaskField = this
        }
    }

    fun getBearingAccuracyMask(): Int {
        // getInt(null) reads a static field, and caching the result means later calls skip
        // reflection. getDeclaredField throws NoSuchFieldException if the platform class has no
        // field by that name.
        return getBearingAccuracyMask ?: Location::class.java.getDeclaredField("HAS_BEARING_ACCURACY_MASK").run {
            isAccessible = true
            getInt(null).also { getBearingAccuracyMask = it }
        }
    }

    fun getSpeedAccuracyMask(): Int {
        return getSpeedAccuracyMask ?: Location::class.java.getDeclaredField("HAS_SPEED_ACCURACY_MASK").run {
            isAccessible = true
            getInt(null).also { getSpeedAccuracyMask = it }
        }
    }

    fun getVerticalAccuracyMask(): Int {
        return getVerticalAccuracyMask ?: Location::class.java.getDeclaredField("HAS_VERTICAL_ACCURACY_MASK").run {
            isAccessible = true
            getInt(null).also { getVerticalAccuracyMask = it }
        }
    }
    @JvmStatic
    fun createExitState(exitMode : NavigationExitMode, monitorResult: Int, resultMessage: String?): GlobalSuccessDestination {
        return GlobalSuccessDestination(
            exitMode,
            monitorResult,
            false,
            resultMessage,
            null,
            true
        )
    }
}
