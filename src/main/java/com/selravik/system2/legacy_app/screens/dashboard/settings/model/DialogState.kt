/*
 * Dialog states: three are singletons; ConfirmRemoveUser and Error are plain classes carrying a
 * UserDTO or UserProfilesError, so equality is by identity.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesError

sealed class DialogState {
    object NoDialog : DialogState()
    object Close : DialogState()
    object ConfirmUnlink : DialogState()
    class ConfirmRemoveUser(val user: UserDTO) : DialogState()
    class Error(val error: UserProfilesError) : DialogState()
}
