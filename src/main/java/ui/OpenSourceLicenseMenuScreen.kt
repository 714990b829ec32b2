package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.compose5.SettingsRow
import com.selravik.system2.R

/**
 * The open source licences menu (OpenSourceLicenseMenuFragment): one row per licence document the app
 * bundles; the row opens the licences screen (OpenSourceLicensesFragment, the bundled licence text).
 */
@Composable
fun OpenSourceLicenseMenuScreen(navController: NavController) {
    Column(modifier = Modifier.fillMaxSize()) {
        SettingsRow(label = stringResource(R.string.open_source_licenses_entry)) {
            navController.navigate(R.id.open_source_licenses_fragment)
        }
    }
}
