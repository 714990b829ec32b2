/*
 * Converts the hub cache proto to and from bytes for DataStore. A parse failure becomes a
 * CorruptionException. It also offers a one-shot read of the backend region.
 */
package app.flow4

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.selravik.system2.datastore.Hubcache
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

object HubcacheSerializer : Serializer<Hubcache> {
    override val defaultValue: Hubcache = Hubcache.getDefaultInstance()
    /**
     * As a member extension, this can only be called inside this object's scope; it takes the
     * first stored value, rethrows cancellation so the caller still stops, and turns any other
     * failure into null.
     */
    suspend fun Context.readBackendRegion(): String? =
        try {
            hubcacheDataStore.data.first().backendRegion
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
    /**
     * Wrapping the error in CorruptionException marks the file as corrupt for DataStore, not as an
     * ordinary I/O failure.
     */
    override suspend fun readFrom(input: InputStream): Hubcache {
        try {
            return Hubcache.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(
        t: Hubcache,
        output: OutputStream
    ) = t.writeTo(output)
}
