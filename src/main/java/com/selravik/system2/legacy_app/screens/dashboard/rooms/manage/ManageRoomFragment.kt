package com.selravik.system2.legacy_app.screens.dashboard.rooms.manage

import androidx.navigation.compose.rememberNavController
import U2.L_2
import androidx.compose.runtime.Composable
import app.ui.compose5.StateScaffold
import dagger.hilt.android.AndroidEntryPoint
import registration.RegistrationState
import app.task.TaggedDispatcher
import app.dialog.ManageRoomNavigator
import com.selravik.system2.data.model.dto.room.RoomDTO

@AndroidEntryPoint
class ManageRoomFragment : Hilt_ManageRoomFragment() {
    /**
     * Registering in the property initializer meets the AndroidX rule that result launchers be
     * registered before the fragment is created.
     */
    private val registrationState: RegistrationState = RegistrationState(14).apply {
        registration = registerForActivityResult(L_2(1), TaggedDispatcher(this, 26))
    }

    @Composable
    override fun Content() {
        val navController = rememberNavController()
        StateScaffold(ManageRoomNavigator(this, navController))
    }

    /**
     * Each launch overwrites the stored callbacks, so only the latest caller receives the result.
     */
    fun launchCreateRoom(onError: (() -> Unit)?, onSuccess: (Any) -> Unit) {
        registrationState.onFailure = onError
        registrationState.onSuccess = onSuccess
        // Throws if the launcher was never registered.
        registrationState.registration.launch(Pair("EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM", null))
    }

    /**
     * Room creation as ManageRoomNavigator starts it: [launchCreateRoom] with [onError] for a failed
     * launch, handing the created room (the result's RoomDTO) to [onSuccess].
     */
    fun runAction(onError: () -> Any?, onSuccess: (RoomDTO?) -> Unit) =
        launchCreateRoom({ onError() }) { room -> onSuccess(room as RoomDTO?) }
}
