package app.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalSkapaTypesets
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The fixed rows of the user profiles list (DashboardContentBuilder variant 0): the list's heading,
 * and the heading of the other users' section (shown only when there are other users).
 */
object SettingsDialogHost {

    val headerContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.user_profiles_header),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            style = LocalSkapaTypesets.current.heading.medium,
        )
    }

    val secondHeaderContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.user_profiles_other_header),
            modifier = Modifier.padding(top = Dimens.itemSpacing),
            color = AppTheme.colors.textSecondary,
            style = LocalSkapaTypesets.current.body.regular,
        )
    }
}
