package ui.text

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import kotlin.reflect.KClass

/** A text value; the same type as [GroupTitle]. */
typealias StringValue = GroupTitle

/** A text value; the same type as [GroupTitle]. */
typealias TextValue = GroupTitle

/** A string resource without format arguments. */
typealias TextResource = FormattedStringResource

/** A string resource with its format arguments. */
typealias StringResourceValue = FormattedStringResource

/** A text value; the same type as [GroupTitle]. */
typealias FormattedStringValue = GroupTitle

/** An icon drawn from a drawable resource. */
typealias IconResourceValue = IconResource

/** An image drawn from a drawable resource. */
typealias ResourceImage = ImageResource

/** A colour for the light and the dark theme; the same type as [ColorValue]. */
typealias ThemedValue = ColorValue

/** A colour from resources for the light and the dark theme. */
typealias ThemedResourceValue = ColorResource

/** An image drawn from the drawable resource [resId]. */
data class ImageResource(@DrawableRes val resId: Int) : ImageValue {

    @Composable
    override fun painter(): Painter = painterResource(resId)
}

/** No image: draws nothing. */
object EmptyImage : ImageValue {

    @Composable
    override fun painter(): Painter = ColorPainter(Color.Transparent)
}

/** No icon: draws nothing and has no tint. */
object EmptyIcon : IconValue {

    override val tint: Int? = null

    @Composable
    override fun painter(): Painter = ColorPainter(Color.Transparent)
}

/** A colour that may differ between the light and the dark theme. */
interface ColorValue : StudioValue {

    /** The colour for the theme in use. */
    @Composable
    fun color(): Color
}

/** A colour from the resource [lightResId] in the light theme and [darkResId] in the dark theme. */
data class ColorResource(
    @ColorRes val lightResId: Int,
    @ColorRes val darkResId: Int = lightResId,
) : ColorValue {

    @Composable
    override fun color(): Color = colorResource(if (isSystemInDarkTheme()) darkResId else lightResId)
}

/** No colour: the screen's own colour is used. */
object EmptyColor : ColorValue {

    @Composable
    override fun color(): Color = Color.Unspecified
}

/** Builds the [StudioValue] of [type] for the resource [resId] (format arguments go to a text). */
fun studioValueOf(type: KClass<*>, resId: Int, formatArgs: Array<out Any?>): Any {
    check(type != StudioValue::class) { "Unable to create for unknown child type, please specify your StudioValue Type" }
    return when (type) {
        IconValue::class -> IconResource(resId)
        ImageValue::class -> ImageResource(resId)
        GroupTitle::class -> FormattedStringResource(formatArgs.copyOf(), resId)
        ColorValue::class -> ColorResource(resId, resId)
        else -> throw IllegalStateException("Nope")
    }
}

/** Builds the [StudioValue] of [type] for the literal [text]: a text, or the empty value of the other kinds. */
fun studioValueOf(type: KClass<*>, text: String?): Any {
    check(type != StudioValue::class) { "Unable to create for unknown child type, please specify your StudioValue Type" }
    return when (type) {
        GroupTitle::class -> if (text.isNullOrEmpty()) Empty else DynamicString(text)
        IconValue::class -> {
            check(text == null) { "Can't map $text to IconValue" }
            EmptyIcon
        }
        ImageValue::class -> {
            check(text == null) { "Can't map $text to ImageValue" }
            EmptyImage
        }
        ColorValue::class -> {
            check(text == null) { "Can't map $text to ColorValue" }
            EmptyColor
        }
        else -> throw IllegalStateException("Nope")
    }
}

/** This resource id as the [StudioValue] kind [T] (a string with [formatArgs], an icon, an image or a colour). */
inline fun <reified T : StudioValue> Int.toStudioValue(vararg formatArgs: Any?): T =
    studioValueOf(T::class, this, formatArgs) as T

/** This literal as the [StudioValue] kind [T]; null or "" is the empty text. */
inline fun <reified T : StudioValue> String?.toStudioValue(): T = studioValueOf(T::class, this) as T

/** This resource id as the [StudioValue] kind [T]. */
inline fun <reified T : StudioValue> Int.asStudioValue(vararg formatArgs: Any?): T = toStudioValue<T>(*formatArgs)

/** This literal as the [StudioValue] kind [T]. */
inline fun <reified T : StudioValue> String?.asStudioValue(): T = toStudioValue<T>()

/** This string resource id as a text value (no format arguments). */
fun Int.toStudio(): GroupTitle = FormattedStringResource(this)
