@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.tokens.Dimens

/**
 * The body of a title card (ComposeComponents2.TitleCard, drawn inside its CardContainer): the icon
 * ([iconRes], none for 0), the title and the optional subtitle in their packed colours, styles and line
 * limits, and the [trailing] content (a composable lambda of the compiled (composer, changed) form). With an
 * [onClick] the row is a selectable item ([selected], tappable while [enabled]).
 */
class TitleCardBody(
    private val enabled: Boolean,
    private val onClick: (() -> Unit)?,
    private val trailing: ((Any?, Any?) -> Any?)?,
    private val iconRes: Int,
    private val selected: Boolean,
    private val titleColor: Long,
    private val title: String,
    private val titleMaxLines: Int,
    private val titleStyle: TextStyle?,
    private val subtitle: String?,
    private val subtitleColor: Long,
    private val subtitleMaxLines: Int,
    private val subtitleStyle: TextStyle?,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        val click = onClick
        val rowModifier = if (click == null) Modifier.fillMaxWidth()
        else Modifier.fillMaxWidth().selectable(selected = selected, enabled = enabled, onClick = click)
        Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != 0) Image(painterResource(iconRes), contentDescription = null)
            Column(Modifier.weight(1f)) {
                Text(
                    title, color = Color(titleColor.toULong()), maxLines = titleMaxLines, overflow = TextOverflow.Ellipsis,
                    style = titleStyle ?: TextStyle.Default,
                )
                if (subtitle != null) {
                    Text(
                        subtitle, color = Color(subtitleColor.toULong()), maxLines = subtitleMaxLines,
                        overflow = TextOverflow.Ellipsis, style = subtitleStyle ?: TextStyle.Default,
                    )
                }
            }
            trailing?.invoke(currentComposer, 0)
        }
    }
}

/**
 * The body of a detail card (ComposeComponents2.DetailCard): the [leading] content, the title and the
 * optional subtitle each in its own modifier, style and line limit, and the [trailing] content (composable
 * lambdas); tappable when it has an [onClick].
 */
class DetailCardBody(
    private val onClick: (() -> Unit)?,
    private val subtitle: String?,
    private val titleModifier: Modifier,
    private val title: String,
    private val titleMaxLines: Int,
    private val titleStyle: TextStyle?,
    private val subtitleModifier: Modifier,
    private val subtitleMaxLines: Int,
    private val subtitleStyle: TextStyle?,
    private val leading: ComposableLambda,
    private val trailing: ComposableLambda,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        val click = onClick
        val rowModifier = if (click == null) Modifier.fillMaxWidth() else Modifier.fillMaxWidth().clickable(onClick = click)
        Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(Dimens.medium), verticalAlignment = Alignment.CenterVertically) {
            leading.invoke(currentComposer, 0)
            Column(Modifier.weight(1f)) {
                Text(
                    title, titleModifier, maxLines = titleMaxLines, overflow = TextOverflow.Ellipsis,
                    style = titleStyle ?: TextStyle.Default,
                )
                if (subtitle != null) {
                    Text(
                        subtitle, subtitleModifier, maxLines = subtitleMaxLines, overflow = TextOverflow.Ellipsis,
                        style = subtitleStyle ?: TextStyle.Default,
                    )
                }
            }
            trailing.invoke(currentComposer, 0)
        }
    }
}
