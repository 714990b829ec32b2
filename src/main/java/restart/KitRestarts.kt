/*
 * Holds the arguments of one StyledText or IconCircleButton call as a restart lambda taking a
 * composer and an Int. Invoking it composes the same element again with the stored arguments. It
 * ignores the Int and passes the stored changed word with bit 0, Compose's force flag, set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.graphics.ColorValue
import app.ui2.ComposeComponents2

/** Recomposes a pill text ([ComposeComponents2.StyledText]) with the resolved arguments of its last run. */
class StyledTextRestart(
    private val text: String,
    private val modifier: Modifier,
    private val darkMode: Boolean,
    private val style: TextStyle?,
    private val weight: fonts.FontWeight?,
    private val showBorder: Boolean,
    private val fadeWidth: Float,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This call has one changed word and no defaults mask. The stored click lambda is passed back
     * as the same instance.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeComponents2.StyledText(
        text, modifier, darkMode, style, weight, showBorder, fadeWidth, onClick, composer, updateChangedFlags(changed or 1),
    )
}

/** Recomposes a round icon button ([ComposeComponents2.IconCircleButton]) with the resolved arguments of its last run. */
class IconCircleButtonRestart(
    private val iconRes: Int,
    private val backgroundColor: Long,
    private val tint: Long,
    private val modifier: Modifier?,
    private val size: Float,
    private val borderColor: ColorValue?,
    private val borderWidth: Dp?,
    private val onClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The defaults mask comes after the changed word, so each parameter that was left to its
     * default on the first run resolves to that default again.
     */
    override fun invoke(composer: Composer, force: Int) = ComposeComponents2.IconCircleButton(
        iconRes, backgroundColor, tint, modifier, size, borderColor, borderWidth, onClick, composer,
        updateChangedFlags(changed or 1), defaults,
    )
}
