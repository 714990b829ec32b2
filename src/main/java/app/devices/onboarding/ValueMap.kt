package app.devices.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalTypesets
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * The fixed items of the hub's "ready for scan" list that ConfigMapperFunction kind 8 puts in a lazy list (kinds 9
 * and 24 beside it record entering that screen): the hub's picture, what to have ready, and where the QR code is.
 * Nothing is captured: each item draws the same resources every time.
 */
object ValueMap {
    /** The hub's picture above the texts. */
    val headerItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_hub),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(Dimens.horizontalPadding),
        )
    }

    /** The step's title and what to have ready. */
    val contentItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.hub_onboarding_ready_for_scan_title),
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(top = Dimens.itemSpacing),
            style = LocalTypesets.current.heading.style,
        )
        Text(
            text = stringResource(R.string.hub_onboarding_ready_for_scan_text),
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(top = Dimens.itemSpacing),
            style = LocalTypesets.current.body.style,
            color = AppTheme.colors.textSecondary,
        )
    }

    /** The hint for a QR code that can't be found. */
    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.hub_onboarding_ready_for_scan_help),
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalTypesets.current.body.style,
            color = AppTheme.colors.textSecondary,
        )
    }
}

/** One lazy item with [key] drawing [content] (kind 8's compiled two-value form: no content type). */
internal fun LazyListScope.item(key: Any?, content: @Composable LazyItemScope.() -> Unit) =
    item(key = key, contentType = null, content = content)
