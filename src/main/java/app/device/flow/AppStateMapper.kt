@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.device.flow

import app.camera.compat.notificationsAllowed
import app.experimental.HubFeatureItem
import app.region.TermsViewModel
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import timber.log.Timber

/**
 * The merged flow steps that FlowOperator, FlowMapper and the terms screen collect into; [kind] tells
 * them apart. [target] is the downstream collector (or, for the terms screen, its view model) and
 * [arg] what the step works with.
 *
 * - 0: the home's favourite devices become the favourites section's rooms, each with its favourites.
 * - 5: the rooms in the user's order (the room order manager's flow) go on as they are ([arg] its H1_2).
 * - 12: a list of experimental features becomes whether the feature in [arg] is switched on.
 * - 20: the rooms with their devices, less the room of the move-in screen's view model in [arg].
 * - 19: the app's foreground flag becomes the (connection status, in foreground) pair of the hub repository in [arg].
 * - 22: the room editor's room (the room with its devices, [target] its view model) into its state.
 * - 24: a fetched terms page (or its Result) goes into the terms view model's state as styled text
 *   (app.rooms.ui.ActionHandler kind 14), with [arg] as the document's link; a failure is logged and shown as an error.
 * - 27: an app state becomes whether notifications may be posted ([arg] the StyledResourceHolder).
 * - 28: a value equal to the one emitted before is dropped ([arg] is the Ref that holds it).
 * - 29: values pass while the predicate in [arg] holds; the first that fails it ends the collection.
 */
class AppStateMapper(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
) : FlowCollector<Any?> {

    /** The form that FlowMapper (kind 28, a Ref) and FlowOperator (kind 29, a predicate) build. */
    constructor(arg: Any?, collector: FlowCollector<Any?>, kind: Int) : this(kind, collector, arg) {
        // Nothing has been emitted yet; a first null must still go through.
        if (kind == 28) (arg as Ref.ObjectRef<Any?>).element = NOTHING_YET
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The home's favourite devices (FlowOperator kind 1 over FavoritesState.favoriteDevices, [arg] the
                // favourites' storage helper) as the favourites section shows them: each room holding favourites,
                // with them, in the order the favourites come; favourites in no room under the no-room entry.
                val favourites = value as List<com.selravik.system2.legacy_core.model.Device>
                val rooms = favourites
                    .groupBy { it.room?.id ?: app.roomdevices.SpeakerDefaults.nullRoom.id }
                    .map { (_, inRoom) ->
                        app.roomdevices.RoomWithDevices(inRoom.first().room ?: app.roomdevices.SpeakerDefaults.nullRoom, inRoom)
                    }
                (target as FlowCollector<Any?>).emit(rooms)
            }
            // The hub's state (FlowOperator kind 7, HubRepository.connectionState) as the hub-confirm step's outcome.
            8 -> (target as FlowCollector<Any?>).emit(onboarding.confirmedEventOf(value as home.profile.HubData?))
            // The rooms in the user's order (FlowOperator kind 3, the reordering screen's RoomsCollector).
            5 -> (target as FlowCollector<Any?>).emit(value)
            12 -> {
                val feature = arg as ExperimentalFeature
                val active = (value as List<HubFeatureItem>).firstOrNull { it.feature == feature }?.active == true
                (target as FlowCollector<Any?>).emit(active)
            }
            // The app's foreground flag (connectHubJob's startup flow, FlowOperator kind 19) with the hub repository's
            // connection status now, as ForegroundStatusCollector reads the pair.
            19 -> (target as FlowCollector<Any?>).emit(Pair((arg as app.devices5.HubRepository).connectionStatus.value, value as Boolean))
            // The move-in screen's rooms (RoomsViewModel's roomLoadingJob, FlowOperator kind 21, [arg] its view model):
            // every room but the screen's own, whose devices are the ones the screen moves in.
            20 -> (target as FlowCollector<Any?>).emit((value as List<app.roomdevices.RoomWithDevices>).filter { it.room.id != (arg as app.rooms.ui.RoomsViewModel).roomId })
            22 -> {
                // The room editor's room (RoomFlowCollector, through EmitFlow kind 7): the room with
                // its devices, or the empty room once it is gone; loading ends with the first value.
                val viewModel = target as app.rooms.ui.EditRoomViewModel
                viewModel.uiState.value = value as app.roomdevices.RoomWithDevices?
                    ?: app.roomdevices.RoomWithDevices(app.roomdevices.SpeakerDefaults.nullRoom, emptyList())
                viewModel.isLoading.value = false
            }
            24 -> {
                val viewModel = target as TermsViewModel
                val text = if (value is Result<*>) value.getOrNull() as CharSequence? else value as CharSequence?
                val error = (value as? Result<*>)?.exceptionOrNull()
                if (error != null || text == null) {
                    Timber.e(error, "Failed to fetch terms and conditions")
                    viewModel.updateState { copy(loading = false, isError = true, legalText = null) }
                } else {
                    viewModel.updateState(app.rooms.ui.ActionHandler(viewModel, text, arg, 14))
                }
            }
            27 -> {
                // StyledResourceHolder.notificationState (FlowOperator kind 23): on each app state, whether
                // notifications may be posted now.
                (target as FlowCollector<Any?>).emit((arg as app.camera.compat.StyledResourceHolder).notificationsAllowed())
            }
            28 -> {
                val previous = arg as Ref.ObjectRef<Any?>
                if (previous.element === NOTHING_YET || previous.element != value) {
                    previous.element = value
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            29 -> {
                if ((arg as suspend (Any?) -> Boolean).invoke(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // FlowOperator kind 26 ends its collection quietly on this collector's abort.
                    throw AbortFlowException(this)
                }
            }
            // FlowOperator builds the other kinds, but no file constructs the FlowOperator kinds that
            // reach them (or hands them values of other types), so nothing tells what they map.
            else -> throw IllegalStateException("AppStateMapper kind $kind has no flow step")
        }
    }

    private companion object {
        val NOTHING_YET = Any()
    }
}
