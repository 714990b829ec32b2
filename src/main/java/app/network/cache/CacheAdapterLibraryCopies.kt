// Library-copy members of CacheAdapter (CacheAdapter.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.network.cache

import app.core.LocationSetupBinding
import app.core.LocationSetupData
import app.core.PendingLauncher
import location.LocationRequest
import provider.DataProvider
import devices.DeviceSource
import common.RangeHolder
import inject.NonNullProvider
import results.ResultEvent
import results.ResultSource
import app.consent.TermsRepository
import app.ui.scenes.SceneModel
import com.selravik.system2.legacy_core.model.Device
import java.util.ArrayList
import filters.Filterable

import quirks.Quirk
import quirks.Quirks
import report.store.SceneCardBinding
import loader.DataSourceProvider
import loader.ProviderContext
import loader.RawResourceLoader
import loader.RequestFactory
import loader.ResourceType
import loader.TimeoutPolicy
import header.MetadataFieldVisitor
import header.MetadataHolder
import reader.DataReader
import reader.EndOfStreamException
import emoji.ComposeListener
import emoji.BooleanComposeState
import devices.Handlers
import names.ClassRef
import names.SonosScreen
import screens.RequestScreen
import state.ComposeResult
import state.ComposeState
import androidx.compose.runtime.structuralEqualityPolicy
import sinks.DataSink
import common.Task
import completion.ResultFuture
import completion.ResultResolver
import util.CharBuffers
import events.EventPayload
import metadata.MetadataField
import metadata.MetadataVisitor
import futures.FutureCallback
import futures.ListFuture
import app.ui2.ComposeComponents2
import android.content.res.Resources
import android.os.Looper
import android.util.Log
import sources.ByteSource
import startup.InitTracker
import storage.CacheDirHolder
import com.google.android.gms.location.LocationResult
import firebase.installations.FirebaseUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import org.json.JSONObject
import parsing.CacheEntry

// CacheAdapter implemented, for these members: ByteSource, DataSink, DataSourceProvider, MetadataVisitor, FutureCallback (onFailure),
// DataReader, ResultResolver. The constructor(kind) branches 5, 10, 23 and 24 stand first, then the members.
private class CacheAdapterLibraryCopies {
            5 -> target = Quirks.instance.get(Quirk::class.java)
            10 -> target = TimeoutPolicy(500L)
            23 -> {
                // Touches CharBuffers so that its static state is initialized.
                val chars = CharBuffers.chars
                // Starts empty. recycle adds entries to it.
                target = ArrayDeque<CacheEntry>(0)
            }
            24 -> target = Handlers.create(Looper.getMainLooper())

    constructor(fileStore: SceneCardBinding) : this(File(fileStore.filesDir as File, "com.crashlytics.settings.json"), 7)

    override fun createMetadataVisitor(name: SonosScreen): MetadataField? {
        val field = name.asString()
        // "data" and "filePartClassNames" share visitor 0, "strings" uses visitor 1, and any other
        // name gets no visitor.
        if (Companion.DATA == field || "filePartClassNames" == field) {
            return MetadataFieldVisitor(this, 0)
        }
        return if (Companion.STRINGS == field) {
            MetadataFieldVisitor(this, 1)
        } else null
    }

    override fun startVisit(classRef: ClassRef, name: SonosScreen): MetadataVisitor? {
        return null
    }

    override fun setClassLiteral(name: SonosScreen, value: RequestScreen) {}

    override fun setMetadataValue(name: SonosScreen, value: Any?) {
        val field = name.asString()
        val holder = target as MetadataHolder
        if (Companion.VERSION == field) {
            // Values that are not an IntArray are ignored and the previous version is kept.
            if (value is IntArray) {
                holder.version = value
            }
        } else if (Companion.MULTIFILE_CLASS_NAME == field) {
            // A value that is not a String is stored as null.
            holder.multifileClassName = value as? String
        }
    }

    override fun onVisitEnd(name: SonosScreen, classRef: ClassRef, entryName: SonosScreen) {}

    override fun onFailure(exception: Throwable) {}

    override fun createResourceLoader(context: ProviderContext): RequestFactory {
        return RawResourceLoader(target as Resources, ResourceType.instance)
    }

    override fun setResultOnce(future: ResultFuture): Any {
        val listFuture = target as ListFuture
        // A second call fails this check because completer is already set.
        ComposeComponents2.checkState("The result can only set once!", listFuture.completer == null)
        listFuture.completer = future
        return "ListFuture[$this]"
    }


    override fun dispatchLocation(payload: EventPayload) {
        payload.onLocationResult(target as LocationResult)
    }

    fun initOrFuture(): ComposeState {
        val tracker = InitTracker.get()
        val loadState = tracker.loadState()
        // State 1 returns a fixed true state and registers no callback. Otherwise a mutable state
        // starting at false is returned, with a listener that holds it.
        if (loadState == 1) {
            return BooleanComposeState(true)
        }
        val policy = structuralEqualityPolicy()
        val state: ComposeResult = mutableStateOf(false, policy)
        tracker.registerCallback(ComposeListener(state, this))
        return state
    }

    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0
        }
        var remaining = count
        // When skip returns 0, one byte is read to tell a stalled skip apart from end of stream.
        // Only -1 stops the loop. The result is the number of bytes actually passed over, which is
        // less than count at end of stream.
        while (remaining > 0L) {
            val stream = target as InputStream
            val skip = stream.skip(remaining)
            if (skip > 0L) {
                remaining -= skip
            } else if (stream.read() == -1) {
                break
            } else {
                remaining--
            }
        }
        return count - remaining
    }

    override fun onReset() {}

            14 -> {
                val result = obj as Void?
                (target as Task).run()
            }


    @Throws(IOException::class)
    override fun readByte(): Short {
        val read =
            (target as InputStream).read()
        // read() returns 0..255 or -1, so -1 is the only end-of-stream marker.
        if (read != -1) {
            return read.toShort()
        }
        throw EndOfStreamException()
    }

    @Throws(IOException::class)
    override fun readFully(length: Int, buffer: ByteArray): Int {
        var offset = 0
        var read: Int = 0
        while (offset < length) {
            val stream =
                target as InputStream
            read = stream.read(buffer, offset, length - offset)
            if (read == -1) {
                break
            }
            offset += read
        }
        // A short read returns the partial count. The method throws only when no byte was read and
        // the stream is at its end. A length of 0 returns 0 without touching the stream.
        if (offset != 0 || read != -1) {
            return offset
        }
        throw EndOfStreamException()
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian, because Kotlin evaluates the left operand first. Bytes 0x01 then 0x02 give
        // 0x0102 = 258.
        return (readByte().toInt() shl 8) or readByte().toInt()
    }

    fun recycle(entry: CacheEntry) {
        // Locks on this so concurrent recycles do not corrupt the deque. buffer and header are
        // cleared so that pooled entries hold no data.
        synchronized(this) {
            entry.buffer = null
            entry.header = null
            (target as ArrayDeque<CacheEntry>).offer(entry)
        }
    }

    fun getCachedFile(name: String): File? {
        // Only final, non-temp names are checked, in the order JSON, ZIP, GZIP. The first that
        // exists wins.
        val jsonFile = File(parentDir(), cacheFileName(name, DeviceRepositoryHolder.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(parentDir(), cacheFileName(name, DeviceRepositoryHolder.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(parentDir(), cacheFileName(name, DeviceRepositoryHolder.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    fun parentDir(): File {
        val holder = target as CacheDirHolder
        val file = File(holder.context.getCacheDir(), "lottie_network_cache")
        // A regular file at this path would stop mkdirs from creating the directory, so it is
        // removed first.
        if (file.isFile()) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        // Stays null when the file is missing or cannot be read or parsed. Failures are logged,
        // not thrown.
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        try {
            val file = target as File
            if (file.exists()) {
                stream = FileInputStream(file)
                settings = JSONObject(FirebaseUtils.streamToString(stream))
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            FirebaseUtils.closeOrLog(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(name: String, stream: InputStream, type: DeviceRepositoryHolder): File {
        // Always written under the temp name, so getCachedFile does not find this file until it is
        // given its final name.
        val fileName = cacheFileName(name, type, true)
        val file = File(parentDir(), fileName)
        // This method owns the input stream: it is closed here even when the copy fails, and so is
        // the output.
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    companion object {
        private const val DATA = "data"
        private const val MULTIFILE_CLASS_NAME = "multifileClassName"
        private const val STRINGS = "strings"
        private const val VERSION = "version"
        fun cacheFileName(source: String, type: DeviceRepositoryHolder, isTemp: Boolean): String {
            var extension: String = type.extension
            if (isTemp) {
                extension = ".temp" + extension
            }
            var safeSource = source.replace("\\W+".toRegex(), "")
            // Limits the name body to 242 minus the extension length. A longer body is replaced by
            // its MD5 hex, which is always 32 characters. If MD5 is unavailable, the body is cut
            // to the limit instead.
            if (safeSource.length > 242 - extension.length) {
                try {
                    val m = MessageDigest.getInstance("MD5")
                    val messageDigest = m.digest(safeSource.toByteArray())
                    val hexString = StringBuilder()
                    for (aMessageDigest in messageDigest) {
                        hexString.append(String.format("%02x", aMessageDigest))
                    }
                    safeSource = hexString.toString()
                } catch (e: NoSuchAlgorithmException) {
                    safeSource = safeSource.substring(0, 242 - extension.length)
                }
            }
            return "lottie_cache_" + safeSource + extension
        }
    }

    // The constructor of kind 27 and the members of Filterable, NonNullProvider, DataProvider,
    // DeviceSource and ResultSource, interfaces that no other file names; no app file calls these members.
    constructor(termsRepository: TermsRepository) : this(termsRepository, 27)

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
}
