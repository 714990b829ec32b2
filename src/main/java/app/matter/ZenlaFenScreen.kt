package app.matter

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import kotlinx.coroutines.launch

/**
 * The Matter landing screen: what the view model's commissioning state says (the checks of the
 * phone's Matter libraries and the hub's border router, commissioning, its result or its
 * failure), a start button while commissioning can start, and a close button.
 */
@Composable
fun ZenlaFenScreen(navController: NavHostController, viewModel: MatterViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val activity = LocalContext.current.findComponentActivity()
    val scope = rememberCoroutineScope()
    // The view model's one-off events: DISMISS closes the landing screen.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event == SettingsDialogHost.DISMISS) navController.popBackStack()
        }
    }
    // The Thread credentials dialog's answer goes back to the view model.
    val preferredLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        scope.launch { viewModel.handleThreadResult(activity, result) }
    }
    // The commissioning flow reports through the state the view model observes.
    val credentialsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Text(stringResource(R.string.matter_landing_title), style = LocalAppTypography.current.heading.regular)
        val busy = state.loading || state.checkingMatterLibraries || state.checkingBorderRouters ||
            state.isCommissioningDevice == true
        if (busy) {
            CircularProgressIndicator()
        }
        val message = when {
            state.showSomethingWentWrong -> state.commissioningFailureMessage ?: stringResource(R.string.matter_landing_failed)
            state.isDeviceCommissioned -> stringResource(R.string.matter_landing_commissioned)
            state.isCommissioningDevice == true -> stringResource(R.string.matter_landing_commissioning)
            !state.checkingMatterLibraries && !state.matterLibrariesAvailable -> stringResource(R.string.matter_landing_not_available)
            state.canStartCommissioning -> stringResource(R.string.matter_landing_ready)
            else -> stringResource(R.string.matter_landing_checking)
        }
        Text(message, style = LocalAppTypography.current.body.regular)
        Button(
            onClick = { viewModel.launchPairing(activity, preferredLauncher, credentialsLauncher) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canStartCommissioning && !busy,
        ) {
            Text(stringResource(R.string.matter_landing_start))
        }
        TextButton(onClick = { navController.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.button_close))
        }
    }
}

/** The activity this context belongs to, unwrapping context wrappers. */
private tailrec fun Context.findComponentActivity(): ComponentActivity = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findComponentActivity()
    else -> throw IllegalStateException("The Matter screen needs an activity")
}
