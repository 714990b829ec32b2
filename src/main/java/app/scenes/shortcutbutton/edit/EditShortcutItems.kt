package app.scenes.shortcutbutton.edit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

// The edit-shortcut-button-trigger list's fixed items (ScreenEventHandler kind 11: header, divider, then the item).

/** The list's title. */
val EditShortcutHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.edit_shortcut_trigger_title),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        style = LocalAppTypography.current.heading.small,
        color = AppTheme.colors.textPrimary,
    )
}

/** The divider under the title. */
val EditShortcutDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(Modifier.padding(horizontal = Dimens.horizontalPadding))
}
