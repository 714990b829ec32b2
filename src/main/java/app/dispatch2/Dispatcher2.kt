/*
 * Implements five unrelated library interfaces in one class and adds two standalone helpers. As a
 * capture result it reports a timestamp of -1, an empty tag bundle and UNKNOWN for every 3A and
 * flash state or mode. As a version source it forwards both queries to DynamiteModule. As a
 * DataStore corruption handler it rethrows, and as a Glide encoder it copies a GIF's raw bytes to
 * a file. As a remote call it sends a callback binder to the thread network service, while
 * clickPatternActions builds per-pattern button display data from scenes and interpolate maps
 * values through a piecewise-linear table.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dispatch2

import android.content.Context
import android.os.Parcel
import android.util.Log
import com.bumptech.glide.util.ByteBufferUtil as BufferFiles
import buttons.ButtonConfig
import app.links.InnerButton
import buttons.MultiButtonDevice
import androidx.camera.core.impl.CameraCaptureResult as CaptureMetadata
import androidx.camera.core.impl.TagBundle as CaptureTags
import androidx.camera.core.impl.CameraCaptureMetaData.AeState as ExposureState
import androidx.camera.core.impl.CameraCaptureMetaData.AeMode
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode
import androidx.camera.core.impl.CameraCaptureMetaData.AwbMode
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState as FocusState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState as WhiteBalanceState
import threadnetwork.BoundClient as ServiceClient
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import devices.MultiButtonController
import devices.MultiButtonShortcut
import devices.ShortcutButtonDevice
import devices.SingleButtonShortcut
import com.bumptech.glide.load.ResourceEncoder as DataEncoder
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.resource.gif.GifDrawable as AnimatedDrawable
import com.bumptech.glide.load.resource.gif.GifFrameLoader as FrameLoader
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import kotlin.math.max
import kotlin.math.min
import com.google.android.gms.dynamite.DynamiteModule as VersionQueries
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as VersionSource
import org.json.JSONObject
import com.google.android.gms.common.api.internal.RemoteCall as ClientCall
import scenes.Scene
import com.bumptech.glide.load.engine.Resource as ResourceHolder
import shortcut.ShortcutButtonAction
import androidx.datastore.core.CorruptionException as CorruptionError
import androidx.datastore.core.CorruptionHandler as CorruptionPolicy
import com.google.android.gms.tasks.TaskCompletionSource as ResultSource
import threadnetwork.ThreadNetworkCallback
import threadnetwork.ThreadNetworkClient
import threadnetwork.ThreadNetworkServiceProxy
import threadnetwork.ThreadParcels
import app.scene.trigger.ButtonIndex
import triggers.ShortcutButtonTrigger
import com.selravik.system2.R

class Dispatcher2(
    val kind: Int,
) : VersionSource,
    CaptureMetadata,
    CorruptionPolicy<Any>,
    DataEncoder<Any?>,
    ClientCall<Any, Any> {

    /**
     * The source argument is dropped; only kind is kept.
     */
    constructor(source: Any?, kind: Int) : this(kind)


    override fun getTimestamp(): Long = -1L
    override fun getTagBundle(): CaptureTags = CaptureTags.emptyBundle()
    /**
     * Both version queries pass their arguments straight to DynamiteModule, so their results and
     * failures are those of the library calls.
     */
    override fun zzb(context: Context, key: String, flag: Boolean): Int =
        VersionQueries.zza(context, key, flag)

    override fun getAfState(): FocusState = FocusState.UNKNOWN
    override fun zza(context: Context, key: String): Int = VersionQueries.getLocalVersion(context, key)


    override fun getAeState(): ExposureState = ExposureState.UNKNOWN
    override fun getAwbState(): WhiteBalanceState = WhiteBalanceState.UNKNOWN
    // The empty capture result knows no mode or flash state either.
    override fun getAfMode(): AfMode = AfMode.UNKNOWN
    override fun getAeMode(): AeMode = AeMode.UNKNOWN
    override fun getAwbMode(): AwbMode = AwbMode.UNKNOWN
    override fun getFlashState(): FlashState = FlashState.UNKNOWN

    /**
     * Writes the decoder's whole undecoded GIF byte buffer to the file and returns true, or false
     * when writing throws IOException.
     */
    override fun encode(data: ResourceHolder<Any?>, file: File, options: EncodeOptions): Boolean {
        var success = false
        // These casts throw ClassCastException if the resource does not hold a GifDrawable.
        val drawable = (data as ResourceHolder<*>).get() as AnimatedDrawable
        try {
            // asReadOnlyBuffer gives an independent position and limit, so writing the file does
            // not move the decoder's own buffer position, and the bytes cannot be changed through
            // this view.
            val bytes =
                ((drawable.constantState as AnimatedDrawable.GifState).frameLoader as FrameLoader).gifDecoder
                    .data
                    .asReadOnlyBuffer()
            BufferFiles.toFile(bytes, file)
            success = true
        } catch (e: IOException) {
            // Level 5 is Log.WARN, so the failure is logged only when that level is enabled for
            // the tag; false is returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    /**
     * SOURCE tells Glide this encoder writes the original undecoded data, which matches copying
     * the decoder's raw GIF bytes.
     */
    override fun getEncodeStrategy(options: EncodeOptions): EncodeStrategy = EncodeStrategy.SOURCE

    /**
     * Rethrowing means a corrupt DataStore file is not replaced with defaults; the read fails with
     * this same exception.
     */
    override suspend fun handleCorruption(error: CorruptionError): Any {
        throw error
    }

    /**
     * Maps each click pattern the button supports to its display data and the scene it triggers, if any.
     */
    fun clickPatternActions(
        shortcutButtonDevice: ShortcutButtonDevice,
        buttonIndex: ButtonIndex?,
        scenes: List<*>,
    ): Map<*, *> {
        // SingleButtonShortcut uses its only item, while the multi-button kinds look up
        // buttonIndex in their button configs, which can yield null for an absent or null index.
        // Any missing button gives an empty map.
        val item =
            when (shortcutButtonDevice) {
                is SingleButtonShortcut -> shortcutButtonDevice.item
                is MultiButtonShortcut, is MultiButtonController ->
                    (shortcutButtonDevice as MultiButtonDevice).buttonConfigs()[buttonIndex]
                // Another kind of battery product has no button configs.
                else -> null
            } as InnerButton? ?: return emptyMap<Any, Any>()
        // ClickPattern.entries is walked in declaration order, and patterns the button lacks map
        // to null and are dropped, so a button whose clickPatterns are Single and Long gives a
        // two-entry map.
        return ClickPattern.entries
            .mapNotNull { clickPattern ->
                val buttonDecision =
                    if (clickPattern in item.clickPatterns) {
                        // Only the first scene with a ShortcutButtonTrigger matching this device,
                        // index and pattern is used; with none, the scene name and icon stay null.
                        val sceneEntity =
                            scenes.find { sceneAndEntities ->
                                (sceneAndEntities as Scene).triggers.filterIsInstance<ShortcutButtonTrigger>().any {
                                    it.shortcutButton == shortcutButtonDevice &&
                                        it.buttonIndex == buttonIndex &&
                                        it.clickPattern == clickPattern
                                }
                            } as Scene?
                        val sceneActionIcon = sceneEntity?.icon?.name
                        val sceneName = sceneEntity?.name

                        val iconResId =
                            when (clickPattern) {
                                // This when has no else, so it compiles only while Single, Double
                                // and Long cover every ClickPattern; a new pattern must be added
                                // here and in the label mapping below.
                                ClickPattern.Single -> R.drawable.ic_shortcut_single_click_small
                                ClickPattern.Double -> R.drawable.ic_shortcut_double_click_small
                                ClickPattern.Long -> R.drawable.ic_shortcut_long_click_small
                            }

                        val buttonLabel =
                            when (clickPattern) {
                                ClickPattern.Long -> R.string.clickpattern_hold
                                ClickPattern.Double -> R.string.clickpattern_double_click
                                ClickPattern.Single -> R.string.clickpattern_single_click
                            }

                        // The not-available string is used only when no scene is linked; otherwise
                        // the fixed numeric id is passed.
                        val sceneLabel =
                            if (sceneEntity == null) R.string.shortcutbutton_settingsbutton_scene_notavailable else 2132020052

                        clickPattern to ShortcutButtonAction(sceneName, iconResId, buttonLabel, sceneLabel, sceneActionIcon)
                    } else {
                        null
                    }
                buttonDecision
            }
            .toMap()
    }

    override fun accept(
        client: Any,
        result: Any
    ) {
        // Every kind value falls into the single else branch, so all instances send the same
        // request.
        when (kind) {
            else -> {
                // Wrong client or result types fail here with ClassCastException, before any
                // parcel is obtained.
                val threadClient: ServiceClient<*> = client as ThreadNetworkClient
                val resultSource = result as ResultSource<Any?>
                // The completion source is handed to the callback built here; this method never
                // completes it itself.
                val callback = ThreadNetworkCallback(0, resultSource)
                val service = threadClient.getService() as ThreadNetworkServiceProxy
                with(
                    service
                ) {
                    // The interface token goes first and the callback binder second, the order in
                    // which a Binder stub checks the descriptor and then reads arguments.
                    val data = Parcel.obtain()
                    data.writeInterfaceToken("com.google.android.gms.threadnetwork.internal.IThreadNetworkService")
                    ThreadParcels.writeBinder(data, callback)
                    this.transact(data, 8)
                }
            }
        }
    }


    companion object {

        var sInstance: Dispatcher2? = null


        /**
         * Piecewise-linear lookup of |value| in xArray, mapped onto yArray, keeping the sign of value.
         * Beyond the last point the last ratio y/x is applied; below the first point it interpolates from 0.
         */
        fun interpolate(
            value: Float,
            xArray: FloatArray,
            yArray: FloatArray
        ): Float {
            // Preconditions: xArray is non-empty and sorted ascending, and yArray is at least as
            // long. Work is done on the absolute value with the sign reapplied, so the table
            // describes only the non-negative half.
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            // binarySearch returns the index on an exact hit, or -(insertionPoint)-1 otherwise.
            // With xArray [1,2,4] and yArray [10,20,30], value 2 hits index 1 and gives 20, and
            // value -2 gives -20.
            val binarySearch = Arrays.binarySearch(xArray, abs)
            val ret: Float
            if (binarySearch >= 0) {
                ret = (sign * yArray[binarySearch])
            } else {
                val insertionPoint = -(binarySearch + 1)
                // Past the last x, the last point's ratio extends a line through the origin, so
                // value 8 gives 30/4*8 = 60. This branch multiplies by value itself, so the sign
                // carries over; a last x of 0 gives 0.
                if (insertionPoint - 1 >= xArray.size - 1) {
                    val lastX = xArray[xArray.size - 1]
                    val lastY = yArray[xArray.size - 1]
                    ret = if (lastX == 0f) 0f else (lastY / lastX * value)
                } else {
                    // Before the first point the lower end is (0,0), so value 0.5 gives 0 + 0.5*10
                    // = 5.
                    val lowerX = if (insertionPoint - 1 == -1) 0f else xArray[insertionPoint - 1]
                    val upperX = xArray[insertionPoint]
                    val lowerY = if (insertionPoint - 1 == -1) 0f else yArray[insertionPoint - 1]
                    val upperY = yArray[insertionPoint]
                    // Between points, value -3 lies between 2 and 4, giving a fraction of
                    // (3-2)/(4-2) = 0.5 and a result of -1*(20 + 0.5*10) = -25. The fraction is
                    // clamped to [0,1], and equal end x values give 0 instead of dividing by zero.
                    ret = (sign * (lowerY + ((max(
                        0f,
                        min(1f, if (lowerX == upperX) 0f else ((abs - lowerX) / (upperX - lowerX)))
                    )) * (upperY - lowerY))))
                }
            }
            return ret
        }
    }
}
