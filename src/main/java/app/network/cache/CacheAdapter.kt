/*
 * Wraps one untyped target object with an integer kind, and each method casts that target to the
 * type it expects. Secondary constructors pair a repository or function with a fixed kind, or
 * build a default target from the kind alone. onSuccess always calls the target as a function,
 * getHubConnectionStatus reads a hub repository, and toString shows a fragment only for kind 29.
 */
package app.network.cache

import app.devices5.HubRepository
import app.devices5.RoomOrderManager
import app.consent.RegionRepository
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.selravik.system2.legacy_core.device.HomeRepository.HubConnectionStatus
import com.google.android.gms.tasks.OnSuccessListener
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.LinkedHashMap

class CacheAdapter(target: Any?, kind: Int) : OnSuccessListener<Any?> {


    @JvmField
    val kind: Int
    @JvmField
    var target: Any?

    // Creates the default target for the given kind; kind 18 has none.
    constructor(kind: Int) : this(null, kind) {
        // This runs after init has stored a null target, so it replaces that null. Kind 6 gets an
        // empty insertion-ordered map, and any other kind except 18 gets a short localized time
        // formatter.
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
        // The cast only fits the kind-3 constructor's HubRepository target.
        return (target as HubRepository).connectionStatus.value
    }

    override fun onSuccess(obj: Any?) {
        // Every kind reaches the else branch, so the target must be a one-argument function, as
        // the kind-21 constructor supplies. Its result is discarded.
        when (kind) {
            else -> (target as (Any?) -> Any?).invoke(obj)
        }
    }

    override fun toString(): String {
        // A null target under kind 29 prints as "{fragment=null}".
        if (kind == 29) {
            return super.toString() +
                    "{fragment=" + (target as SupportRequestManagerFragment?) + "}"
        }
        return super.toString()
    }
}
