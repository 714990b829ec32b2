package app.network.cache

import app.core.LocationSetupBinding
import app.core.LocationSetupData
import app.core.PendingLauncher
import location.LocationRequest
import provider.DataProvider
import devices.DeviceSource
import common.RangeHolder
import app.devices5.HubRepository
import app.devices5.RoomOrderManager
import inject.NonNullProvider
import results.ResultEvent
import results.ResultSource
import app.consent.RegionRepository
import app.consent.TermsRepository
import app.ui.scenes.SceneModel
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.selravik.system2.legacy_core.model.Device
import com.google.android.gms.tasks.OnSuccessListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.LinkedHashMap
import filters.Filterable

/**
 * One class serving many roles, chosen by kind. The runtime type of target depends on kind, and
 * each method casts target to the type it expects, so calling a method meant for another kind
 * throws ClassCastException.
 */
class CacheAdapter(target: Any?, kind: Int) : Filterable, NonNullProvider, OnSuccessListener<Any?>, DataProvider, DeviceSource, ResultSource {


    @JvmField
    val kind: Int
    @JvmField
    var target: Any?

    constructor(termsRepository: TermsRepository) : this(termsRepository, 27)

    // Creates the default target for the given kind; kind 18 has none.
    constructor(kind: Int) : this(null, kind) {
        // Kind 18 leaves target null. Any kind not listed gets a short localized time formatter.
        when (kind) {
            6 -> target = LinkedHashMap<Any?, Any?>()
            18 -> {}
            else -> target = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        }
    }

    constructor(regionsRepository: RegionRepository) : this(regionsRepository, 26)

    constructor(block: (Any?) -> Any?) : this(block, 21)

    constructor(homeRepository: HubRepository) : this(homeRepository, 3)

    constructor(roomsRepository: RoomOrderManager) : this(roomsRepository, 20)

    init {
        this.kind = kind
        this.target = target
    }
    fun getHubConnectionStatus(): HubConnectionStatus {
        return (target as HubRepository).connectionStatus.value
    }

    override fun getDeviceType(device: Any?): Any? {
        return (device as Device).type
    }

    override fun buildResult(): Any {
        val binding = target as LocationSetupBinding
        return LocationSetupData(
            binding.firstRequest as LocationRequest,
            binding.secondRequest as LocationRequest,
            binding.thirdRequest as LocationRequest,
            binding.fourthRequest as LocationRequest,
            binding.firstLauncher as PendingLauncher,
            binding.secondLauncher as PendingLauncher,
            binding.range as RangeHolder
        )
    }
    override fun onSuccess(obj: Any?) {
        // Kind 14 ignores the value and runs the task. Every other kind passes the value to target
        // as a function.
        when (kind) {
            else -> (target as (Any?) -> Any?).invoke(obj)
        }
    }

    override fun provide(): Any {
        // A null from the wrapped provider becomes a NullPointerException, never a null return.
        val model = (target as DataProvider).provide() as SceneModel?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return model
    }

    override fun iterator(): Iterator<*> {
        return (target as ArrayList<*>).iterator()
    }

    override fun invokeWith(event: ResultEvent): Any? {
        return (target as (ResultEvent) -> Any?).invoke(event)
    }

    override fun toString(): String {
        // Only kind 29 adds the fragment to the text.
        if (kind == 29) {
            return super.toString() +
                    "{fragment=" + (target as SupportRequestManagerFragment?) + "}"
        }
        return super.toString()
    }
}
