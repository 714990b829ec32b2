package links

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The compiled composed-modifier factory of a link text (ComposeComponents2.InfoHeader, kind 24): the text
 * alone is the tap target, which calls [onLinkClick].
 */
class LinkClick(
    private val onLinkClick: () -> Unit,
    private val kind: Int,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(onClick = onLinkClick)
}
