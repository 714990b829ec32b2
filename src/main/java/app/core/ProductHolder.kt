/*
 * Wraps one object of many unrelated types in a single untyped payload, with an integer kind
 * recording which constructor filled it. Typed constructors fix the kind, while the generic ones
 * take it from the caller. Each method casts payload to the type it needs.
 */
package app.core

import app.devices5.HomeRepository
import app.devices5.RoomOrderManager
import app.devices5.SceneRepository
import app.di2.AppComponent
import android.app.Service
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.work.impl.WorkDatabase
import com.bumptech.glide.load.data.DataFetcher
import com.selravik.system2.data.source.api.product.ProductLinkAPI
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import dispatch.ContextRunner
import dispatch.DispatcherSet
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import loading.LoadStoreTask
import timber.log.Timber
import storage.LocalStore

open class ProductHolder {
    /**
     * Calling a method on an instance built for another kind makes its cast throw
     * ClassCastException.
     */
    @JvmField
    var payload: Any? = null

    // Selects which of the combined roles this instance plays.
    @JvmField
    val kind: Int

    // The held object under the names its readers use: the scene repository of kind 15 (use cases read
    // it as value) and the rooms repository of kind 14 (view models read it as source).
    val value: Any?
        get() = payload

    val source: Any?
        get() = payload

    constructor(api: ProductLinkAPI) {
        kind = 20
        payload = api
    }

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        // Only kind 4 gets a payload here, an empty ArrayDeque; kind 6 and any other value leave
        // payload null.
        when (kind) {
            4 -> {
                this.payload = ArrayDeque<Any>()
            }

            6 -> {}

        }
    }

    constructor(homeRepository: HomeRepository) {
        kind = 1
        payload = homeRepository
    }

    suspend fun fetchSuspended(): Any? {
        val store = payload as LocalStore
        return ContextRunner.runIn(DispatcherSet.io, LoadStoreTask(store, null))
    }

    fun getValue(byteOffset: Int): Short {
        val buffer = payload as ByteBuffer
        // Reads at an absolute index, but the room check uses remaining, which counts from
        // position; with position 0 and limit 10, offset 8 reads bytes 8 and 9 and offset 9
        // returns -1.
        return if (buffer.remaining() - byteOffset >= 2) buffer.getShort(byteOffset) else (-1).toShort()
    }

    constructor(scenesRepository: SceneRepository) {
        this.kind = 15
        this.payload = scenesRepository
    }

    constructor(roomsRepository: RoomOrderManager) {
        kind = 14
        payload = roomsRepository
    }

    companion object {
        @JvmField
        var sharedInstance: ProductHolder? = null
    }

    constructor(pushNotificationRepository: PushNotificationRepository) {
        kind = 25
        payload = pushNotificationRepository
    }

    constructor(bytes: ByteArray, limit: Int) {
        kind = 13
        // A limit above bytes.size or below zero throws IllegalArgumentException.
        payload = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 23
        payload = workDatabase
    }

    suspend fun fetchProductUrl(
        countryCode: String,
        productName: String
    ): String {
        val api = payload as ProductLinkAPI
        // A failed request is logged and treated as an empty list, so the method ends in the
        // fallback.
        val result = runCatching { api.getProductData() }
        result.exceptionOrNull()?.let { Timber.e(it, "Unable to get remote Product data") }
        // Matches the country by suffix, so code AT accepts language de-AT; no match, null
        // products or no exact name yield the fixed fallback.
        return result.getOrNull().orEmpty().firstOrNull {
            it.language.endsWith("-$countryCode")
        }?.products?.firstOrNull {
            it.productName == productName
        }?.productUrl ?: "www.store.example"
    }
}
