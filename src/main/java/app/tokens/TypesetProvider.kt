package app.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator
import app.ui2.AppColors
import app.ui2.DarkAppColors
import app.ui2.LightAppColors
import app.ui2.LocalAppColors
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.lang.reflect.InvocationTargetException
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily

object TypesetProvider {
    /** The colour scheme that [provideTypesets] provides with the typesets (the app's colours). */
    val typesetsLocal: ProvidableCompositionLocal<AppColors> get() = LocalAppColors

    @Composable
    fun provideTypesetsForWindow(enabled: Boolean, fontFamily: FontFamily = FontFamily.Default, content: @Composable () -> Unit) {
        // When the context is not an Activity, no window is measured and the layout flag falls
        // back to false.
        val activity = LocalContext.current as? Activity
        var isWideLayout: Boolean? = null
        if (activity != null) {
            // Subscribes to configuration changes
            LocalConfiguration.current
            val density = LocalDensity.current
            // Current bounds of the activity, resolved per API level
            val sdkInt = Build.VERSION.SDK_INT
            val bounds: Rect
            // The window bounds in pixels come from a different source depending on the API level.
            // Every branch must assign bounds before it is used below.
            if (sdkInt >= 30) {
                bounds = activity.windowManager.currentWindowMetrics.bounds
            } else if (sdkInt >= 29) {
                val configuration = activity.resources.configuration
                // On API 29 the bounds are read by reflection from Configuration. Any reflection
                // failure is logged and the window metrics path used on API 28 is taken instead.
                bounds = try {
                    val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigurationField.isAccessible = true
                    val windowConfiguration = windowConfigurationField.get(configuration)
                    val rect = windowConfiguration.javaClass.getDeclaredMethod("getBounds").invoke(windowConfiguration) as Rect
                    // Copies the Rect so later changes cannot alter the one held by the
                    // configuration.
                    Rect(rect)
                } catch (e: NoSuchFieldException) {
                    Log.w("P3", e)
                    windowBounds(activity)
                } catch (e: NoSuchMethodException) {
                    Log.w("P3", e)
                    windowBounds(activity)
                } catch (e: IllegalAccessException) {
                    Log.w("P3", e)
                    windowBounds(activity)
                } catch (e: InvocationTargetException) {
                    Log.w("P3", e)
                    windowBounds(activity)
                }
            } else if (sdkInt >= 28) {
                bounds = windowBounds(activity)
            } else {
                // Below API 28 the display rect size is used. Outside multi-window mode it may
                // leave out the navigation bar, so that is added back here.
                bounds = Rect()
                val defaultDisplay = activity.windowManager.defaultDisplay
                defaultDisplay.getRectSize(bounds)
                if (!activity.isInMultiWindowMode) {
                    // Adds the navigation bar back when it lies along the bottom or right edge
                    val point = Point()
                    defaultDisplay.getRealSize(point)
                    val resources = activity.resources
                    val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navigationBarHeight = if (identifier > 0) resources.getDimensionPixelSize(identifier) else 0
                    // Bottom is tested first, so the right edge is only grown when the bar does
                    // not close the vertical gap. For example, 1794 + 126 == 1920 makes bottom
                    // 1920. If neither edge matches, bounds stay as they are.
                    if (bounds.bottom + navigationBarHeight == point.y) {
                        bounds.bottom = bounds.bottom + navigationBarHeight
                    } else if (bounds.right + navigationBarHeight == point.x) {
                        bounds.right = bounds.right + navigationBarHeight
                    }
                }
            }
            val rect = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
            val left = rect.left.toFloat()
            val top = rect.top.toFloat()
            // Width and height are measured from the left and top edges, so a non-zero origin
            // still gives the window's size.
            val width = with(density) { (rect.right - left).toDp() }
            // A negative width throws.
            if (width < 0.dp) {
                throw IllegalArgumentException("Width must not be negative")
            }
            // Only the width class sets the flag; height plays no part in it. The expanded width
            // class starts at 840dp (compact below 600dp, medium in between).
            isWideLayout = width >= 840.dp
        }
        provideTypesets(enabled, fontFamily, isWideLayout ?: false, content)
    }

    @Composable
    fun provideTypesets(enabled: Boolean, fontFamily: FontFamily = FontFamily.Default, changed: Boolean, content: @Composable () -> Unit) {
        // enabled picks the light colour set, otherwise the dark one. The same scheme colours the
        // headings and is provided below.
        val colorScheme = if (enabled) LightAppColors else DarkAppColors
        val body = SkapaTypesetFactory.createBodyTypesets(fontFamily)
        // changed selects the larger heading scale in createTypesets.
        val heading = SkapaTypesetFactory.createTypesets(fontFamily, changed, colorScheme.textPrimary)
        val typesets = AppTypography(body = body, heading = heading)
        // The arguments are named by slot: display and headline styles come from the heading
        // steps, titles, body and labels from the fixed l, m, s and xs steps.
        val extras = Typography(
            displayLarge = heading.large,
            displayMedium = heading.medium,
            displaySmall = heading.regular,
            headlineLarge = heading.small,
            headlineMedium = SkapaTypesetFactory.headingStyle(TypeScale.l, fontFamily, colorScheme.textPrimary),
            headlineSmall = SkapaTypesetFactory.headingStyle(TypeScale.m, fontFamily, colorScheme.textPrimary),
            titleLarge = heading.regular,
            titleMedium = body.medium,
            titleSmall = body.regular,
            bodyLarge = body.medium,
            bodyMedium = body.regular,
            bodySmall = body.small,
            labelLarge = SkapaTypesetFactory.headingStyle(TypeScale.m, fontFamily, colorScheme.textPrimary),
            labelMedium = SkapaTypesetFactory.headingStyle(TypeScale.s, fontFamily, colorScheme.textPrimary),
            labelSmall = SkapaTypesetFactory.headingStyle(TypeScale.xs, fontFamily, colorScheme.textPrimary)
        )
        // Two locals are provided here: this object's typesetsLocal gets the colour scheme, and
        // the factory's gets the typesets.
        MaterialTheme(typography = extras) {
            CompositionLocalProvider(
                typesetsLocal provides colorScheme,
                SkapaTypesetFactory.typesetsLocal provides typesets,
                content = content
            )
        }
    }
}

/** The bounds of [activity]'s window, as the window library measures them. */
private fun windowBounds(activity: Activity): Rect =
    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
