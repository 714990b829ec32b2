@file:JvmMultifileClass
@file:JvmName("LightsUiKt")

package app.ui.compose5

import androidx.compose.runtime.Composable
import app.account.AccountState
import app.account.AccountViewModel
import app.account.HomeStatus

/**
 * The member account screen (app.dashboard.ScreenContent's account destination calls LightsUiKt.AccountScreen): the
 * sign-in / sign-out actions ([AccountActions]) for [state], whose buttons wait while the signed-out notice shows.
 */
@Composable
fun AccountScreen(state: AccountState, viewModel: AccountViewModel) =
    AccountActions(HomeStatus(loggedIn = state.loggedIn, enabled = !state.enabled), viewModel)
