@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textanim

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * The pieces of the cycling text (app.ui2's animatedText): its timer, the text each step shows, its restart.
 */

/**
 * The cycling text's timer (its LaunchedEffect, keyed on the items): every [intervalMs] milliseconds the
 * shown index moves to the next of the [items], back to the first after the last. The continuation slot of
 * the compiled form is not used.
 */
class CycleTextEffect(
    private val intervalMs: Int,
    private val items: List<String?>,
    private val index: MutableIntState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (items.isEmpty()) return
        while (true) {
            delay(intervalMs.toLong())
            index.intValue = (index.intValue + 1) % items.size
        }
    }
}

/** One step of the cycling text: [text] in [modifier], the packed [color] and [style]. */
class AnimatedTextContent(
    private val modifier: Modifier,
    private val color: Long,
    private val style: TextStyle,
) : (AnimatedContentScope, String?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, text: String?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Text(text = text.orEmpty(), modifier = modifier, color = Color(color.toULong()), style = style)
        }
}

/** Recomposes the cycling text ([app.ui2.animatedText]) with the resolved arguments of its last run. */
class AnimatedTextRestart(
    private val modifier: Modifier,
    private val items: List<String?>,
    private val intervalMs: Int,
    private val animDurationMs: Int,
    private val style: TextStyle,
    private val color: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.ui2.animatedText(modifier, items, intervalMs, animDurationMs, style, color, composer, updateChangedFlags(changed or 1))
}
