package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.product.CreateProductViewModel
import app.product.EditScreenBody
import app.product.EditScreenContent
import app.product.FinishEvent
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.validateInput
import com.selravik.system2.R

/**
 * The Matter device's name and icon (EditNameDestination): the product edit body (icon button,
 * name field with its validation, save) and the icon picker over the device its view model loads;
 * a saved device goes on to its room (ChooseRoomDestination).
 */
@Composable
fun MatterEditNameScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<CreateProductViewModel>()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel, navController) {
        viewModel.events.collect { event ->
            if (event is FinishEvent) {
                navController.navigate(ChooseRoomDestination.route.buildUrl("deviceId" to viewModel.state.value.deviceId))
            }
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        if (state.isLoading) {
            CircularProgressIndicator()
        } else {
            // The field starts from the loaded name and icon; the body keeps what is typed and picked.
            val icon: MutableState<Any?> = remember(state.deviceId) { mutableStateOf(state.deviceIcon) }
            val name: MutableState<Any?> = remember(state.deviceId) { mutableStateOf(state.deviceName) }
            val validation: MutableState<Any?> = remember(state.deviceId) { mutableStateOf(validateInput(state.deviceName)) }
            val showIconPicker: MutableState<Any?> = remember { mutableStateOf(false) }
            EditScreenBody(R.string.matter_edit_name_title, state, viewModel, icon, showIconPicker, name, validation)(this)
            EditScreenContent(showIconPicker, state, icon)(this)
            if (state.showSomethingWentWrong) {
                Text(stringResource(R.string.matter_edit_name_failed), style = LocalAppTypography.current.body.regular)
            }
        }
    }
}
