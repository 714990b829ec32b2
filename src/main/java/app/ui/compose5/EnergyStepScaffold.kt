package app.ui.compose5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.BackButton
import app.ui2.ButtonModel

/**
 * The frame of an energy profile step as the route content draws it (NavRouteContent routes 1 and
 * 3): a back arrow ([onBack]), the step's list ([content]) and one button labelled [buttonText]
 * (enabled / busy as given) that calls [onConfirm].
 */
@Composable
fun EnergyStepScaffold(
    buttonText: Int,
    enabled: Boolean,
    loading: Boolean,
    onBack: () -> Unit,
    onConfirm: () -> Unit,
    listState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    TopBarLayout.LazyScreen(
        topBar = TopBar(barContent = { BackButton(onBack) }),
        bottomBar = Buttons(ButtonModel(text = stringResource(buttonText), enabled = enabled, isLoading = loading, onClick = onConfirm)),
        listState = listState,
        content = content,
    )
}
