/*
 * Routes device-control requests to a shared ShortcutSceneManager repository. Some methods call it
 * directly and hand back its result as is; others build a job or loader around this handler and
 * run it inside execute. The constructor's kind picks between two repository calls in
 * toggleSetting and updateList. The flows at the end read the repository's devices or updates
 * streams and narrow them to speakers, one sound remote or one product.
 */
package app.device.command

import app.coroutine.FetchCoroutine
import app.device.model.AudioSource2
import app.device.model.BaseDevice
import app.device.model.Blind
import app.device.model.BlindController
import app.scene.trigger.ButtonIndex
import app.device.model.MotionSensor
import app.device.model.ProductDetail
import app.device.model.ProductEntry
import app.device.model.ProductGroup
import app.device.model.SoundController2
import app.device.model.ControlMode
import app.device.model.Speaker
import app.action.BlindControllerDeviceLinkingAction
import app.action.MultiGroupRemoteLightLinkingAction
import app.action.MultiGroupRemoteSoundLinkingAction
import app.action.SingleDeviceAction
import app.action.DorviTec2PlaylistLinkingAction
import app.action.DorviTecLinkingAction
import app.feature.BaseFeatureTask
import app.home3.ShortcutSceneManager
import app.icon.CustomIcon2
import app.model.DeviceDTO
import app.rooms.model.Room
import app.speaker.SetPlaybackStateJob
import app.speaker.SetVolumeJob
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.AudioClipName
import app.device.model.SoundController
import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// kind selects the repository call used by toggleSetting and updateList.
class DeviceCommandHandler(
    @JvmField
    val repository: ShortcutSceneManager,
    val kind: Int
) : BaseFeatureTask(1, false) {

    /**
     * Passes straight through to the repository without execute, so the caller gets
     * setAirPurifierState's own return value rather than a wrapped Result.
     */
    suspend fun setAirPurifierMotorState(dto: DeviceDTO, state: AirPurifierMotorState) =
        repository.setAirPurifierState(dto, state)


    /**
     * Only kind 17 sets the child lock; any other kind, for example 4, sets the status light with
     * the same device and flag.
     */
    @JvmName("toggleSetting")
    suspend fun toggleSetting(device: DeviceDTO, enable: Boolean) = when (kind) {
        17 -> repository.setChildLock(device, enable)
        else -> repository.setStatusLight(device, enable)
    }

    /**
     * Each execute call hands back the outcome as a Result; a failure does not throw here.
     */
    suspend fun sendCommand(name: String, name2: Room) =
        execute { DeviceValueSaver(this, name, name2).save() }


    // The blinds linked to the blind controller (the action's blinds); a failed dispatch comes back as the failure.
    @JvmName("updateDevices")
    suspend fun updateDevices(productGroup: ProductGroup, devices: List<Blind>): Result<Unit> =
        execute { repository.dispatchAction(BlindControllerDeviceLinkingAction(productGroup, ArrayList(devices))).getOrThrow() }

    /**
     * The loader receives this handler as well as the entry and strings, and is invoked as a
     * function inside execute.
     */
    suspend fun updateGroups(softInfo: ProductEntry, data: List<String>) =
        execute { DeviceListLoader(this, softInfo, data)() }

    /**
     * The rooms list is handed to DeviceListSaver typed as ArrayList<Any>, alongside the sensor
     * and this handler.
     */
    suspend fun updateRooms(test: MotionSensor, data: ArrayList<Room>) =
        execute { DeviceListSaver(this, test, data as ArrayList<Any>)() }

    /**
     * Unlike updateDevices, this is neither wrapped in execute nor unwrapped with getOrThrow, so
     * dispatchAction's result is returned as is.
     */
    suspend fun updateSchedule(
        product: ProductDetail,
        sound: Speaker
    ) = repository.dispatchAction(DorviTecLinkingAction(product, sound))

    /**
     * The job gets this handler first, then the speaker and volume, and its outcome reaches the
     * caller through execute.
     */
    @JvmName("setVolume")
    suspend fun setVolume(device: Speaker, volume: Int) =
        execute { SetVolumeJob(this, device, volume)() }


    /**
     * The flag is passed to SetPlaybackStateJob, which runs through execute like setVolume.
     */
    @JvmName("setEnabled")
    suspend fun setEnabled(device: Speaker, enable: Boolean) =
        execute { SetPlaybackStateJob(this, device, enable)() }


    /**
     * FetchCoroutine takes the button index last, after the action and control mode, which is the
     * reverse of this method's parameter order.
     */
    suspend fun setLevel(buttonIndex: Int, action: SingleDeviceAction, config: ControlMode) =
        execute { FetchCoroutine(this, action, config, buttonIndex)() }


    /**
     * Goes directly to the repository with no execute wrapper.
     */
    @JvmName("playAudioClip")
    suspend fun playAudioClip(buttonIndex: Int, audioSource: AudioClipName, audioClipName: String) =
        repository.playAudioClip(buttonIndex, audioSource, audioClipName)

    /**
     * Forwards id, title and the optional icon to setSpeakerStream in the same order.
     */
    suspend fun updateItem(
        id: String, title: String, customIcon: CustomIcon2?
    ) = repository.setSpeakerStream(id, title, customIcon)


    /**
     * Kind 4 sends a light-linking action with the speakers cast to ArrayList; any other kind,
     * such as 17, sends a sound-linking action with the list as given.
     */
    suspend fun updateList(
        audioSource: BaseDevice, audioSources: List<Speaker>, buttonIndex: Int
    ) = when (kind) {
        4 ->
            repository.dispatchAction(MultiGroupRemoteLightLinkingAction(buttonIndex, audioSource, audioSources as ArrayList<*>))
        else ->
            repository.dispatchAction(MultiGroupRemoteSoundLinkingAction(buttonIndex, audioSource, audioSources))
    }

    /**
     * The region code goes to HubRegionLoader, whose load runs inside execute.
     */
    suspend fun fetchByName(regionCode: String) =
        execute { HubRegionLoader(this, regionCode).load() }


    /**
     * The action takes the controller and speaker first, then the new and old playlists, so the
     * arguments are reordered relative to this signature.
     */
    suspend fun updateState(
        changedPlaylist: ButtonIndex, oldAudioPlaylist: AudioSource2?,
        soundController: SoundController2, speaker: Speaker
    ) = repository.dispatchAction(
        DorviTec2PlaylistLinkingAction(soundController, speaker, changedPlaylist, oldAudioPlaylist)
    )

    /**
     * The home's product with [id] (IdFilterCollector kind 24), null while there is no single one;
     * the generic control screen follows it.
     */
    fun getProductItemFlow(id: String): Flow<Any?> =
        flow { repository.updates.collect(app.device.flow.IdFilterCollector(this, id, 24)) }

    /** The home's speakers, on the context this task's selector picks (a remote's connectable products). */
    operator fun invoke(): Flow<List<Speaker>> =
        repository.devices.map { devices -> devices.filterIsInstance<Speaker>() }
            .flowOn(dispatcherSelector(dispatchers))

    /** The sound remote with [id], null while the home has none, on the context [contextSelector] picks. */
    operator fun invoke(id: String?, contextSelector: (AppServices) -> CoroutineContext): Flow<SoundController?> =
        repository.devices.map { devices -> devices.filterIsInstance<SoundController>().firstOrNull { it.id == id } }
            .flowOn(contextSelector(dispatchers))
}
