@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.compose5.TitleText
import com.selravik.system2.R
import iconstyle.IconTint
import toolbar.ToolbarAction

/**
 * The pieces of a screen's top bar in the form the hand-lowered screen content calls them: with the
 * composer, the change flags and the mask of the parameters left at their defaults (bit n set: the
 * n-th parameter takes its default). A colour is a packed Compose [Color] value.
 */
object TopBars {

    /** The screen title; with bit 1 of [defaults] set it takes the title's own colour, else [color]. */
    @JvmStatic
    fun title(text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            if (defaults and 2 != 0) TitleText(text) else TitleText(text, Color(color.toULong()))
        }
    }

    /**
     * The back arrow of a top bar: a click calls [onBack]. With bit 0 of [defaults] set the arrow
     * takes the bar's content colour, else [color].
     */
    @JvmStatic
    fun backButton(changed: Int, defaults: Int, color: Long, composer: Composer, onBack: () -> Unit) {
        invokeComposable(composer) {
            IconButton(onClick = onBack) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(R.string.back_button),
                    tint = if (defaults and 1 != 0) LocalContentColor.current else Color(color.toULong()),
                )
            }
        }
    }

    /** The same back arrow under the name the setup screens call it by. */
    @JvmStatic
    fun backNavigationIcon(changed: Int, defaults: Int, color: Long, composer: Composer, onBack: () -> Unit) =
        backButton(changed, defaults, color, composer, onBack)

    /** The back arrow in the bar's content colour. */
    @JvmStatic
    fun backIcon(onBack: () -> Unit, composer: Composer, changed: Int) = backButton(changed, 1, 0L, composer, onBack)

    /** The back-only top bar: its one piece, the back arrow in the bar's content colour. */
    @JvmStatic
    fun backTopBar(onBack: () -> Unit, composer: Composer, changed: Int) = backButton(changed, 1, 0L, composer, onBack)

    /**
     * A text action of the bar: [label] as a text button that calls [onClick]. With bit 1 of
     * [defaults] set it has no extra [modifier], with bit 3 set it is enabled.
     */
    @JvmStatic
    fun textButton(
        label: String,
        modifier: Modifier?,
        onClick: () -> Unit,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            TextButton(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
            ) {
                Text(label)
            }
        }
    }

    /**
     * A screen's top bar: [title] on it, the [navigation] action on the leading side and [actions]
     * in list order on the trailing side. Bits of [defaults]: 0 no extra [modifier], 1 no title,
     * 2 no navigation action, 3 no trailing actions (a null argument is left out the same way).
     */
    @JvmStatic
    fun topBar(
        modifier: Modifier?,
        title: String?,
        navigation: ToolbarAction?,
        actions: List<ToolbarAction>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            TopAppBar(
                title = { if (defaults and 2 == 0 && title != null) TitleText(title) },
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                navigationIcon = { if (defaults and 4 == 0 && navigation != null) ActionIcon(navigation) },
                actions = { if (defaults and 8 == 0) actions?.forEach { ActionIcon(it) } },
            )
        }
    }

    /** The top bar with only a close action on its trailing side. */
    @JvmStatic
    fun closeTopBar(onClose: () -> Unit, composer: Composer, changed: Int) =
        topBar(null, null, null, listOf(closeAction(onClose)), composer, changed, 7)

    /** The top bar with the back action on its leading side and a close action on its trailing side. */
    @JvmStatic
    fun backCloseTopBar(onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        topBar(
            null, null,
            ToolbarAction(R.drawable.screen_content_lambda_list_item_with_overline, R.string.exit_dialog_content_labeled_option_row, IconTint.DEFAULT, onBack),
            listOf(closeAction(onClose)), composer, changed, 3,
        )

    private fun closeAction(onClose: () -> Unit) = ToolbarAction(
        R.drawable.device_selection_screens_action_icon_button,
        R.string.onboarding_composable_lambda_close_button,
        IconTint.DEFAULT,
        onClose,
    )

    // One icon action of a bar, tinted with the bar's content colour (IconTint.DEFAULT).
    @Composable
    private fun ActionIcon(action: ToolbarAction) {
        IconButton(onClick = action.onClick) {
            Icon(
                painterResource(action.iconRes),
                contentDescription = stringResource(action.contentDescriptionRes),
                tint = LocalContentColor.current,
            )
        }
    }
}
