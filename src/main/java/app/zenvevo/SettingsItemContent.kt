/*
 * Renders one of two texts for the not-assigned energy settings block in a lazy list. Kind 0 gives
 * the heading-styled title, and any other kind gives the secondary-coloured body text. The
 * companion holds one ready instance for each of these two cases.
 */
package app.zenvevo

import com.selravik.system2.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalTypesets
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import app.ui2.AppTheme

class SettingsItemContent(val kind: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {

        // Only 0 selects the title. Every other value falls to the body text, which also adds
        // section spacing below it.
        if (kind == 0) Text(
            text = stringResource(id = R.string.energy_settings_not_assigned_title),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            style = LocalTypesets.current.heading.style,
        )
        else Text(
            text = stringResource(id = R.string.energy_settings_not_assigned_text),
            modifier = Modifier
                .padding(top = Dimens.itemSpacing)
                .padding(bottom = Dimens.sectionSpacing),
            style = LocalTypesets.current.body.style,
            color = AppTheme.colors.textSecondary,
        )
    }

    companion object {
        val firstItem = SettingsItemContent(0)
        val secondItem = SettingsItemContent(1)
    }
}
