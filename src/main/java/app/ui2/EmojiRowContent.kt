package app.ui2

import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.device.model.AudioSource2

/**
 * The inside of [EmojiRow]: the source's title on one line at the start, centred vertically, as the
 * playlist row it shares its restart lambda with ([ClickableItem]) lays out its name. The row's own
 * modifier takes the click, so [onClick] is not bound again here.
 */
@Composable
internal fun ConstraintLayoutScope.Content(e: AudioSource2, onClick: (AudioSource2) -> Unit) {
    val title = createRef()
    SourceTitle(e, title)
}

/**
 * The inside of [EmojiSettingsRow]: the title as in [EmojiRow] plus, at the end, the shuffle switch
 * ([ShuffleActionRow]'s layout, the row it shares its restart lambda with). The switch shows
 * [selected], can be toggled only while [selectable], and a toggle hands the source to
 * [onShuffleClick] (the new value is not passed on: the caller flips the state). The row's own
 * modifier takes the click, so [onClick] is not bound again here.
 */
@Composable
internal fun ConstraintLayoutScope.Content(
    e: AudioSource2,
    onClick: (AudioSource2) -> Unit,
    selectable: Boolean,
    selected: Boolean,
    onShuffleClick: (AudioSource2) -> Unit
) {
    val (title, shuffle) = createRefs()
    SourceTitle(e, title)
    Switch(
        checked = selected,
        onCheckedChange = { onShuffleClick(e) },
        enabled = selectable,
        modifier = Modifier.constrainAs(shuffle) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        }
    )
}

/** The source's title on one line at the start, centred vertically, in the row's [title] slot. */
@Composable
private fun ConstraintLayoutScope.SourceTitle(e: AudioSource2, title: ConstrainedLayoutReference) {
    BasicText(
        text = e.title,
        modifier = Modifier.constrainAs(title) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        },
        softWrap = false,
        maxLines = 1
    )
}
