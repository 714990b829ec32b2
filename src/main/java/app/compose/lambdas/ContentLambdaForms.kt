@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.common.RadioButtons
import app.ui.components.ButtonSize
import app.ui.components.RadioButtonStyle
import app.ui.compose5.SmartScreensObject
import app.ui.lambdas2.TextOptions
import app.ui2.Animations
import app.ui2.ButtonType
import app.ui2.TextRole
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import graphics.TintFilterFactory

// ContentLambda's pieces in this package and the member names its lowered lines call library and app classes by,
// each forwarding to the real member.

/**
 * The audio source rows' artwork (kinds 0 and 1): each row's constraint block (at the row's top start) and its image
 * request transform (the placeholder and error picture), [ConstraintLambdas]' four kinds.
 */
internal object ArtworkConstraints {
    val imageConstraints: Function1<Any?, Any?> get() = ConstraintLambdas.centerConstraint
    val imageCallback: Function1<Any?, Any?> get() = ConstraintLambdas.iconConstraint
    val compactImageConstraints: Function1<Any?, Any?> get() = ConstraintLambdas.errorImageConstraint
    val compactImageCallback: Function1<Any?, Any?> get() = ConstraintLambdas.lastConstraint
}

/**
 * A tap on an audio source row's control: hands [source] to [onSourceClick]. [kind] is the index the body had in the
 * compiled program's merged lambda (1: the row, 3: the selected row); both hand the source on alike.
 */
internal class SourceClickAction(
    private val onSourceClick: (AudioSource) -> Unit,
    private val source: AudioSource,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onSourceClick(source)
}

/** The colour as the object the lowered line boxes it into (Color.box-impl): a Kotlin [Color] already is one. */
internal fun ColorValue(color: Color): Color = color

/**
 * The scope a ConstraintLayout's references object belongs to (the inner class's outer instance), which creates the
 * references the lowered layouts take from it one by one (the object's component1, component2 ...).
 */
internal val ConstraintLayoutScope.ConstrainedLayoutReferences.scope: ConstraintLayoutScope
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as ConstraintLayoutScope

/** BoxWithConstraintsScope.maxWidth, as the lowered cards read it. */
internal fun BoxWithConstraintsScope.maxWidth(): Dp = maxWidth

/**
 * TextStyle.copy in its compiled form: [style] with [color] unless bit 0 of [defaults] leaves the colour as it is;
 * the other values are left to their defaults by the callers and kept for the call's shape.
 */
internal fun TextStyle.Companion.copyStyle(
    style: TextStyle, color: Color, p2: Long, p3: Any?, p4: Any?, p5: Any?, p6: Long, p7: Any?, p8: Long, p9: Any?,
    p10: Int, p11: Long, p12: Any?, p13: Any?, defaults: Int,
): TextStyle = if (defaults and 1 == 0) style.copy(color = color) else style

/** The platform blend-mode filter factory's instance, as the lowered tints read it. */
internal val TintFilterFactory.Companion.instance: TintFilterFactory get() = INSTANCE

/** [TintFilterFactory.create] under the name the lowered tints call it by. */
internal fun TintFilterFactory.createFilter(color: Color, mode: Int): android.graphics.ColorFilter = create(color, mode)

/** [ui.Buttons.Button] under the name the update card calls it by. */
internal fun ui.Buttons.button(
    label: String, modifier: Modifier?, enabled: Boolean, style: ButtonType?, size: ButtonSize?, loading: Boolean,
    icon: Int?, contentDescription: String?, testTag: String?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
) = Button(label, modifier, enabled, style, size, loading, icon, contentDescription, testTag, onClick, composer, changed, defaults)

/** [Animations.lottie] under the name the update card calls it by. */
internal fun Animations.animation(
    modifier: Modifier?, progress: Float, rawRes: Int, loop: Boolean, slot4: Boolean, slot5: Any?, slot6: Int, slot7: Any?,
    composer: Composer, changed: Int, defaults: Int,
) = lottie(modifier, progress, rawRes, loop, slot4, slot5, slot6, slot7, composer, changed, defaults)

/** [SmartScreensObject.showLabeledIcon] (GlideImage) under the name the audio source rows call it by. */
internal fun SmartScreensObject.remoteImage(
    url: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
    requestBuilderTransform: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
) = showLabeledIcon(url, modifier, alignment, contentScale, alpha, colorFilter, requestBuilderTransform, composer, changed, defaults)

/** [SmartScreensObject.showLabeledIcon] (GlideImage) under the name the media rows and tiles call it by. */
internal fun SmartScreensObject.asyncImage(
    url: String?, modifier: Modifier, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?,
    requestBuilderTransform: Function1<Any?, Any?>, composer: Composer, changed: Int, defaults: Int,
) = showLabeledIcon(url, modifier, alignment, contentScale, alpha, colorFilter, requestBuilderTransform, composer, changed, defaults)

/** [RadioButtons.radioButton] under the name the rows call their selection control by. */
internal fun RadioButtons.selectionControl(
    selected: Boolean, modifier: Modifier?, enabled: Boolean, style: RadioButtonStyle?, interactionSource: MutableInteractionSource?,
    onClick: () -> Unit, composer: Composer?, changed: Int, defaults: Int,
) = radioButton(selected, modifier, enabled, style, interactionSource, onClick, composer, changed, defaults)

/** [P5.X3_2.d] (the app's text in its compiled form) under the name the audio source rows call it by. */
internal fun P5.X3_2.rowText(
    modifier: Modifier?, text: String, color: Long, textColor: Long, p4: Long, p5: Any?, p6: Any?, p7: Any?, p8: Long,
    p9: Any?, p10: Any?, p11: Long, p12: Float, p13: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int,
    defaults: Int,
) = d(modifier, text, color, textColor, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, style, composer, changed, changed1, defaults)

/**
 * The role's regular size in the compiled form the lowered cards call (`heading.text`, `body.bodyText` ...): [text],
 * then the modifier, colour, test-tag and options slots, the composer, the changed flags and the defaults mask (a set
 * bit 1 to 4 leaves that slot at its default); a given [testTag] tags the text for UI tests.
 */
internal fun TextRole.text(
    text: String, modifier: Modifier?, color: Color?, testTag: String?, options: TextOptions?,
    composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val base = if (given(1) && modifier != null) modifier else Modifier
    val tag = if (given(3)) testTag else null
    val tagged = if (tag != null) base.testTag(tag) else base
    val tint = if (given(2) && color != null) color else Color.Unspecified
    val layout = if (given(4)) options else null
    if (layout != null) Content(text, tagged, tint, layout) else Text(text, tagged, tint)
}

/** [text] under the name the good-to-know card draws its description by. */
internal fun TextRole.bodyText(
    text: String, modifier: Modifier?, color: Color?, testTag: String?, options: TextOptions?,
    composer: Composer, changed: Int, defaults: Int,
) = this.text(text, modifier, color, testTag, options, composer, changed, defaults)

/** [text] under the name the banner card draws its heading by. */
internal fun TextRole.headingText(
    text: String, modifier: Modifier?, color: Color?, testTag: String?, options: TextOptions?,
    composer: Composer, changed: Int, defaults: Int,
) = this.text(text, modifier, color, testTag, options, composer, changed, defaults)
