package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import app.infosheet.InfoSheetViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** The info sheet under the holder name the Java route content calls it by (NavRouteContent route 22). */
object InfoSheetScreens {
    /**
     * The info sheet, scrolling with its host's sheet through [nestedScrollConnection]: back arrow
     * (and the system back) calling [onBack], the title and text, the details while the view model
     * shows them, the more / less link ([onToggleDetails]), and the continue ([onPrimary]) and cancel
     * ([onSecondary]) buttons.
     */
    @JvmStatic
    @Composable
    fun InfoSheetScreen(
        nestedScrollConnection: NestedScrollConnection,
        viewModel: InfoSheetViewModel,
        onBack: () -> Unit,
        onPrimary: () -> Unit,
        onToggleDetails: () -> Unit,
        onSecondary: () -> Unit,
    ) {
        val showDetails = viewModel.showDetails.collectAsState().value
        BackHandler(onBack = onBack)
        Column(
            modifier = Modifier.fillMaxWidth().nestedScroll(nestedScrollConnection)
                .verticalScroll(rememberScrollState()).padding(Dimens.Medium),
        ) {
            AppTopBar(leftContent = { BackButton(onBack) })
            Text(stringResource(R.string.info_sheet_title), style = LocalAppTypography.current.heading.regular)
            Text(stringResource(R.string.info_sheet_text), style = LocalAppTypography.current.body.regular)
            if (showDetails) Text(stringResource(R.string.info_sheet_details), style = LocalAppTypography.current.body.regular)
            TextButton(onClick = onToggleDetails) {
                Text(stringResource(if (showDetails) R.string.info_sheet_less else R.string.info_sheet_more))
            }
            PrimaryButton(text = stringResource(R.string.button_continue), modifier = Modifier.fillMaxWidth(), onClick = onPrimary)
            TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
        }
    }
}
