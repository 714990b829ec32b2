@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import H0.C0_2
import H0.y3_2
import androidx.compose.runtime.ProvidableCompositionLocal
import Q5.P3_2
import Q5.s3_2
import Q5.t3_2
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
import fonts.FontFamilies
import java.lang.reflect.InvocationTargetException
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily

object TypesetProvider {
    val typesetsLocal = ProvidableCompositionLocal(DeviceSettingsState.typesetsProviderDefault)

    @Composable
    fun provideTypesetsForWindow(enabled: Boolean, fontFamily: FontFamily = FontFamilies.defaultFamily, content: @Composable () -> Unit) {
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
                // failure is logged and the same P3_2.d path used on API 28 is taken instead.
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
                    P3_2.d(activity)
                } catch (e: NoSuchMethodException) {
                    Log.w("P3", e)
                    P3_2.d(activity)
                } catch (e: IllegalAccessException) {
                    Log.w("P3", e)
                    P3_2.d(activity)
                } catch (e: InvocationTargetException) {
                    Log.w("P3", e)
                    P3_2.d(activity)
                }
            } else if (sdkInt >= 28) {
                bounds = P3_2.d(activity)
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
            val dpSize = density.o(P3_2.b(rect.right - left, rect.bottom - top))
            val widthClasses = J0.b_2.X
            val heightClasses = J0.a_2.X

            val width = N1.g_2.b(dpSize)
            // A negative width throws. An empty set of width classes throws before any class is
            // chosen.
            if (width.compareTo(0f) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (widthClasses.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            val orderedWidthClasses = J0.b_2.Y
            val widthCount = orderedWidthClasses.size
            var widthIndex = 0
            var fallbackWidthClass = 0
            var widthClass: Int
            // The first supported class whose threshold the width reaches wins. If none is
            // reached, the last supported class seen is used. If no class is supported at all, the
            // result is 0.
            while (true) {
                if (widthIndex >= widthCount) {
                    widthClass = fallbackWidthClass
                    break
                }
                widthClass = (orderedWidthClasses[widthIndex] as J0.b_2).A
                if (widthClasses.contains(J0.b_2(widthClass))) {
                    if (width.compareTo(t3_2.c(widthClass)) >= 0) {
                        break
                    }
                    fallbackWidthClass = widthClass
                }
                widthIndex++
            }

            val height = N1.g_2.a(dpSize)
            // Height gets the same checks as width: a negative value or an empty class set throws.
            if (height.compareTo(0f) < 0) {
                throw IllegalArgumentException("Width must not be negative")
            }
            if (heightClasses.isEmpty()) {
                throw IllegalArgumentException("Must support at least one size class")
            }
            val orderedHeightClasses = J0.a_2.Y
            val heightCount = orderedHeightClasses.size
            for (heightIndex in 0 until heightCount) {
                val heightClass = (orderedHeightClasses[heightIndex] as J0.a_2).A
                if (heightClasses.contains(J0.a_2(heightClass)) && height.compareTo(s3_2.b(heightClass)) >= 0) {
                    break
                }
            }
            // Only the chosen width class sets the flag; height plays no part in it.
            isWideLayout = J0.b_2.a(widthClass, 2)
        }
        provideTypesets(enabled, fontFamily, isWideLayout ?: false, content)
    }

    @Composable
    fun provideTypesets(enabled: Boolean, fontFamily: FontFamily = FontFamilies.defaultFamily, changed: Boolean, content: @Composable () -> Unit) {
        // enabled picks the light colour set, otherwise the dark one. The same scheme colours the
        // headings and is provided below.
        val colorScheme = if (enabled) LightSkapaColors.lightColors else DarkSkapaColors.darkColors
        val body = SkapaTypesetFactory.createBodyTypesets(fontFamily)
        // changed selects the larger heading scale in createTypesets.
        val heading = SkapaTypesetFactory.createTypesets(fontFamily, changed, colorScheme.textAndIcon1)
        val typesets = SkapaTypesets(fontFamily, body, heading)
        // The arguments are positional, so reordering them moves styles into other typography
        // slots. The last three restyle the m, s and xs heading steps with the scheme's text
        // colour.
        val extras = y3_2(
            heading.interLightTypography,
            heading.interMediumTypography,
            heading.interBoldTypography,
            heading.interLabelMedium,
            heading.interBodySmall,
            heading.interTitleSmall,
            heading.interBoldTypography,
            body.dense,
            body.medium,
            body.dense,
            body.medium,
            body.relaxed,
            TextStyle.a(TypeScale.m.value.headingStyle, colorScheme.textAndIcon1, 0L, FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null, 16777210),
            TextStyle.a(TypeScale.s.value.headingStyle, colorScheme.textAndIcon1, 0L, FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null, 16777210),
            TextStyle.a(TypeScale.xs.value.headingStyle, colorScheme.textAndIcon1, 0L, FontWeight.j0, null, null, 0L, null, 0L, null, 0, 0L, null, null, 16777210)
        )
        // Two different locals are provided here: this object's typesetsLocal gets the colour
        // scheme, and the factory's gets the typesets.
        C0_2.f(colorScheme.shapesLazy.value, typography = extras) {
            CompositionLocalProvider(
                typesetsLocal provides colorScheme,
                SkapaTypesetFactory.typesetsLocal provides typesets,
                content = content
            )
        }
    }
}
