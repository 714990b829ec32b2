// Library-copy members of AppRuntimeHelper (AppRuntimeHelper.kt), kept for reference, not compiled.
// They copy library internals under shrunk names of another build; the app's jobs never run them.
package app.sdk

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.MediaMetadataRetriever
import app.bounds.UpperBoundEraser
import app.builtins.TypeDefaults
import app.config.ValueSupplier
import app.emoji.DigestHolder
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as FontLoadResult
import app.erasure.ErasureAttributes
import app.erasure.Flexibility
import app.errors.IllegalStateError
import app.lifecycle.LifecycleListener
import app.lifecycle.ListenerRegistry
import app.media.RetrieverInitializer
import app.modules.ConfigProvider
import app.modules.ResourceLoader
import app.pools.InstanceFactory
import app.trace.StackTraceProcessor
import app.trace.ValueResolver
import app.types.ProjectionVariance
import app.types.Projections
import app.types.SimpleProjection
import app.types.TypeProjection
import app.types.TypeRef
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.Q3_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S3_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import metadata.lookup.TypeParam

// AppRuntimeHelper implemented, for these members: ValueSupplier, ConfigProvider, InstanceFactory, RetrieverInitializer,
// ListenerRegistry, StackTraceProcessor, ValueResolver.
private class AppRuntimeHelperLibraryCopies {
        @JvmStatic
        fun erasedProjection(
            parameter: TypeParam,
            typeAttr: ErasureAttributes,
            typeParameterUpperBoundEraser: UpperBoundEraser,
            erasedUpperBound: TypeRef
        ): TypeProjection {
            // Without preserved flexibility, a copy forced to Flexibility.INFLEXIBLE is used, so
            // typeAttr's own flexibility is ignored.
            val attributes = if (!typeAttr.preserveFlexibility) {
                ErasureAttributes.copyDefault(typeAttr, Flexibility.INFLEXIBLE, false, null, null, 61)
            } else {
                typeAttr
            }
            // Ordinals 0 and 1 share the same rules, 2 keeps the erased bound invariant, and any
            // other ordinal throws.
            return when (attributes.flexibility.ordinal) {
                // A parameter that disallows out variance gets its default fallback type,
                // invariant; an out projection of the bound is used only when the bound's
                // constructor has parameters.
                0, 1 -> if (!parameter.variance().allowsOut) {
                    SimpleProjection(TypeDefaults.defaultsFor(parameter).fallbackType(), ProjectionVariance.INVARIANT)
                } else if (erasedUpperBound.typeConstructor().parameters.isNotEmpty()) {
                    SimpleProjection(erasedUpperBound, ProjectionVariance.OUT_VARIANCE)
                } else {
                    Projections.defaultProjection(parameter, attributes)
                }
                2 -> SimpleProjection(erasedUpperBound, ProjectionVariance.INVARIANT)
                else -> throw IllegalStateError(0)
            }
        }


    /**
     * Kinds 20 to 28 each read their own flag, and every other kind reads R2_2.Q; a stored value
     * of another type makes the cast throw.
     */
    override fun provide(): Any? = when (kind) {
        20 -> {
            P2_2.X.get()
            (R2_2.P.a() as Long).toInt()
        }
        21 -> {
            P2_2.X.get()
            R2_2.b.a() as Long
        }
        22 -> {
            P2_2.X.get()
            R2_2.s.a() as Long
        }
        23 -> {
            P2_2.X.get()
            R2_2.u.a() as Long
        }
        24 -> {
            Q3_2.X.get()
            S3_2.a.a() as Boolean
        }
        25 -> {
            P2_2.X.get()
            R2_2.d.a() as Long
        }
        26 -> {
            P2_2.X.get()
            R2_2.G.a() as Long
        }
        27 -> {
            P2_2.X.get()
            R2_2.f.a() as String?
        }
        28 -> {
            P2_2.X.get()
            R2_2.i.a() as String?
        }
        else -> {
            P2_2.X.get()
            (R2_2.Q.a() as Long).toInt()
        }
    }

    // Listeners are not kept, so there is nothing to remove.
    override fun removeListener(listener: LifecycleListener) {}

    /**
     * The listener is told at once and not stored, which is why removeListener has nothing to do.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onAdded()
    }

    /**
     * data must be an AssetFileDescriptor, or the cast throws; offset and length limit reading to
     * that asset's range of the file.
     */
    override fun initialize(retriever: MediaMetadataRetriever, data: Any?) {
        val descriptor = data as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    // Selection is 0 when neither version is available, -1 for the local one, 1 for the remote one.
    override fun selectVersion(context: Context, moduleName: String, versions: ResourceLoader): FontLoadResult {
        val result = FontLoadResult()
        result.localVersion = versions.getLocalVersion(context, moduleName)
        // The remote lookup gets true only when no local version exists.
        result.remoteVersion = if (result.localVersion != 0) {
            versions.getRemoteVersion(context, moduleName, false)
        } else {
            versions.getRemoteVersion(context, moduleName, true)
        }
        result.selection = when {
            result.localVersion == 0 && result.remoteVersion == 0 -> 0
            // Ties go to local: 3 and 3 give -1, 2 and 5 give 1; the 0 and 0 case is caught first.
            result.localVersion >= result.remoteVersion -> -1
            else -> 1
        }
        return result
    }

    /**
     * Each call builds its own SHA-256 MessageDigest, because a digest keeps state between
     * updates.
     */
    override fun create(): Any {
        try {
            return DigestHolder(MessageDigest.getInstance("SHA-256"))
        } catch (exception: NoSuchAlgorithmException) {
            throw RuntimeException(exception)
        }
    }

    // Keeps a repeated run of frames at most ten times in a row and drops further repetitions.
    @Suppress("UNCHECKED_CAST")
    override fun process(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to the index where it was last seen.
        val lastIndexes = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(elements.size)
        var repeatCount = 1
        var size = 0
        var index = 0
        while (index < elements.size) {
            val element = elements[index]
            val previousIndex = lastIndexes[element]
            var nextIndex = index
            var repeatFound = false
            if (previousIndex != null) {
                // length is the distance back to the last sighting, e.g. for A B A B at index 2 it
                // is 2, so A B is compared with the next A B.
                val length = index - previousIndex
                if (index + length <= elements.size) {
                    var offset = 0
                    while (offset < length && elements[previousIndex + offset] == elements[index + offset]) {
                        offset++
                    }
                    if (offset >= length) {
                        // repeatCount counts the first run too, so at most ten copies are kept;
                        // further repeats are skipped but still stepped over.
                        if (repeatCount < 10) {
                            System.arraycopy(elements, index, trimmed, size, length)
                            size += length
                            repeatCount++
                        }
                        // Moves to the run's last frame so the loop continues just past the
                        // repeat.
                        nextIndex = index + length - 1
                        repeatFound = true
                    }
                }
            }
            // Any frame that does not start a repeat resets the count.
            if (!repeatFound) {
                trimmed[size] = elements[index]
                size++
                repeatCount = 1
            }
            lastIndexes[element] = index
            index = nextIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(size)
        System.arraycopy(trimmed, 0, result, 0, size)
        // The original array is returned when nothing was dropped.
        if (size < elements.size) {
            return result as Array<StackTraceElement>
        }
        return elements
    }

    /**
     * Always returns null, whatever the arguments.
     */
    override fun resolve(first: String?, second: String?): String? = null
}
