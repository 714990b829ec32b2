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
import app.dispatch.ActionDispatcher
import app.scene.trigger2.StateUpdateLambda
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import kotlinx.coroutines.launch

/**
 * The Matter landing screen: what the view model's commissioning state says (the checks of the
 * phone's Matter libraries and the hub's border router, commissioning, its result or its
 * failure), a start button while commissioning can start, and a close button. Once the phone's
 * Matter module is there, the hub's Thread credentials are checked (launchPairing) and commissioning
 * can start with the border router found (StateUpdateLambda kind 14); with a pairing code the view
 * model then asks for commissioning (DISMISS), else the start button starts it (Play services'
 * commissioning flow, MatterPairingAction), whose result goes to the view model (ActionDispatcher
 * kind 16).
 */
@Composable
fun ZenlaFenScreen(navController: NavHostController, viewModel: MatterViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsState()
    val activity = LocalContext.current.findComponentActivity()
    val scope = rememberCoroutineScope()
    // The view model's one-off events: DISMISS starts commissioning with the code the landing was opened with.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            if (event == SettingsDialogHost.DISMISS) viewModel.startCommissioning(activity)
        }
    }
    // The Thread credentials dialog's answer goes back to the view model.
    val preferredLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        scope.launch { viewModel.handleThreadResult(activity, result) }
    }
    // The commissioning flow's result: the commissioned device, or why it failed.
    val commissioningLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        ActionDispatcher(1, viewModel, MatterViewModel::class.java, "onCommissioningResult", "onCommissioningResult(Landroidx/activity/result/ActivityResult;)V", 0, 16)
            .invoke(result)
    }
    val available = state.moduleAvailability?.areModulesAvailable() == true
    LaunchedEffect(available) {
        if (available) viewModel.launchPairing(activity, preferredLauncher, commissioningLauncher)
    }
    LaunchedEffect(state.borderRouter) {
        if (state.borderRouter != null) viewModel.updateState(StateUpdateLambda(14))
    }

    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Text(stringResource(R.string.matter_landing_title), style = LocalAppTypography.current.heading.regular)
        val busy = state.isCommissioningDevice == true || (available && state.borderRouter == null)
        if (busy) {
            CircularProgressIndicator()
        }
        val borderRouter = state.borderRouter
        val message = when {
            state.showSomethingWentWrong || state.commissioningFailureMessage != null ->
                state.commissioningFailureMessage ?: stringResource(R.string.matter_landing_failed)
            state.isDeviceCommissioned -> stringResource(R.string.matter_landing_commissioned)
            state.isCommissioningDevice == true -> stringResource(R.string.matter_landing_commissioning)
            state.moduleAvailability?.areModulesAvailable() == false ||
                (!state.checkingMatterLibraries && !state.matterLibrariesAvailable && !available) ->
                stringResource(R.string.matter_landing_not_available)
            borderRouter is MatterError -> borderRouter.message ?: stringResource(R.string.matter_landing_failed)
            state.canStartCommissioning -> stringResource(R.string.matter_landing_ready)
            else -> stringResource(R.string.matter_landing_checking)
        }
        Text(message, style = LocalAppTypography.current.body.regular)
        Button(
            onClick = { viewModel.startCommissioning(activity) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canStartCommissioning && !busy && !state.isDeviceCommissioned,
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
