package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold as MaterialScaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.components.CloseButton
import app.ui2.AppTheme
import com.selravik.system2.R
import fenneto.ui.FenneToState
import fenneto.ui.ScreenEvents
import fenneto.ui.StudioScreenContent

/**
 * A screen with [topBar] above and the [bottomBar] buttons below, whose [content] gets the padding
 * that keeps it clear of both (the adaptive light screen, FenneToScreen).
 */
@Composable
fun TopBarLayout.TopBarWithContent(bottomBar: Buttons?, topBar: TopBar, content: @Composable (PaddingValues) -> Unit) =
    MaterialScaffold(
        topBar = { Box { with(topBar) { barContent() } } },
        bottomBar = { app.ui.compose5.Content(bottomBar) },
        containerColor = AppTheme.colors.background,
    ) { padding -> content(padding) }

/**
 * The adaptive light screen's body inside the scaffold's [padding]: the schedule curve over the
 * list of time slots with the add and reset rows (fenneto's StudioScreenContent).
 */
@Composable
fun FenneToComposables(padding: PaddingValues, state: FenneToState, events: ScreenEvents) {
    Box(Modifier.fillMaxSize().padding(padding)) {
        StudioScreenContent(state, events)
    }
}

/**
 * The header of the adaptive light screen's colour sheet: the drag handle over the sheet's title and
 * a close button, which dismisses the sheet ([ScreenEvents.dismissColorModal]).
 */
@Composable
fun ColorModalHeader(events: ScreenEvents) {
    Column(Modifier.fillMaxWidth()) {
        showFooterBar()
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.fenneto_color_modal_title),
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.heading.secondary,
                color = AppTheme.colors.textPrimary,
            )
            CloseButton(onClick = events::dismissColorModal)
        }
    }
}

/** The colour picker sheet's header (ColorPicker): the same header as the colour sheet's. */
@Composable
fun ColorPickerHeader(events: ScreenEvents) = ColorModalHeader(events)
