@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import ui.text.GroupTitle

/**
 * [text] as plain running text in the role's tone (the lowered form the onboarding screens call: style,
 * colour and options take their defaults when null or when their bit is set in [defaults]).
 */
internal fun ComposeVariants.plain(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = bodyText(text, modifier, style, color, options, composer, changed, defaults)

/** [text] as a note under the running text: the caption style ([ComposeVariants.captionText]). */
internal fun ComposeVariants.note(
    text: String,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = captionText(text, modifier, style, color, options, composer, changed)

/** [text] (a styled text) in the role's tone: [ComposeVariants.annotatedLabel]. */
internal fun ComposeVariants.annotated(
    text: AnnotatedString,
    modifier: Modifier?,
    style: Function3<Any?, Composer, Int, Any?>?,
    color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?,
    composer: Composer,
    changed: Int,
) = annotatedLabel(text, modifier, style, color, options, composer, changed)

/** The styled text built so far (the builder's toAnnotatedString). */
internal fun AnnotatedString.Builder.build(): AnnotatedString = toAnnotatedString()

/** The text resolved in composition, through the caller's [composer] (the lowered form of resolveComposable). */
internal fun GroupTitle.resolve(composer: Composer, changed: Int): String =
    invokeComposableForResult(composer) { resolveComposable() }
