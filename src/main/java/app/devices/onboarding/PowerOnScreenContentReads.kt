package app.devices.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.R

// What PowerOnScreenContent's room choice (mode 0) reads beside its imported parts.

/**
 * The list's rows keyed by a ConfigMapperFunction (kind 7: a room's id), whose result the lazy list takes as the key.
 */
internal fun <T> LazyListScope.items(
    items: List<T>,
    key: ConfigMapperFunction,
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) = items(items, key = { item -> key(item) as Any }, itemContent = itemContent)

/** The room choice's title. */
@Composable
internal fun ListTitle() = Text(
    stringResource(R.string.power_on_rooms_title),
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium, vertical = Dimens.small),
    color = AppTheme.colors.textPrimary,
)

/** The room choice's description (the power-on settings screen's). */
@Composable
internal fun ListDescription() = Text(
    stringResource(R.string.power_on_rooms_settings_fragment_description),
    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.medium, vertical = Dimens.small),
    color = AppTheme.colors.textSecondary,
)
