@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core2

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.XmlResourceParser
import android.database.Cursor
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureResult
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.Surface
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem as q0_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import androidx.camera.core.impl.CameraCaptureResult as CaptureResultView
import androidx.camera.core.impl.CameraCaptureMetaData.AeMode
import androidx.camera.core.impl.CameraCaptureMetaData.AfMode
import androidx.camera.core.impl.CameraCaptureMetaData.AwbMode
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState
import androidx.camera.core.impl.TagBundle
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationDeserializer
import com.selravik.system2.data.model.dto.config.SystemConfigDTO
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import com.selravik.system2.data.source.config.FeatureFlagsApi
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import androidx.work.Operation.State as OperationState
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import androidx.constraintlayout.widget.ConstraintSet.Constraint as ConstraintEntry
import androidx.constraintlayout.widget.ConstraintSet as ConstraintGroup
import androidx.constraintlayout.widget.ConstraintAttribute as CustomAttributes
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader as AnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import devices.DeviceActions
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.TextFieldValue as EditorValue
import androidx.emoji2.text.TypefaceEmojiRasterizer as EmojiMetadata
import androidx.emoji2.text.TypefaceEmojiSpan as EmojiSpan
import androidx.emoji2.text.UnprecomputeTextOnModificationSpannable as EmojiSpannable
import androidx.camera.core.impl.utils.ExifData.WhiteBalanceMode
import endpoints.ServerEndpoints
import androidx.camera.core.impl.utils.ExifData.Builder as ExifBuilder
import androidx.core.util.Consumer as ResultConsumer
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.gms.common.internal.TelemetryLogging
import threadnetwork.BoundClient as BaseClient
import com.google.android.gms.common.internal.TelemetryLoggingOptions
import com.bumptech.glide.util.Preconditions as Guard
import java.io.CharConversionException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.BufferUnderflowException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.time.Instant
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.update
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker.WriteLock
import logging.AppLogger
import lookup.ClassLookup
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation as AnnotationProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value as ConstantValueProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor as ConstructorProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Function as FunctionProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as PropertyProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter as TypeParameterProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type as TypeProto
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.ValueParameter as ValueParameterProto
import modules.ModuleDescriptor
import naming.NameResolver
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import com.bumptech.glide.load.engine.cache.DiskCacheWriteLocker.WriteLockPool as LockPool
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite as ExtendableMessage
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol as ProtocolBase
import push.PushSupport
import androidx.compose.ui.text.TextRange
import regions.RegionsRepository
import com.google.android.gms.common.api.internal.RemoteCall
import app.devices5.DevicesRepository
import repository.DevicesRepositoryImpl
import repository.HomeRepository
import repository.ScenesRepository
import androidx.room.RoomSQLiteQuery
import repository.EditScenesRepository
import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol as SerializerProtocol
import app.trace.StackTraceProcessor
import androidx.camera.core.Logger
import androidx.core.util.Preconditions
import com.google.crypto.tink.subtle.Hex
import androidx.camera.core.SurfaceRequest.RequestCancelledException
import androidx.camera.core.SurfaceRequest.Result as SurfaceResult
import com.google.android.gms.tasks.TaskCompletionSource as TaskSource
import androidx.compose.ui.text.AnnotatedString
import threadnetwork.ThreadParcels as ParcelWriter
import threadnetwork.ThreadNetworkCallback as ResultCallbackStub
import threadnetwork.ThreadNetworkApi
import threadnetwork.ThreadNetworkClient
import threadnetwork.ThreadNetworkServiceProxy as ThreadNetworkService
import app.threadnetwork.ThreadNetworkCredentials as ThreadOptions
import app.threadnetwork.BorderAgentId as ThreadRequest
import trimming.FallbackTrimmer
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.work.Operation.State.FAILURE as FailureState
import androidx.work.Operation.State.SUCCESS as SuccessState
import androidx.work.Operation as WorkOperation
import androidx.lifecycle.LiveData
import com.google.common.util.concurrent.ListenableFuture

/**
 * Holds two values whose meaning depends on [kind]; each group of members
 * below works only with the kinds that store the matching types.
 */
class TaggedHolder(
        val kind: Int,
        var primary: Any?,
        var secondary: Any?
) : StackTraceProcessor, FutureCallback<Any?>, WorkOperation, CaptureResultView, RemoteCall<Any?, Any?>,
        AnnotationLoader<Any?, Any?> {

    /**
     * Leaves both slots null. ensureSize treats a null primary as an array not yet built, and
     * getBackendFactory treats a null secondary as a name map not yet read.
     */
    constructor(kind: Int, unused: Boolean) : this(kind, null, null)

    /**
     * Kind 19: accept writes the request from primary and the options from secondary into its
     * binder parcel.
     */
    constructor(api: ThreadNetworkApi, request: ThreadRequest, options: ThreadOptions) : this(19, request, options)

    /**
     * The single value goes to primary and secondary stays null.
     */
    constructor(value: Any?, kind: Int) : this(kind, value, null)

    /**
     * The order is crossed: the second parameter, first, lands in primary, and the first
     * parameter, second, lands in secondary.
     */
    constructor(second: Any?, first: Any?, unused: Boolean, kind: Int) : this(kind, first, second)

    /**
     * Kind 15: secondary starts as an AtomicLong holding -1, and primary holds a telemetry logging
     * client built with a fixed API name.
     */
    constructor(context: Context) : this(15, null, null) {
        secondary = AtomicLong(-1L)
        val options = TelemetryLoggingOptions.builder().setApi("mlkit:vision").build()
        primary = TelemetryLogging.getClient(context, options)
    }

    /**
     * Kind 17: fetchSystemConfig reads the API from primary and the endpoint source from
     * secondary.
     */
    constructor(api: FeatureFlagsApi, environmentConfigProvider: ServerEndpoints) : this(17, api, environmentConfigProvider)

    constructor(pushNotificationRepository: PushNotificationRepository, support: PushSupport) : this(8, pushNotificationRepository, support)

    constructor(devicesRepository: DevicesRepository, actions: DeviceActions) : this(1, devicesRepository, actions)

    /**
     * Kind 12 builds the LiveData and future pair that getState, getResult and setState use. Any
     * other value builds the lock map and pool that releaseLock expects.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            12 -> {
                primary = MutableLiveData<OperationState>()
                secondary = SettableFuture.create<SuccessState>()
                // setState casts both slots, so it can only run after both are assigned above; it
                // posts IN_PROGRESS as the starting state.
                setState(WorkOperation.IN_PROGRESS)
            }
            else -> {
                primary = HashMap<String, WriteLock>()
                secondary = LockPool()
            }
        }
    }

    /**
     * Kind 13: acceptLegalDocument, checkCookieConsent and pendingDocumentUpdate all read
     * CorePreferences from primary.
     */
    constructor(preferences: CorePreferences, regionsRepository: RegionsRepository) : this(13, preferences, regionsRepository)

    /**
     * Kind 4: process runs the given strategies first and falls back to the trimmer in secondary.
     */
    constructor(strategies: Array<StackTraceProcessor>) : this(4, strategies, FallbackTrimmer(5))

    /**
     * Kind 23: every annotation loader member reads extension fields through the protocol in
     * primary and turns protos into values with the deserializer in secondary.
     */
    constructor(module: ModuleDescriptor, classLookup: ClassLookup, protocol: SerializerProtocol) : this(23, protocol, AnnotationDeserializer(module, classLookup))

    /**
     * Kind 10: deleteScene and clearCachedState use the edit repository in primary and the scenes
     * repository in secondary.
     */
    constructor(editScenesRepository: EditScenesRepository, scenesRepository: ScenesRepository) : this(10, editScenesRepository, scenesRepository)

    /**
     * Kind 25: secondary keeps the preference key that readKeyset reads. primary becomes the
     * default preferences when no file name is given, otherwise the named private file (mode 0).
     */
    constructor(context: Context, prefName: String?, fileName: String?) : this(25, null, prefName) {
        // The preferences are opened from the application context, so the holder does not keep the
        // passed context alive.
        val applicationContext = context.applicationContext
        if (fileName == null) {
            primary = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        } else {
            primary = applicationContext.getSharedPreferences(fileName, 0)
        }
    }

    /**
     * Kind 18: the capture result getters read secondary, and getTagBundle returns the empty
     * bundle placed in primary.
     */
    constructor(result: CaptureResult) : this(18, TagBundle.emptyBundle(), result)

    /**
     * Kind 9: moveDevicesAndDeleteRoom casts secondary to DevicesRepositoryImpl, so the repository
     * passed here must be that implementation.
     */
    constructor(homeRepository: HomeRepository, devicesRepository: DevicesRepository) : this(9, homeRepository, devicesRepository)

    constructor(qualities: List<*>, fallbackStrategy: FallbackStrategy) : this(21, null, null) {
        // At least one way to pick a quality must exist. An empty list with FallbackStrategy.NONE
        // throws IllegalArgumentException, while an empty list with any other strategy is
        // accepted.
        Preconditions.checkArgument(!qualities.isEmpty() || fallbackStrategy != FallbackStrategy.NONE,
                "No preferred quality and fallback strategy.")
        // Copying before wrapping means later changes to the caller's list do not show in this
        // holder or in toString.
        primary = Collections.unmodifiableList(ArrayList(qualities))
        secondary = fallbackStrategy
    }

    /**
     * Kind 20: the single animator is placed into a new AnimatorSet kept in secondary, and primary
     * stays null.
     */
    constructor(animator: Animator) : this(20, null, null) {
        val set = AnimatorSet()
        secondary = set
        set.play(animator)
    }

    /**
     * Serializes one binder call by hand, so the write order must match what the service reads:
     * interface token, callback binder, then each parcelable preceded by 1, which marks it as
     * present. Finally it sends transaction code 1. The task source is wrapped in the callback, so
     * the reply completes that task.
     */
    override fun accept(client: Any, source: Any) {
        val gmsClient: BaseClient<*> = client as ThreadNetworkClient
        val taskSource = source as TaskSource<*>
        val pFD: ResultCallbackStub = ResultCallbackStub(taskSource)
        val threadNetworkService = gmsClient.getService() as ThreadNetworkService
        val parcelImpl = Parcel.obtain()
        parcelImpl.writeInterfaceToken("com.google.android.gms.threadnetwork.internal.IThreadNetworkService")
        ParcelWriter.writeBinder(parcelImpl, pFD)
        parcelImpl.writeInt(1)
        (primary as ThreadRequest).writeToParcel(parcelImpl, 0)
        parcelImpl.writeInt(1)
        (secondary as ThreadOptions).writeToParcel(parcelImpl, 0)
        threadNetworkService.transact(parcelImpl, 1)
    }

    /**
     * Maps CONTROL_AE_STATE. A missing key returns UNKNOWN without logging. Searching (1) and
     * precapture (5) both count as SEARCHING, and any value outside 0 to 5 is logged and returns
     * UNKNOWN.
     */
    override fun getAeState(): AeState {
            val aeStateKey = (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE) ?: return AeState.UNKNOWN
            return when (val aeState: Int = aeStateKey) {
                0 -> AeState.INACTIVE
                1, 5 -> AeState.SEARCHING
                2 -> AeState.CONVERGED
                3 -> AeState.LOCKED
                4 -> AeState.FLASH_REQUIRED
                else -> {
                    Logger.e("C2CameraCaptureResult", "Undefined ae state: $aeStateKey")
                    AeState.UNKNOWN
                }
            }
        }

    /**
     * Maps CONTROL_AF_STATE. Passive scan (1) and active scan (3) both count as SCANNING. A
     * missing key returns UNKNOWN silently, while values above 6 are logged first.
     */
    override fun getAfState(): AfState {
            val afStateKey = (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE) ?: return AfState.UNKNOWN
            return when (val afState: Int = afStateKey) {
                0 -> AfState.INACTIVE
                1, 3 -> AfState.SCANNING
                2 -> AfState.PASSIVE_FOCUSED
                4 -> AfState.LOCKED_FOCUSED
                5 -> AfState.LOCKED_NOT_FOCUSED
                6 -> AfState.PASSIVE_NOT_FOCUSED
                else -> {
                    Logger.e("C2CameraCaptureResult", "Undefined af state: $afStateKey")
                    AfState.UNKNOWN
                }
            }
        }

    /**
     * Maps CONTROL_AWB_STATE, with the Camera2 searching state (1) reported as METERING. A missing
     * key returns UNKNOWN silently, while values above 3 are logged.
     */
    override fun getAwbState(): AwbState {
            val awbStateKey = (secondary as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE) ?: return AwbState.UNKNOWN
            return when (val awbState: Int = awbStateKey) {
                0 -> AwbState.INACTIVE
                1 -> AwbState.METERING
                2 -> AwbState.CONVERGED
                3 -> AwbState.LOCKED
                else -> {
                    Logger.e("C2CameraCaptureResult", "Undefined awb state: $awbStateKey")
                    AwbState.UNKNOWN
                }
            }
        }
    override fun getAfMode(): AfMode {
        // A missing key returns UNKNOWN without logging. Off and EDOF (5) count as off, auto and
        // macro as manual auto, and both continuous modes as continuous.
        val afModeKey = (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_MODE) ?: return AfMode.UNKNOWN
        return when (afModeKey) {
            0, 5 -> AfMode.OFF
            1, 2 -> AfMode.ON_MANUAL_AUTO
            3, 4 -> AfMode.ON_CONTINUOUS_AUTO
            else -> {
                Logger.e("C2CameraCaptureResult", "Undefined af mode: $afModeKey")
                AfMode.UNKNOWN
            }
        }
    }

    override fun getAeMode(): AeMode {
        // Camera2's AE modes 0 to 5 in their order; anything else, or no value, is UNKNOWN.
        return when ((secondary as CaptureResult).get(CaptureResult.CONTROL_AE_MODE)) {
            0 -> AeMode.OFF
            1 -> AeMode.ON
            2 -> AeMode.ON_AUTO_FLASH
            3 -> AeMode.ON_ALWAYS_FLASH
            4 -> AeMode.ON_AUTO_FLASH_REDEYE
            5 -> AeMode.ON_EXTERNAL_FLASH
            else -> AeMode.UNKNOWN
        }
    }

    override fun getAwbMode(): AwbMode {
        // Camera2's AWB modes 0 to 8 in their order; anything else, or no value, is UNKNOWN.
        return when ((secondary as CaptureResult).get(CaptureResult.CONTROL_AWB_MODE)) {
            0 -> AwbMode.OFF
            1 -> AwbMode.AUTO
            2 -> AwbMode.INCANDESCENT
            3 -> AwbMode.FLUORESCENT
            4 -> AwbMode.WARM_FLUORESCENT
            5 -> AwbMode.DAYLIGHT
            6 -> AwbMode.CLOUDY_DAYLIGHT
            7 -> AwbMode.TWILIGHT
            8 -> AwbMode.SHADE
            else -> AwbMode.UNKNOWN
        }
    }

    override fun getCaptureResult(): CaptureResult =
            (secondary as CaptureResult)

    /**
     * Kind 18 always holds the empty tag bundle that its constructor put here.
     */
    override fun getTagBundle(): TagBundle =
            primary as TagBundle

    override fun getFlashState(): FlashState {
            val flashState1 = (secondary as CaptureResult).get(CaptureResult.FLASH_STATE) ?: return FlashState.UNKNOWN
            return when (val i: Int = flashState1) {
                // Unavailable (0) and charging (1) give NONE, ready gives READY, and fired or
                // partial give FIRED. A missing or unknown value gives UNKNOWN.
                0, 1 -> FlashState.NONE
                2 -> FlashState.READY
                3, 4 -> FlashState.FIRED
                else -> {
                    Logger.e("C2CameraCaptureResult", "Undefined flash state: $flashState1")
                    FlashState.UNKNOWN
                }
            }
        }
    /**
     * Returns -1 when the result carries no sensor timestamp.
     */
    override fun getTimestamp(): Long =
            (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1

    /**
     * Runs the interface's default population first, then adds or overwrites fields from the
     * Camera2 result. Each field is written only when its key is present.
     */
    override fun populateExifData(builder: ExifBuilder) {
        val result = secondary as CaptureResult
        super<CaptureResultView>.populateExifData(builder)
        // Only the orientation read is guarded: a BufferUnderflowException there is logged, and
        // the remaining fields are still filled in.
        try {
            val orientation = result.get(CaptureResult.JPEG_ORIENTATION)
            if (orientation != null) {
                builder.setOrientationDegrees(orientation)
            }
        } catch (e: BufferUnderflowException) {
            Logger.w("C2CameraCaptureResult", "Failed to get JPEG orientation.")
        }
        val exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME)
        if (exposureTime != null) {
            // Exposure time arrives in nanoseconds and is written in seconds; for example,
            // 10,000,000 ns becomes "0.01".
            builder.setAttribute("ExposureTime",
                    (exposureTime.toDouble() / TimeUnit.SECONDS.toNanos(1L)).toString())
        }
        val aperture = result.get(CaptureResult.LENS_APERTURE)
        if (aperture != null) {
            builder.setAttribute("FNumber", aperture.toString())
        }
        val sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY)
        if (sensitivity != null) {
            val boost = result.get(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST)
            // The boost is a percentage turned into a whole factor before multiplying; for
            // example, sensitivity 100 with boost 200 gives 100 * 2 = 200, and boost 100 leaves it
            // at 100.
            val iso = if (boost != null) sensitivity * (boost / 100.0f).toInt() else sensitivity
            builder.setAttribute("SensitivityType", 3.toString())
            // The value is capped at 65535 before it is written.
            builder.setAttribute("PhotographicSensitivity", Math.min(65535, iso).toString())
        }
        val focalLength = result.get(CaptureResult.LENS_FOCAL_LENGTH)
        if (focalLength != null) {
            builder.setFocalLength(focalLength)
        }
        val awbMode = result.get(CaptureResult.CONTROL_AWB_MODE)
        if (awbMode != null) {
            // AWB mode 0 (off) selects one ordinal and every other mode selects the other. Ordinal
            // 0 (AUTO) writes "0" and ordinal 1 (MANUAL) writes "1".
            val whiteBalance = (if (awbMode == 0) WhiteBalanceMode.MANUAL else WhiteBalanceMode.AUTO).ordinal
            builder.setAttribute("WhiteBalance",
                    whiteBalance.toString())
        }
    }

    /**
     * Only kind 5 reacts: it hands result code 0 with the surface in secondary to the consumer in
     * primary. Other kinds ignore success.
     */
    override fun onSuccess(result: Any?) {
        when (this.kind) {
            5 -> {
                val acceptor = primary as ResultConsumer<Any?>
                acceptor.accept(SurfaceResult.of(0, secondary as Surface))
            }
        }
    }

    /**
     * For kind 5, only a cancelled surface request is accepted; any other error makes checkState
     * throw before the consumer hears anything. Cancellation is reported as code 1 with the
     * surface. Every other kind rethrows the error wrapped in IllegalStateException.
     */
    override fun onFailure(err: Throwable) {
        when (this.kind) {
            5 -> {
                Preconditions.checkState(err is RequestCancelledException, "Camera surface session should only fail with request " +
                        "cancellation. Instead failed due to:\n$err")
                (primary as ResultConsumer<Any?>).accept(SurfaceResult.of(1, secondary as Surface))
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", err)
        }
    }

    override fun process(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Only traces deeper than 1024 frames are trimmed.
        if (elements.size <= 1024) {
            return elements
        }
        // Trimming needs at least one strategy in primary once a trace exceeds 1024 frames,
        // because the loop below reads index 0.
        @Suppress("UNCHECKED_CAST")
        val strategies = primary as Array<StackTraceProcessor>
        var trimmed = elements
        // The loop makes one pass, using the first strategy only.
        for (i in 0 until 1) {
            val strategy = strategies[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.process(elements)
        }
        // Whatever is still over 1024 goes to the fallback trimmer; for example, 3000 frames cut
        // to 1500 by the strategy are trimmed again, while a cut to 900 is returned as is.
        return if (trimmed.size > 1024) (secondary as FallbackTrimmer).process(trimmed) else trimmed
    }

    /**
     * Reads the enum entry annotation extension. A proto without it gives an empty list, and each
     * annotation is resolved against the container's name table.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        val list = proto.getExtension((primary as SerializerProtocol).enumEntryAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * The class proto's annotations are copied into an ArrayList sized to match, so no regrowth
     * happens while mapping.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadClassAnnotations(container: ProtoContainer.Class): ArrayList<Any?> {
        val extension = (primary as SerializerProtocol).classAnnotation
        val list = container.classProto.getExtension(extension) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * Value parameter annotations come straight from the parameter proto's extension; the callable
     * and its kind do not change the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadValueParameterAnnotations(
            container: ProtoContainer,
            callableProto: ExtendableMessage,
            kind: AnnotatedCallableKind,
            parameterIndex: Int,
            proto: ValueParameterProto
    ): List<Any?> {
        val list = proto.getExtension((primary as SerializerProtocol).parameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.map { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * Gives an empty list for every property.
     */
    override fun loadPropertyBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return emptyList<AnnotationProto>().map { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * The proto type picks the extension: constructor, function, or property. For a property, the
     * callable kind's ordinal picks property (1), getter (2) or setter (3); ordinal 0 with a
     * property proto throws, as does any other proto type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: AnnotatedCallableKind): List<Any?> {
        val protocol: ProtocolBase = primary as SerializerProtocol
        val list: List<AnnotationProto>?
        if (proto is ConstructorProto) {
            list = proto.getExtension(protocol.constructorAnnotation) as List<AnnotationProto>?
        } else if (proto is FunctionProto) {
            list = proto.getExtension(protocol.functionAnnotation) as List<AnnotationProto>?
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            list = when (kind.ordinal) {
                1 -> proto.getExtension(protocol.propertyAnnotation) as List<AnnotationProto>?
                2 -> proto.getExtension(protocol.propertyGetterAnnotation) as List<AnnotationProto>?
                3 -> proto.getExtension(protocol.propertySetterAnnotation) as List<AnnotationProto>?
                else -> throw IllegalStateException("Unsupported callable kind with property proto")
            }
        }
        val annotations = list ?: emptyList()
        return annotations.map { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * No default values are loaded; every call returns null.
     */
    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        return null
    }

    /**
     * A function proto passes straight through. A property proto is accepted only with ordinals 1
     * to 3, and any other proto type throws. Every accepted case returns an empty list.
     */
    override fun loadExtensionReceiverParameterAnnotations(container: ProtoContainer, proto: ExtendableMessage, kind: AnnotatedCallableKind): List<Any?> {
        if (proto is FunctionProto) {
            // nothing is stored for function receivers
        } else {
            if (proto !is PropertyProto) {
                throw IllegalStateException("Unknown message: $proto")
            }
            val ordinal = kind.ordinal
            if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
                // The name comes from ordinal + 1 in the order FUNCTION, PROPERTY,
                // PROPERTY_GETTER, PROPERTY_SETTER, so ordinal 0 reports "FUNCTION".
                val kindName = when (kind.ordinal + 1) {
                    1 -> "FUNCTION"
                    2 -> "PROPERTY"
                    3 -> "PROPERTY_GETTER"
                    4 -> "PROPERTY_SETTER"
                    else -> "null"
                }
                throw IllegalStateException(
                        "Unsupported callable kind with property proto for receiver annotations: $kindName")
            }
        }
        return emptyList<AnnotationProto>().map { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * Gives an empty list for every property.
     */
    override fun loadPropertyDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return emptyList<AnnotationProto>().map { (secondary as AnnotationDeserializer).deserializeAnnotation(it, container.nameResolver) }
    }

    /**
     * With no container available, the caller's name resolver decodes the type parameter's
     * annotations.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((primary as SerializerProtocol).typeParameterAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { (secondary as AnnotationDeserializer).deserializeAnnotation(it, nameResolver) }
    }

    /**
     * Type annotations also use the caller's resolver and come back in a list sized to match.
     */
    @Suppress("UNCHECKED_CAST")
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        val list = proto.getExtension((primary as SerializerProtocol).typeAnnotation) as List<AnnotationProto>?
        val annotations = list ?: emptyList()
        return annotations.mapTo(ArrayList(annotations.size)) { (secondary as AnnotationDeserializer).deserializeAnnotation(it, nameResolver) }
    }

    /**
     * A property with no compile-time value gives null. Otherwise the stored value is resolved
     * against the expected type and the container's names.
     */
    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: TypeRef): Any? {
        val value = ProtoBufUtilKt.getExtensionOrNull(proto, (primary as SerializerProtocol).compileTimeValue)
        return if (value == null) null else (secondary as AnnotationDeserializer).resolveValue(expectedType, value, container.nameResolver)
    }

    override fun loadAnnotation(proto: AnnotationProto, nameResolver: NameResolver): Any =
            (secondary as AnnotationDeserializer).deserializeAnnotation(proto, nameResolver)

    // Context parameters carry their annotations the way value parameters do; none without a proto.
    override fun loadContextParameterAnnotations(
            container: ProtoContainer,
            callableProto: ExtendableMessage,
            kind: AnnotatedCallableKind,
            parameterIndex: Int,
            proto: ValueParameterProto?
    ): List<Any?> = proto?.let { loadValueParameterAnnotations(container, callableProto, kind, parameterIndex, it) } ?: emptyList()

    /**
     * Only kind 21 has its own text, listing the preferred qualities and the fallback strategy;
     * other kinds use the default.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> "QualitySelector{preferredQualities=" + (primary as List<*>) + ", fallbackStrategy=" +
                    (secondary as FallbackStrategy) + "}"
            else -> super.toString()
        }
    }

    /**
     * Marks every span slot as -1 (unassigned) and drops the full-span item list; a holder with no
     * array only loses the list.
     */
    fun clear() {
        val data = primary as IntArray?
        if (data != null) {
            Arrays.fill(data, -1)
        }
        secondary = null
    }

    /**
     * The first allocation holds at least 11 slots; for example, position 3 gives max(3, 10) + 1 =
     * 11. Later growth doubles the size until position fits, so 11 slots and position 30 give 22,
     * then 44. New slots are filled with -1.
     */
    fun ensureSize(position: Int) {
        val data = primary as IntArray?
        if (data == null) {
            val created = IntArray(Math.max(position, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
        } else if (position >= data.size) {
            var length = data.size
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            primary = grown
            System.arraycopy(data, 0, grown, 0, data.size)
            Arrays.fill(grown, data.size, grown.size, -1)
        }
    }

    /**
     * Any failure, including from the endpoint lookup, is logged and replaced by a default
     * SystemConfigDTO, so callers always get a config.
     */
    suspend fun fetchSystemConfig(): SystemConfigDTO {
        val api = primary as FeatureFlagsApi
        val result = runCatching {
            // A stored config_address (scheme, host, port) takes the environment's static host's place.
            val environment = (secondary as ServerEndpoints).let { it.preferencesRepository.configAddress?.trimEnd('/').orEmpty() + it.featureFlagsPath() }
            api.getNetworkFeatureFlags(environment)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.tree.error(error, "Unable to get remote System Configs")
        }
        return result.getOrNull() ?: SystemConfigDTO()
    }

    /**
     * The first call reads the discovery service's metadata and caches a name-to-class map in
     * secondary, and later calls reuse it. A failed read caches an empty map, so it is never
     * retried on this holder.
     */
    fun getBackendFactory(name: String): CctBackendFactory? {
        if (secondary == null) {
            val context = primary as Context
            var bundle: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    val serviceInfo = packageManager.getServiceInfo(
                            ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val backends: Map<String, String>
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                // Only String values under keys starting with "backend:" count. Each
                // comma-separated name maps to the key with those 8 characters removed; for
                // example, "backend:pkg.Impl" with " a, ,b" maps a and b to pkg.Impl and skips the
                // blank entry.
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val backendName = part.trim()
                            if (backendName.isNotEmpty()) {
                                found[backendName] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            secondary = backends
        }
        // An unknown name returns null without logging.
        val className = (secondary as Map<*, *>)[name] as String? ?: return null
        // The class must extend CctBackendFactory and have a no-argument constructor. Reflection
        // failures are logged and return null, while a class of the wrong type makes asSubclass
        // throw ClassCastException, which is not caught here.
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                    .getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }
        return null
    }

    fun getTagsForWorkSpecId(id: String?): ArrayList<String?> {
        // The query has one bound argument. A null id binds SQL NULL, and since "=" never matches
        // NULL, it returns an empty list.
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val database: WorkDatabase = primary as WorkDatabase_Impl
        // Room requires this check before a blocking query, so a call made inside a suspending
        // transaction fails here.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = database.query(query, null)
        // The cursor is closed and the query returned to Room's pool even if reading rows throws;
        // the query must not be used after release.
        return try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Callers on the JVM see this as deleteRoom.
     */
    @JvmName("deleteRoom")
    suspend fun moveDevicesAndDeleteRoom(roomId: String, targetRoomId: String): Result<Unit> {
        val home = primary as HomeRepository
        // A missing session or token, and then a missing API, each end in a failed Result before
        // any network call.
        val accessToken = home.currentSession()?.accessToken()
                ?: return Result.failure(IllegalStateException("no auth"))
        val api: HubApi = home.currentSession()?.api
                ?: return Result.failure(IllegalStateException("no api"))
        val moveResult = runCatching {
            // Takes the devices in the room plus the members of each device set, and removes
            // duplicate ids. For example, a set device holding members X and Y sends its own id
            // plus X and Y once each.
            val roomDevices = (secondary as DevicesRepositoryImpl).devices.filter { it.room?.id == roomId }
            val allDevices = roomDevices.flatMap { device -> (device.deviceSetDevices ?: emptyList()) + device }
            val deviceIds = allDevices.map { it.id }.distinct().toTypedArray()
            api.moveRoomDevices(accessToken, targetRoomId, mapOf("deviceIds" to deviceIds))
        }
        // The room is deleted only after the move succeeds; a move error is returned as is, and
        // the room stays.
        val moveError = moveResult.exceptionOrNull()
        if (moveError != null) {
            return Result.failure(moveError)
        }
        return runCatching<Unit> {
            api.deleteRoom(accessToken, roomId)
        }
    }

    /**
     * The edit state is cleared only after the delete returns; if it throws, the error becomes the
     * failed Result and the edit copy stays.
     */
    suspend fun deleteScene(sceneId: String): Result<Unit> {
        return runCatching {
            (secondary as ScenesRepository).delete(sceneId)
            val editScenes = primary as EditScenesRepository
            editScenes.currentScene = null
            editScenes.sceneState.update { null }
        }
    }

    /**
     * Drops the edit copy of the hub scene [sceneId] (kinds 0 and 10, the scene edit repository) when it is the scene
     * being edited, so its next edit starts from the hub's scene (PlaylistReassigner, after a remote's playlist moved).
     * A null id (no scene found) clears nothing.
     */
    @JvmName("clearCachedState")
    suspend fun clearCachedState(sceneId: String?): Result<Unit> {
        return runCatching {
            val editScenes = primary as EditScenesRepository
            val edited = editScenes.sceneState.value?.id
            // An open/close sensor scene holds two hub ids, so a match on either one counts as the
            // edited scene.
            val isEdited = when (edited) {
                is scene.BasicSceneId -> edited.id == sceneId
                is scene.OpenCloseSensorId -> sceneId != null && (edited.openId == sceneId || edited.closeId == sceneId)
                null -> false
            }
            if (sceneId != null && isEdited) {
                editScenes.currentScene = null
                editScenes.sceneState.update { null }
            }
        }
    }

    // The operation's state as the work runtime reports it: IN_PROGRESS until setState marks an end.
    @Suppress("UNCHECKED_CAST")
    override fun getState(): LiveData<OperationState> = primary as MutableLiveData<OperationState>

    // Completes with SUCCESS, or fails with a FAILURE's throwable.
    @Suppress("UNCHECKED_CAST")
    override fun getResult(): ListenableFuture<SuccessState> = secondary as SettableFuture<SuccessState>

    /**
     * Each state is posted to the LiveData, which may be done from any thread and reaches
     * observers later. SUCCESS also completes the future and FAILURE fails it with its throwable,
     * while IN_PROGRESS only updates the LiveData. The future keeps the first outcome it receives.
     */
    fun setState(state: OperationState) {
        (primary as MutableLiveData<OperationState>).postValue(state)
        val isSuccess = state is SuccessState
        val future = secondary as SettableFuture<SuccessState>
        if (isSuccess) {
            future.set(state as SuccessState)
        } else if (state is FailureState) {
            future.setException(state.throwable)
        }
    }

    /**
     * Opens count empty slots at position and pushes the following spans right. Slots at or past
     * the array end are not touched. Example: 11 slots, position 2, count 3: the 6 entries at 2..7
     * move to 5..10, the old 8..10 drop off, and 2..4 become -1.
     */
    fun offsetForAddition(position: Int, count: Int) {
        val data = primary as IntArray?
        if (data != null && position < data.size) {
            val end = position + count
            ensureSize(end)
            // The array is read again because ensureSize may have replaced it, and a copy into the
            // old array would be lost.
            val grown = primary as IntArray
            System.arraycopy(grown, position, grown, end, grown.size - position - count)
            Arrays.fill(primary as IntArray, position, end, -1)
            val items = secondary as ArrayList<*>?
            if (items != null) {
                // Each full-span item at or after position moves up by count; earlier items keep
                // their place.
                for (i in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[i] as q0_2
                    val itemPosition = item.mPosition
                    if (itemPosition >= position) {
                        item.mPosition = itemPosition + count
                    }
                }
            }
        }
    }

    /**
     * Removes count slots at position and pulls the following spans left. Example: 11 slots,
     * position 2, count 3: entries 5..10 move to 2..7, and 8..10 become -1.
     */
    fun offsetForRemoval(position: Int, count: Int) {
        val data = primary as IntArray?
        if (data != null && position < data.size) {
            val end = position + count
            ensureSize(end)
            val grown = primary as IntArray
            System.arraycopy(grown, end, grown, position, grown.size - position - count)
            val shrunk = primary as IntArray
            Arrays.fill(shrunk, shrunk.size - count, shrunk.size, -1)
            val items = secondary as ArrayList<*>?
            if (items != null) {
                // The list is walked backwards so removeAt does not shift items still to be
                // visited. Items inside the removed range are dropped, and those at or after its
                // end move down by count.
                for (i in items.size - 1 downTo 0) {
                    val item = (secondary as ArrayList<*>)[i] as q0_2
                    val itemPosition = item.mPosition
                    if (itemPosition >= position) {
                        if (itemPosition < end) {
                            (secondary as ArrayList<*>).removeAt(i)
                        } else {
                            item.mPosition = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses out a constraintset and stores it under its id.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val cs = ConstraintGroup()
        val count = parser.attributeCount
        for (i in 0 until count) {
            // Only the first id attribute is used: after it the whole set is parsed and stored,
            // and the loop breaks. A tag with no id attribute stores nothing.
            if ("id" != parser.getAttributeName(i)) {
                continue
            }
            val attrValue: String = parser.getAttributeValue(i)
            var id: Int
            // A resource form such as "@+id/name" is looked up by the text after the slash in this
            // package.
            if (attrValue.contains("/")) {
                val name = attrValue.substring(attrValue.indexOf('/') + 1)
                id = context.resources.getIdentifier(name, "id", context.packageName)
            } else {
                id = -1
            }
            // An id without a slash is read as a number from its second character onward; for
            // example, "#12" gives 12, and non-digits throw NumberFormatException.
            if (id == -1) {
                if (attrValue.length > 1) {
                    id = attrValue.substring(1).toInt()
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id")
                }
            }
            try {
                var eventType = parser.eventType
                var chainParams: ConstraintEntry? = null
                // Parsing runs from the parser's current event until the document ends or the
                // closing ConstraintSet tag arrives.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    when (eventType) {
                        XmlPullParser.START_DOCUMENT -> parser.name
                        XmlPullParser.START_TAG -> {
                            val tagName: String = parser.name
                            when (tagName) {
                                "Constraint" -> chainParams =
                                        cs.fillFromAttributeList(context, Xml.asAttributeSet(parser), false)
                                "Guideline" -> {
                                    chainParams = cs.fillFromAttributeList(context, Xml.asAttributeSet(parser), false)
                                    chainParams!!.layout.mIsGuideline = true
                                }
                                "Barrier" -> {
                                    chainParams = cs.fillFromAttributeList(context, Xml.asAttributeSet(parser), false)
                                    chainParams!!.layout.mHelperType = 1
                                }
                                "PropertySet" -> {
                                    // PropertySet, Transform, Layout, Motion and CustomAttribute
                                    // only make sense inside an open entry; outside one they throw
                                    // with the parser's line number.
                                    if (chainParams == null) {
                                        throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    chainParams.propertySet.fillFromAttributeList(context, Xml.asAttributeSet(parser))
                                }
                                "Transform" -> {
                                    if (chainParams == null) {
                                        throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    chainParams.transform.fillFromAttributeList(context, Xml.asAttributeSet(parser))
                                }
                                "Layout" -> {
                                    if (chainParams == null) {
                                        throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    chainParams.layout.fillFromAttributeList(context, Xml.asAttributeSet(parser))
                                }
                                "Motion" -> {
                                    if (chainParams == null) {
                                        throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    chainParams.motion.fillFromAttributeList(context, Xml.asAttributeSet(parser))
                                }
                                "CustomAttribute" -> {
                                    if (chainParams == null) {
                                        throw RuntimeException(
                                                "XML parser error must be within a Constraint " + parser.lineNumber
                                        )
                                    }
                                    CustomAttributes.parse(context, parser, chainParams.mCustomConstraints)
                                }
                            }
                        }
                        XmlPullParser.END_TAG -> {
                            val lastTagName: String = parser.name
                            if ("ConstraintSet" == lastTagName) {
                                break
                            }
                            // An end tag named Constraint or Guideline, in any letter case, stores
                            // the open entry under its view id.
                            if (lastTagName.equals(
                                            "Constraint",
                                            ignoreCase = true
                                    ) || lastTagName.equals("Guideline", ignoreCase = true)
                            ) {
                                cs.mConstraints[chainParams!!.mViewId] = chainParams
                                chainParams = null
                            }
                        }
                    }
                    eventType = parser.next()
                }
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            @Suppress("UNCHECKED_CAST")
            (secondary as SparseArray<ConstraintGroup>).put(id, cs)
            break
        }
    }

    /**
     * Kind 25 only.
     */
    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeyset(): ByteArray {
        val prefName = secondary as String
        try {
            // A missing key throws FileNotFoundException. A non-string value at the key (getString
            // throws ClassCastException) or bad hex both become CharConversionException.
            val value = (primary as SharedPreferences).getString(prefName, null)
                    ?: throw FileNotFoundException("can't read keyset; the pref value $prefName does not exist")
            return Hex.decode(value)
        } catch (e: ClassCastException) {
            throw CharConversionException("can't read keyset; the pref value $prefName is not a valid hex string")
        } catch (e: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value $prefName is not a valid hex string")
        }
    }

    /**
     * Counts one thread out of the lock for key. The last one out removes the entry and offers it
     * back to the pool, which keeps at most 10 entries. A key with no entry, or with a count
     * already below 1, fails.
     */
    fun releaseLock(key: String) {
        val lock: WriteLock
        // The holder's monitor guards the map and the counts, and the pool's own list is locked
        // separately while it is updated.
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            val locks = primary as HashMap<String, WriteLock>
            val temp = locks[key]
            Guard.checkNotNull(temp, "Argument must not be null")
            lock = temp as WriteLock
            val interestedThreads = lock.interestedThreads
            if (interestedThreads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: " + key +
                        ", interestedThreads: " + lock.interestedThreads)
            }
            lock.interestedThreads = interestedThreads - 1
            if (lock.interestedThreads == 0) {
                val removed = locks.remove(key) as WriteLock
                check(!(removed != lock)) { "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $key" }
                val pool = secondary as LockPool
                synchronized(pool.pool) {
                    if (pool.pool.size < 10) {
                        pool.pool.offer(removed)
                    }
                }
            }
        }
        // The lock is released after leaving the monitor, so a thread blocked on it does not also
        // hold up other keys' bookkeeping.
        lock.lock.unlock()
    }

    /**
     * Kind 16: releases the file lock first, then closes its channel; an IOException from either
     * is logged and ignored.
     */
    fun release() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Without a stored region code nothing is recorded. Lowercasing with Locale.ROOT keeps the key
     * the same whatever the device language is.
     */
    fun acceptLegalDocument(documentType: DocumentType, version: Int) {
        val preferences = primary as CorePreferences
        val codeFromAcceptedTerms = preferences.getCodeFromAcceptedTerms()
        if (codeFromAcceptedTerms != null) {
            val region = codeFromAcceptedTerms.lowercase(Locale.ROOT)
            preferences.setLegalDocumentAcceptedVersion(documentType, region, version)
        }
    }

    /** The consent and region screens' name for [acceptLegalDocument]. */
    fun storeLegalDocumentVersion(documentType: DocumentType, documentId: Int) = acceptLegalDocument(documentType, documentId)

    companion object {
        @JvmStatic
        fun checkCookieConsent(privacyGatewayManager: TaggedHolder, daysBack: Int): Pair<Boolean, Int> {
            val now = Instant.now().toEpochMilli()
            val preferences = privacyGatewayManager.primary as CorePreferences
            val elapsed = now - preferences.cookiePolicyLastAccepted
            val unit = DurationUnit.DAYS
            val calculatedDaysBetween = (elapsed - daysBack.toDuration(unit).inWholeMilliseconds)
                    .toDuration(DurationUnit.MILLISECONDS).toLong(unit)
            val limit = daysBack.toDuration(unit).inWholeMilliseconds
            // The clock is read again here, so the expiry test and the day count use two separate
            // now values.
            val sinceAccepted = Instant.now().toEpochMilli() - preferences.cookiePolicyLastAccepted
            val hasExpired = limit < sinceAccepted
            val shouldReDisplay = preferences.areCookiesAccepted() && hasExpired
            return Pair(shouldReDisplay, calculatedDaysBetween.toInt())
        }

        @JvmStatic
        fun acquireLock(context: Context): TaggedHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return TaggedHolder(16, channel, lock)
            } catch (e: Throwable) {
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun fromQualities(qualities: List<*>, fallbackStrategy: FallbackStrategy): TaggedHolder {
            Preconditions.checkNotNull(qualities, "qualities cannot be null")
            Preconditions.checkArgument(!qualities.isEmpty(), "qualities cannot be empty")
            for (quality in qualities) {
                val contains = Quality.QUALITIES.contains(quality as Quality)
                Preconditions.checkArgument(contains, "qualities contain invalid quality: $quality")
            }
            return TaggedHolder(qualities, fallbackStrategy)
        }

        @JvmStatic
        fun pendingDocumentUpdate(
                holder: TaggedHolder,
                dto: RegionInventoryTopicDTO?,
                type: DocumentType
        ): Triple<*, *, *>? {
            var update: Triple<*, *, *>? = null
            if (dto != null) {
                val version = dto.language?.version
                if (version != null) {
                    val preferences = holder.primary as CorePreferences
                    if (type != DocumentType.Analytics || preferences.areCookiesAccepted()) {
                        val codeFromAcceptedTerms = preferences.getCodeFromAcceptedTerms()
                        if (codeFromAcceptedTerms != null) {
                            val region = codeFromAcceptedTerms.lowercase(Locale.ROOT)
                            val acceptedVersion = preferences.getLegalDocumentAcceptedVersion(type, region)
                            if (acceptedVersion == null) {
                                preferences.setLegalDocumentAcceptedVersion(type, region, version)
                            } else if (version > acceptedVersion) {
                                update = Triple(dto.language?.link, version, dto.forcedUpdate)
                            }
                        }
                    }
                }
            }
            return update
        }
    }
}
