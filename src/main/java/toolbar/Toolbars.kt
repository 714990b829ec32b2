@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package toolbar

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar

/** The screens' top bars in the lowered form they are shown by (ComposeComponents2.InfoHeader). */
object Toolbars {
    val standard = StandardToolbar

    /** The app's top bar: a title between an optional start action and an optional end action. */
    object StandardToolbar {
        /**
         * Shows the bar with [title], the [startAction] and [endAction] icon buttons when given, in
         * [modifier]; a set bit 1..4 of [defaults] leaves that slot out (the fifth slot is kept for
         * the call's shape).
         */
        @JvmStatic
        fun show(
            title: String, startAction: ToolbarAction?, endAction: ToolbarAction?, modifier: Modifier?, slot4: Any?,
            composer: Composer, changed: Int, defaults: Int,
        ) = invokeComposable(composer) {
            val start = if (defaults and 2 != 0) null else startAction
            val end = if (defaults and 4 != 0) null else endAction
            AppTopBar(
                modifier = if (defaults and 8 != 0 || modifier == null) Modifier else modifier,
                title = { Text(title) },
                leftContent = { if (start != null) ActionIcon(start) },
                rightContent = { if (end != null) ActionIcon(end) },
            )
        }

        @Composable
        private fun ActionIcon(action: ToolbarAction) =
            IconButton(onClick = action.onClick) {
                Icon(painterResource(action.iconRes), contentDescription = stringResource(action.contentDescriptionRes))
            }
    }
}
