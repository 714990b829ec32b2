/*
 * Holds the arguments and flag words of one call to a ComposeComponents2 card composable as a
 * restart lambda taking a composer and an Int, so calling it composes that card again with the
 * same inputs. Each invoke ignores the Int it receives. It passes the stored changed word with bit
 * 0 set, which in Compose's changed-flags layout forces the call to run rather than skip. The
 * stored words go through the runtime's updateChangedFlags before the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui2.ComposeComponents2

/** Recomposes a title card ([ComposeComponents2.TitleCard]) with the resolved arguments, changed words and defaults mask of its last run. */
class TitleCardRestart(
    private val modifier: Modifier?,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val title: String,
    private val subtitle: String?,
    private val titleStyle: TextStyle?,
    private val subtitleStyle: TextStyle?,
    private val titleMaxLines: Int,
    private val subtitleMaxLines: Int,
    private val onClick: (() -> Unit)?,
    private val containerColor: Long,
    private val titleColor: Long,
    private val subtitleColor: Long,
    private val borderColor: Long,
    private val borderWidth: Float,
    private val iconRes: Int,
    private val trailingContent: ((Any?, Any?) -> Any?)?,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the first changed word gets bit 0, because the force flag lives there. changed1 holds
     * the later parameters' flags and goes through updateChangedFlags without it. The defaults
     * mask is handed back as stored, so parameters that took their default on the first run take
     * it again.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeComponents2.TitleCard(
        modifier, enabled, selected, title, subtitle, titleStyle, subtitleStyle, titleMaxLines, subtitleMaxLines, onClick,
        containerColor, titleColor, subtitleColor, borderColor, borderWidth, iconRes, trailingContent, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
    )
}

/** Recomposes a detail card ([ComposeComponents2.DetailCard]) with the resolved arguments and changed words of its last run. */
class DetailCardRestart(
    private val title: String,
    private val modifier: Modifier,
    private val titleModifier: Modifier,
    private val subtitleModifier: Modifier,
    private val subtitle: String?,
    private val titleStyle: TextStyle?,
    private val subtitleStyle: TextStyle?,
    private val titleMaxLines: Int,
    private val subtitleMaxLines: Int,
    private val onClick: (() -> Unit)?,
    private val leadingContent: ComposableLambda,
    private val trailingContent: ComposableLambda,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * This target has no defaults mask, so the composer and the two changed words are the last
     * arguments. The two composable lambdas are passed back as the instances stored at
     * construction.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeComponents2.DetailCard(
        title, modifier, titleModifier, subtitleModifier, subtitle, titleStyle, subtitleStyle, titleMaxLines, subtitleMaxLines,
        onClick, leadingContent, trailingContent, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1),
    )
}

/** Recomposes a card container ([ComposeComponents2.CardContainer]) with the resolved arguments and defaults mask of its last run. */
class CardContainerRestart(
    private val modifier: Modifier?,
    private val onClick: (() -> Unit)?,
    private val padding: PaddingValues?,
    private val borderColor: Long,
    private val borderWidth: Float,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * A single changed word covers all six parameters here, so only that word carries the force
     * bit. The defaults mask follows it as the last argument.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeComponents2.CardContainer(
        modifier, onClick, padding, borderColor, borderWidth, content, composer, updateChangedFlags(changed or 1), defaults,
    )
}
