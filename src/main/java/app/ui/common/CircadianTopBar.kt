package app.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/** The circadian setup screen's top bar: its title and the back arrow, which calls [onBack]. */
@Composable
fun CircadianTopBar(onBack: () -> Unit) =
    AppTopBar(
        title = { Text(stringResource(R.string.device_edit_circadian_setup)) },
        leftContent = { BackButton(onBack) }
    )
