package app.info

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.tokens.Dimens

/**
 * The fixed items of the energy info list (app.energy.appliances.StateUpdater kind 6, which puts the caller's
 * description between body and footer): the title, the body and the footer, each one lazy list item.
 */
object InfoTextStyles {
    val title: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.energy_info_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.rowSpacing),
        )
    }

    val body: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.energy_info_body),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.rowSpacing),
        )
    }

    val footer: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.energy_info_footer),
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.rowSpacing),
        )
    }
}
