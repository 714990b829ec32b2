package com.selravik.system2.legacy_app.screens.error

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.TextVariant
import app.ui2.TopBarClose
import com.selravik.system2.R

// The Control anywhere read-more sheet's pieces (ControlAnywhereReadMoreFragment) under the names it calls.

/**
 * The screen scaffold in the sheet's form: [topBar] above the sheet's text column ([mainContentColumnScope]).
 * [onCloseClick] is the scaffold's own close slot; the sheet closes through its top bar instead (it passes an
 * empty one), so this layout draws no second close.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal operator fun TopBarLayout.invoke(
    topBar: @Composable () -> Unit,
    mainContentColumnScope: @Composable ColumnScope.() -> Unit,
    onCloseClick: () -> Unit,
) = invoke(topBar = topBar) {
    item {
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding)) { mainContentColumnScope() }
    }
}

/** The sheet's top bar: its close button dismisses the sheet. */
@Composable
internal fun ReadMoreTopBar(onCloseClick: () -> Unit) = TopBarClose(onCloseClick)

/** What Control anywhere is: its title over the explanation (the app and voice assistants reach the hub from away). */
@Composable
internal fun ColumnScope.AlexaReadMoreTextContainer() {
    TextVariant.Heading.Text(stringResource(R.string.control_anywhere_title))
    TextVariant.Body.Text(
        stringResource(R.string.control_anywhere_read_more_text),
        Modifier.padding(top = Dimens.screenPadding),
    )
}
