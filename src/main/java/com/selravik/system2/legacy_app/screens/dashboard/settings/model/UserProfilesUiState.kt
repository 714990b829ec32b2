package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.utils.Audience

data class UserProfilesUiState(
    val email: String? = null,
    val users: List<UserDTO> = listOf(),
    val currentUser: CurrentUser? = null,
    val screenState: ScreenState = ScreenState.UserProfiles,
    val isLoading: Boolean = false,
    val isUnlinkEmailAllowed: Boolean = true,
    val dialogState: DialogState = DialogState.NoDialog,
) {
    /** The first step of the screen: the account's email row and the users' avatar strip. */
    val isAccountStep: Boolean
        get() = screenState == ScreenState.UserProfiles

    /** The current user signed in with a (global) account. */
    val isVerified: Boolean
        get() = currentUser?.isGlobal == true

    val currentUserName: String?
        get() = currentUser?.user?.name

    /** A user is waiting for the confirmation of being removed. */
    val showRemoveSheet: Boolean
        get() = dialogState is DialogState.ConfirmRemoveUser

    /** The unlinking of the account's email is waiting for confirmation. */
    val showDeleteSheet: Boolean
        get() = dialogState == DialogState.ConfirmUnlink

    /** A step failed: the error sheet shows. */
    val showEmailSheet: Boolean
        get() = dialogState is DialogState.Error

    /**
     * Only users with no verified uid and a LOCAL audience. The second sort is stable, so the
     * newest-first order survives for everyone except the current user.
     */
    val localUsers
        get() = users
            .filter { it.verifiedUid.isNullOrEmpty() && it.audience == Audience.LOCAL.value }
            .sortedByDescending { it.createdTimestamp }
            // the current user comes first, the rest keep newest-first order
            .sortedWith { o1, o2 ->
                compareValues(
                    o2.uid == currentUser?.localUserId, o1.uid == currentUser?.localUserId
                )
            }

    /**
     * Any non-empty verifiedUid lands here whatever the audience. Unverified users that are not
     * LOCAL appear in neither list.
     */
    val verifiedUsers
        get() = users
            .filter { !it.verifiedUid.isNullOrEmpty() }
            .sortedByDescending { it.createdTimestamp }
            // the current user comes first, the rest keep newest-first order
            .sortedWith { o1, o2 ->
                compareValues(
                    o2.uid == currentUser?.localUserId, o1.uid == currentUser?.localUserId
                )
            }
}
