/*
 * Converts Homestate protos to and from the byte streams DataStore reads and writes, and supplies
 * the value used before any file exists.
 */
package app.home6

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.selravik.system2.datastore.Homestate
import java.io.InputStream
import java.io.OutputStream

object HomestateSerializer : Serializer<Homestate> {
    /**
     * DataStore returns this when no file exists yet, so readers get a Homestate with every field
     * unset.
     */
    override val defaultValue: Homestate = Homestate.getDefaultInstance()

    /**
     * A parse failure is rethrown as CorruptionException, and other stream errors propagate unchanged.
     */
    override suspend fun readFrom(input: InputStream): Homestate {
        try {
            return Homestate.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the error lets DataStore treat it as a corrupt file.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: Homestate, output: OutputStream) {
        t.writeTo(output)
    }
}
