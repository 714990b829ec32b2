package app.obmetix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.device.model.ControlMode
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import app.ui2.ButtonType
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment

// The pieces UserProfilesLambda draws (its control mode panel, variant 0, and the user profiles item, variant 1).

/** The control mode's explanation under its headline, on a panel; nothing without a text. */
@Composable
internal fun ContentPanel(text: String?) {
    if (text == null) return
    app.ui.panels.ContentPanel(modifier = Modifier.padding(top = Dimens.itemSpacing)) {
        Text(text = text, color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
    }
}

/**
 * The panel's button in the form the control mode panel calls it: [text], laid out with [modifier],
 * disabled while [isLoading]; [style] (the default action style when null) and [borderWidth] as the
 * kit's button draws them, [iconRes] and [compact] kept for the call's shape.
 */
@Composable
internal fun ActionButton(
    text: String,
    modifier: Modifier,
    isLoading: Boolean,
    iconRes: Int?,
    style: ButtonType?,
    compact: Boolean,
    borderWidth: Dp,
    onClick: () -> Unit,
) {
    if (style == null) {
        app.ui.components.ActionButton(text = text, modifier = modifier, enabled = !isLoading, onClick = onClick)
    } else {
        app.ui.components.ActionButton(text = text, modifier = modifier, enabled = !isLoading, style = style, onClick = onClick)
    }
}

/**
 * The control mode panel's button (scheduled and sunset/sunrise modes: change the times): while the
 * sensor can be set ([enabled]) it hands the mode on to be changed ([onChange]); otherwise it retries
 * loading ([onRetry]).
 */
internal class ModeActionClick(
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Unit,
    private val mode: ControlMode,
    private val onAction: () -> Unit,
    private val onChange: (Any?) -> Unit,
    private val onRetry: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (enabled) onChange(mode) else onRetry()
    }
}

/**
 * The profiles screen's banner: [text] (the screen's title line) while [visible]; with [showBack] a
 * back button that runs [onBack].
 */
@Composable
internal fun UserProfilesFragment.StatusBanner(modifier: Modifier, text: String, visible: Boolean, showBack: Boolean, onBack: () -> Unit) {
    if (!visible) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surfaceVariant, AppShapes.large)
            .padding(horizontal = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = LocalAppTypography.current.body.regular)
        if (showBack) {
            TextButton(onClick = onBack) { Text(stringResource(R.string.user_profiles_back)) }
        }
    }
}

/**
 * The profiles screen's list: the users card (a tap adds a user, [onAdd]) and a row per user that
 * hands the user on when tapped ([onSelect]).
 */
@Composable
internal fun UserProfilesFragment.UserProfileList(modifier: Modifier, users: ArrayList<*>, onAdd: () -> Unit, onSelect: (Any?) -> Unit) {
    val profiles = users.filterIsInstance<UserDTO>()
    Column(modifier = modifier.fillMaxWidth()) {
        UsersColumn(Modifier, ArrayList(profiles), onAdd) { it.createdTimestamp }
        profiles.forEach { user ->
            UsersColumnItem(
                modifier = Modifier.clickable { onSelect(user) },
                user = user,
                isCurrentUser = false,
                onFormatDate = { it.createdTimestamp },
                onRemoveUser = onSelect,
            )
        }
    }
}
