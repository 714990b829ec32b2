package app.core

import app.ota.Closeable2
import app.devices5.HomeRepository
import app.devices5.RoomOrderManager
import app.devices5.SceneRepository
import app.di2.AppComponent
import app.device.ServiceAppComponents
import android.app.Service
import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.work.impl.WorkDatabase
import binary.ArgumentVisitor
import binary.ArrayArgumentVisitor
import callbacks.ResultCallback
import calls.RemoteInvocation
import clientapi.RemoteClient
import collection.OpenHashMap
import collection.OpenHashSet
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.LocalUriDataFetcher
import com.selravik.system2.data.source.api.product.ProductLinkAPI
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import constants.ClassLiteral
import controllers.ResourceOwner
import descriptors.ClassModel
import dispatch.ContextRunner
import dispatch.DispatcherSet
import factory.StateFactory
import fragments.JavaPackageFragment
import futures.FutureCompleter
import handlers.ProductHolderCallback
import host.Delegate
import host.DelegateOwner
import ipc.BaseServiceProxy
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import loading.LoadStoreTask
import timber.log.Timber
import lookup.LookupOrigin
import model.FetcherFactory
import model.Loader
import model.LoaderFactory
import model.MultiLoaderFactory
import model.ResourceUriLoader
import model.UriModelLoader
import names.ClassIdentifier
import names.Identifier
import packages.PackageFragmentSource
import presentation.ModelState
import reflection.ReflectedClass
import registry.Feature
import registry.FeatureRegistry
import remote.ParcelWriter
import remote.ResultBinder
import remote.ServiceClient
import remote.ServiceProxy
import requests.ServiceRequest
import runtime.RuntimeScope
import storage.LocalStore
import tasks.TaskSource
import tracking.TrackedValue
import visitors.ArrayValueVisitor

open class ProductHolder : ResultCallback, DelegateOwner,
    StateFactory {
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

    val appComponent: AppComponent
        get() {
            // Each read creates a new component and makes it ready before returning it.
            val component = ServiceAppComponents.create(payload as Service, null, null).component
            ServiceAppComponents.ensureReady(component)
            return component
        }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                this.payload = ArrayDeque<Any>()
            }

            5 -> {
                this.payload = Any()
                Handler(Looper.getMainLooper(), ProductHolderCallback(this, 0))
            }

            6 -> {}

            17 -> payload = OpenHashMap<Any?, Any?>()

            else -> {
                // Kinds other than 4, 5, 6 and 17 look up Feature, and kind 6 leaves payload null.
                this.payload = FeatureRegistry.instance.get(Feature::class.java) as Feature?
            }
        }
    }

    override val delegate: Delegate
        get() = payload as Delegate

    fun isMissing(): Boolean {
        // The cast requires payload to be a TrackedValue or null, and only null counts as missing.
        return (payload as TrackedValue?) == null
    }

    constructor(homeRepository: HomeRepository) {
        kind = 1
        payload = homeRepository
    }

    suspend fun fetchSuspended(): Any? {
        val store = payload as LocalStore
        return ContextRunner.runIn(DispatcherSet.io, LoadStoreTask(store, null))
    }

    fun releaseResources() {
        val owner = payload as ResourceOwner
        owner.resource.release()
    }

    override fun onResult(objects: Any?) {
        when {
            kind == 11 -> {
                @Suppress("NAME_SHADOWING")
                val objects = objects as Void?
            }
            else -> {
                val completer = payload as FutureCompleter
                // If completing the future throws, that exception is passed to setException.
                try {
                    completer.set(objects)
                } catch (continuation: Throwable) {
                    completer.setException(continuation)
                }
            }
        }
    }

    override fun onFailure(callback: Throwable) {
        when (kind) {
            // For kind 11, a failure closes payload, while a successful result is ignored.
            11 -> (payload as Closeable2).close()
            else -> (payload as FutureCompleter).setException(callback)
        }
    }

    override fun createViewState(): Any {
        val parts = payload as ViewStateParts
        return ViewState(parts.model as ModelState, parts.scope as RuntimeScope)
    }

    fun getValue(byteOffset: Int): Short {
        val buffer = payload as ByteBuffer
        // At least two bytes must remain past byteOffset, or the result is -1. With limit 10 and
        // position 0, offset 8 reads a short and offset 9 gives -1. A stored 0xFFFF also reads as
        // -1.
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
        // The call goes through Buffer so it binds to Buffer.limit, and the result is cast back.
        // Bytes past limit are unreadable, and shorts are read big-endian.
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
        // A failed fetch is logged and treated as an empty list, so the default URL is returned.
        val result = runCatching { api.getProductData() }
        result.exceptionOrNull()?.let { Timber.e(it, "Unable to get remote Product data") }
        return result.getOrNull().orEmpty().firstOrNull {
            // The language must end with "-" plus countryCode, so "en-GB" matches "GB". The first
            // matching language and product are used.
            it.language.endsWith("-$countryCode")
        }?.products?.firstOrNull {
            it.productName == productName
        }?.productUrl ?: "www.store.example"
    }
}
