package app.ui2

import androidx.compose.runtime.Composable
import app.energy.postalcode.PostalCodeState
import app.energy.postalcode.PostalCodeViewModel

/**
 * The postal code step as the energy settings route draws it (NavRouteContent route 8, facade
 * PostalCodeScreenKt): [PostcodeConfirmSection] with the confirm button labelled [buttonTextRes].
 */
@Composable
fun PostalCodeScreen(state: PostalCodeState, viewModel: PostalCodeViewModel, buttonTextRes: Int = 2132019050) =
    PostcodeConfirmSection(state, viewModel, buttonTextRes)
