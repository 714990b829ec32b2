package app.settings.ui

import androidx.compose.runtime.Composable
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ScreenState
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import kotlinx.coroutines.flow.update

// What the profiles sheet (UserProfilesComposable2) asks of the fragment: each request goes to the
// fragment's view model (ObmeTixViewModel2), and its two pages are drawn with the fragment's own parts.

private fun UserProfilesFragment.showStep(step: ScreenState) =
    profilesViewModel.uiState.update { it.copy(screenState = step) }

/** The sheet closed: whatever dialog it showed is dropped. */
internal fun UserProfilesFragment.onCloseRequest() = profilesViewModel.dismissSheet()

/** Edit the users: the users step, where users are removed. */
internal fun UserProfilesFragment.onEditRequest() = showStep(ScreenState.UserDevices)

/** A user tapped on the account step: the users step (no page of a single user exists). */
internal fun UserProfilesFragment.onSelectUser(user: UserDTO) = showStep(ScreenState.UserDevices)

/** Remove users: the users step, where each user has its remove action. */
internal fun UserProfilesFragment.onRemoveRequest() = showStep(ScreenState.UserDevices)

/** Unlink the account's e-mail: the view model asks to confirm, where unlinking is allowed. */
internal fun UserProfilesFragment.onUnlinkRequest() = profilesViewModel.onEmailClick()

/** The unlink's success page closed: back to the account step. */
internal fun UserProfilesFragment.onUnlinkDone() = showStep(ScreenState.UserProfiles)

/** A user tapped in the users step: the only action a user has there, its removal (asked to confirm). */
internal fun UserProfilesFragment.onUserSelected(user: UserDTO) = profilesViewModel.onRemoveUser(user)

/** A user's remove action: asked to confirm first. */
internal fun UserProfilesFragment.onUserRemoved(user: UserDTO) = profilesViewModel.onRemoveUser(user)

/** Back: from the users step to the account step, from the account step out. */
internal fun UserProfilesFragment.onBackRequest() = profilesViewModel.onBack(profilesViewModel.uiState.value)

/** The account step: the e-mail row (a tap asks to unlink it) and the users' card (a tap edits the users). */
@Composable
internal fun UserProfilesFragment.UserProfilesScreen(
    email: String?,
    isLoading: Boolean,
    rememberedUsers: List<UserDTO>,
    isUnlinkEmailAllowed: Boolean,
    onEditRequest: () -> Unit,
    onSelectUser: (UserDTO) -> Unit,
    onRemoveRequest: () -> Unit,
    onUnlinkRequest: () -> Unit,
) = AccountUsersContent(
    email = email,
    isSelectedUser = isLoading,
    users = rememberedUsers,
    isVerifiedUser = profilesViewModel.uiState.value.isVerified,
    onEmailClick = { if (isUnlinkEmailAllowed) onUnlinkRequest() },
    onFormatDate = { it.createdTimestamp },
    onBack = { onBackRequest() },
    onAddClick = onEditRequest,
)

/** The users step: the verified and local users, the signed-in one marked; each other user can be removed. */
@Composable
internal fun UserProfilesFragment.UserDevicesScreen(
    email: String?,
    verifiedUsers: List<UserDTO>,
    localUsers: List<UserDTO>,
    localUserId: String,
    onUserSelected: (UserDTO) -> Unit,
    onUserRemoved: (UserDTO) -> Unit,
    onBackRequest: () -> Unit,
) = UserListContent(
    email = email,
    verifiedUsers = verifiedUsers,
    localUsers = localUsers,
    currentUserName = (localUsers + verifiedUsers).firstOrNull { it.uid == localUserId }?.name,
    onFormatDate = { it.createdTimestamp },
    onRemoveUser = onUserRemoved,
    onBack = onBackRequest,
)
