@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.ui.compose5

import androidx.compose.runtime.Composable
import energy.settings.remove.RemoveProfileState
import energy.settings.remove.RemoveProfileViewModel

/** The remove-profile screen as the Java route content calls it (NavRouteContent route 11): [RemoveProfileContent]. */
@Composable
fun RemoveProfileScreen(state: RemoveProfileState, viewModel: RemoveProfileViewModel) = RemoveProfileContent(state, viewModel)
