@file:JvmMultifileClass
@file:JvmName("Screens")

package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.ui2.AppTheme
import app.ui2.TermsContent
import app.ui2.res
import app.tokens.LocalSkapaTypesets
import app.observer.ListStatusObserver
import app.dashboard.routes.RemoteControlViewModel
import remote.connected.ConnectedProductsState
import ui.text.IconResource

@Composable
fun ScreenWithBackAndClose(content: @Composable () -> Unit, onBack: () -> Unit, onClose: () -> Unit) =
    AppScaffold(
        title = content,
        navigationIcon = { TintedIconButton(onClick = onBack) },
        actions = { ShareAction(onClose) }
    )

@Composable
fun ScreenWithBackAndSettings(content: @Composable () -> Unit, onBack: () -> Unit, onSettings: () -> Unit) =
    AppScaffold(
        title = content,
        navigationIcon = { TintedIconButton(onClick = onBack) },
        actions = { HelpAction(onSettings) }
    )

@Composable
fun ScreenWithBack(content: @Composable () -> Unit, onBack: () -> Unit) =
    AppScaffold(
        title = content,
        navigationIcon = { TintedIconButton(onClick = onBack) }
    )

@Composable
fun BackNavigationBar(onBack: () -> Unit) =
    AppScaffold(navigationIcon = {
        TintedIconButton(onClick = onBack)
    })

@Composable
fun OverflowAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = 2131231674,
        label = 2132018918.res(),
        onClick = onClick
    )

@Composable
fun ShareAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = 2131232027,
        label = 2132018987.res(),
        onClick = onClick
    )

@Composable
fun HelpAction(onClick: () -> Unit) =
    IconLabelButton(
        iconRes = 2131232252,
        label = 2132018239.res(),
        onClick = onClick
    )

/**
 * The default empty content leaves the overlay Box empty, so the button looks the same as a plain
 * GroupHeader.
 */
@Composable
fun IconLabelButton(
    iconRes: Int,
    label: String,
    color: Color = AppTheme.colors.primary,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit
) = Box {
    GroupHeader(
        icon = IconResource(iconRes),
        title = label,
        color = color,
        backgroundColor = AppTheme.colors.background,
        onClick = onClick
    )
    // Overlay slot pinned just outside the top-end corner of the icon
    Box(Modifier.align(Alignment.TopEnd).offset(6.dp, (-8).dp)) {
        content()
    }
}

/**
 * Only the tint can be changed. The background is always the theme background, matching
 * AppScaffold's container.
 */
@Composable
fun TintedIconButton(tint: Color = AppTheme.colors.primary, onClick: () -> Unit) =
    GroupHeader(
        icon = IconResource(2131231512),
        title = 2132018981.res(),
        color = tint,
        backgroundColor = AppTheme.colors.background,
        onClick = onClick
    )

@Composable
fun TermsScreen(remote: ConnectedProductsState, viewModel: RemoteControlViewModel) =
    TermsContent(remote, viewModel, 2132019706, 2132020099)

@Composable
fun BottomBackAction(onBack: () -> Unit) =
    AppScaffold(actions = { ShareAction(onBack) })

/**
 * The observer is wrapped in a ListStatusObserver that also gets the source LiveData.
 * LiveData.observe drops the registration when the owner is destroyed, so no manual removal is
 * needed.
 */
fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, observer: Observer<T>) =
    this.observe(owner, ListStatusObserver(this, observer))
