package app.dashboard.sensor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

// The fixed list items SceneActionDispatcher's lists put around their content, as the compiled static holders the
// Java files keep them in (app.settings.screen.ScreenComposables) build them.

/** The Matter bridge's pairing list while the pairing code loads (kind 9): a progress indicator. */
val matterBridgeLoadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(Dimens.horizontalPadding), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The Matter bridge's pairing list's last line (kind 9): where the code goes. */
val matterBridgeFooterItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.matter_bridge_pairing_hint),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
        style = LocalAppTypography.current.body.small,
        color = AppTheme.colors.textPrimary,
    )
}
