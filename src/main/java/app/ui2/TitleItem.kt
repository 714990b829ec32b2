package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The title item of the Matter bridge list (app.settings.screen.LazyItemContent.TITLE_ITEM, over its message item):
 * the bridge's name as the list's heading.
 */
@Composable
fun TitleItem() {
    Text(
        text = androidx.compose.ui.res.stringResource(R.string.matter_bridge_title),
        modifier = Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.medium),
        style = LocalAppTypography.current.heading.small,
        color = appColors().textPrimary,
    )
}
