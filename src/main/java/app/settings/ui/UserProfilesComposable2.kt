/*
 * Renders the screen behind the user-profiles bottom sheet from a shared UserProfilesUiState and
 * keeps the sheet open while it is composed. It reads uiState.value on each composition and
 * requests sheetState.show in the given coroutine scope whenever the sheet is not visible. It ties
 * fragment.onCloseRequest to the sheet leaving the non-hidden state. screenState then picks
 * between the profiles list, the unlink confirmation card and the per-user devices screen, each
 * wired to fragment callbacks remembered per fragment.
 */
package app.settings.ui

import app.ui.compose5.EnergyUsageCard
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UserProfilesUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class UserProfilesComposable2(
    val eventSink: CoroutineScope,
    val uiState: MutableState<UserProfilesUiState>,
    val sheetState: ModalBottomSheetState,
    val fragment: UserProfilesFragment


) {

    @Composable
    operator fun invoke() {
        // Reading uiState.value here subscribes this composable, so every state change recomposes
        // it and runs the show check again.
        val state = uiState.value
        val screenState = state.screenState

        // show is a suspend call, so it is launched in eventSink; the isVisible check stops later
        // recompositions from relaunching it while the sheet is already up.
        val onSheetUpdate = remember(eventSink, uiState, sheetState) {
            {
                if (!sheetState.isVisible) eventSink.launch { sheetState.show() }
            }
        }
        // SideEffect runs after each successful composition, not during it.
        SideEffect(onSheetUpdate)

        // The effect exists only while the sheet is not Hidden; once the sheet reaches Hidden, or
        // this composable leaves, the effect is disposed and fragment.onCloseRequest runs once.
        if (sheetState.currentValue != ModalBottomSheetValue.Hidden) {
            val onCloseRequest: DisposableEffectScope.() -> DisposableEffectResult = remember(fragment) {
                {
                    onDispose { fragment.onCloseRequest() }
                }
            }

            // The Unit key keeps the effect from restarting on recomposition.
            DisposableEffect(Unit, onCloseRequest)
        }
        when (screenState) {
            ScreenState.UserProfiles -> {
                val email = state.email

                val verifiedUsers = state.verifiedUsers

                val localUsers = state.localUsers

                // Local users come before verified users in the combined collection passed to the
                // profiles screen.
                val rememberedUsers = localUsers + verifiedUsers

                val isLoading = state.isLoading

                val isUnlinkEmailAllowed = state.isUnlinkEmailAllowed

                // Each callback is remembered on fragment, so its identity stays stable across
                // recompositions and the screen does not receive new lambdas on every state
                // change.
                val onEditRequest = remember(fragment) {
                    {
                        fragment.onEditRequest()
                    }
                }

                val onSelectUser = remember(fragment) {
                    { it: UserDTO ->
                        fragment.onSelectUser(it)
                    }
                }

                val onRemoveRequest = remember(fragment) {
                    {
                        fragment.onRemoveRequest()
                    }
                }

                val onUnlinkRequest = remember(fragment) {
                    {
                        fragment.onUnlinkRequest()
                    }
                }

                fragment.UserProfilesScreen(
                    email = email,
                    isLoading = isLoading,
                    rememberedUsers = rememberedUsers,
                    isUnlinkEmailAllowed = isUnlinkEmailAllowed,
                    onEditRequest = onEditRequest,
                    onSelectUser = onSelectUser,
                    onRemoveRequest = onRemoveRequest,
                    onUnlinkRequest = onUnlinkRequest,

                    )
            }

            ScreenState.UnlinkSuccess -> {
                EnergyUsageCard(
                    title = stringResource(2132018924),
                    description = stringResource(2132019273),
                    onAction = remember(fragment) {
                        {
                            fragment.onUnlinkDone()
                        }
                    },

                    )
            }

            // Unlike the profiles branch, verified and local users are passed separately here.
            ScreenState.UserDevices -> {
                val email = state.email

                val verifiedUsers = state.verifiedUsers

                val localUsers = state.localUsers

                // Falls back to an empty id when there is no current user or that user has no
                // local id.
                val localUserId = state.currentUser?.localUserId.orEmpty()

                val onUserSelected = remember(fragment) {
                    { it: UserDTO ->
                        fragment.onUserSelected(it)
                    }
                }
                val onUserRemoved = remember(fragment) {
                    { it: UserDTO ->
                        fragment.onUserRemoved(it)
                    }
                }
                val onBackRequest = remember(fragment) {
                    {
                        fragment.onBackRequest()
                    }
                }
                fragment.UserDevicesScreen(
                    email = email,
                    verifiedUsers = verifiedUsers,
                    localUsers = localUsers,
                    localUserId = localUserId,
                    onUserSelected = onUserSelected,
                    onUserRemoved = onUserRemoved,
                    onBackRequest = onBackRequest,

                    )
            }
        }

    }



}
