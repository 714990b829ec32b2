package app.dashboard2

import app.home6.DashboardStateMapper
import app.home6.homeStateDataStore
import com.selravik.system2.legacy_app.screens.dashboard.HomeLoadingState
import com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import java.io.IOException

/**
 * The home view model's first job: the room cards and hub name HomeStateUpdater cached on the last
 * connected update, shown while the home still loads (the hub's first data replaces them). A cache
 * that can't be read leaves the state as it is.
 */
class DashboardLoader(private val viewModel: DashboardViewModel) {

    suspend operator fun invoke() {
        val stored = try {
            DashboardStateMapper.fromHomestate(viewModel.componentHolder.context.homeStateDataStore.data.first())
        } catch (exception: IOException) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val rooms = stored.rooms as List<RoomCard>
        viewModel.uiState.update { current ->
            if (current.loadingState != HomeLoadingState.LOADING || rooms.isEmpty()) current
            else current.copy(roomCards = rooms, hubName = stored.hubName)
        }
    }
}
