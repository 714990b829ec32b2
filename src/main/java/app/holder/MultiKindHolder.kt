@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.holder

import android.content.Context
import android.media.MediaCodecInfo
import android.view.View
import android.widget.TextView
import annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as AnnotationSet
import app.animation.KeyframeSource
import com.google.android.gms.common.internal.Preconditions as PreconditionChecks
import androidx.camera.video.internal.encoder.InvalidConfigException as SceneEditorViewModel
import androidx.compose.foundation.interaction.PressInteraction.Press as AppConfigurator
import androidx.compose.material3.ButtonColors
import app.device.ComponentProvider
import app.device.ServiceAppComponents
import app.device.SetSpeakerVolume
import app.device.SettingsItem
import app.device.WorkerComponent
import app.dispatch5.ValueSource
import app.drawing.DrawScope
import app.effects.ApplianceConfig
import app.effects.DeviceViewHolder
import app.geometry.SizeMath
import app.graphics.ColorValue
import app.insets.InsetsHelper
import com.airbnb.lottie.value.Keyframe
import app.loader.DataSourceProvider
import app.loader.DefaultRequestFactory
import app.loader.ProviderContext
import app.loader.RequestFactory
import app.loader.RequestSource
import app.monitor.Monitor
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassRef
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import app.net.AddressUtils
import androidx.fragment.app.SpecialEffectsController.Operation
import androidx.compose.runtime.MutableState
import app.scenes.SceneRepository
import kotlinx.coroutines.CoroutineScope
import app.scopes.TypedValue
import app.state.StateValue
import app.studio.StudioViewModel
import app.tasks.HolderTask
import app.text.PrefixConcat
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TriggerItem
import app.ui.compose5.LazyFactory
import app.ui2.ScreenComposables
import app.util.Utils
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as LiteralValue
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import app.visitor.ArrayVisitor
import com.google.crypto.tink.shaded.protobuf.MessageLite
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.bumptech.glide.load.engine.bitmap_recycle.Poolable as PooledItem
import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects

/**
 * Provides a base implementation for a typed holder.
 */
abstract class MultiKindHolder : DataSourceProvider, ArrayVisitor, ValueSource, TypedValue, ComponentProvider, KeyframeSource, Annotated {
    /**
     * Selects what kind of value the holder keeps.
     */
    @JvmField
    val kind: Int

    /**
     * Returns the holder's value.
     *
     * @return The holder's value.
     */
    @JvmField
    var value: Any? = null

    /**
     * Creates a holder whose value container is chosen by the kind.
     */
    constructor(kind: Int) {
        // Each kind decides the class of value, and every accessor below casts value to the class
        // its kind uses. Calling a method that belongs to another kind throws ClassCastException.
        this.kind = kind
        when (kind) {
            2 -> value = ArrayList<String>()
            9 -> value = LazyFactory.create(HolderTask(this, 0))
            11 -> value = HashMap<Any?, Any?>()
            // Kind 12 leaves value null until something assigns it.
            12 -> {}
            else -> {
                Utils.CHARS
                // Any unlisted kind gets a pool of PooledItem whose size limit of 20 is enforced
                // in release.
                value = ArrayDeque<PooledItem>(20)
            }
        }
    }

    constructor(view: TextView) {
        kind = 15
        value = view
    }

    constructor(annotations: AnnotationSet) {
        kind = 13
        value = annotations
    }

    constructor(type: TriggerItem) {
        kind = 5
        value = type
    }

    @Throws(SceneEditorViewModel::class)
    constructor(info: MediaCodecInfo, mime: String) {
        kind = 7
        try {
            val capabilitiesForType = info.getCapabilitiesForType(mime)
            // A null capability set becomes a RuntimeException here, so it is wrapped with the
            // mime type like any other lookup failure.
            Objects.requireNonNull(capabilitiesForType)
            value = capabilitiesForType
        } catch (e: RuntimeException) {
            throw SceneEditorViewModel(PrefixConcat.concat("Unable to get CodecCapabilities for mime: ", mime), e)
        }
    }

    constructor(operation: Operation) {
        kind = 4
        value = operation
    }

    override fun onLiteral(literal: LiteralValue) {
    }

    override fun onEntry(owner: ClassRef, name: SimpleName) {
    }

    override fun getValues(): MutableList<*>? {
        // A null value returns null rather than failing the cast.
        return value as MutableList<*>?
    }

    override fun isStatic(): Boolean {
        val l: MutableList<*> = value as MutableList<*>
        // Two or more entries are never static. A single entry is static only if its value is
        // fixed.
        return l.isEmpty() || l.size == 1 && (l.get(0) as ValueEntry).hasFixedValue()
    }

    override fun onNested(owner: ClassRef?): ArgumentVisitor? {
        return null
    }

    override fun createFactory(w: ProviderContext): RequestFactory {
        return DefaultRequestFactory((value as RequestSource), 2)
    }

    /**
     * A service application holder.
     *
     * @param components The service components.
     */
    constructor(components: ServiceAppComponents?) {
        kind = 6
        // Null components are rejected here, so the accessors can rely on value being set.
        PreconditionChecks.checkNotNull(components)
        value = components
    }

    override fun getContext(): Context? {
        return (value as ServiceAppComponents).context
    }

    override fun getRepository(): SceneRepository? {
        return (value as ServiceAppComponents).repository
    }

    override fun getWorker(): WorkerComponent {
        val worker = (value as ServiceAppComponents).worker
        // The worker must be active before it is handed out, and the same holds for the speaker
        // volume below.
        ServiceAppComponents.requireActive(worker)
        return worker
    }

    override fun complete() {
        // The strings collected by addValue are passed on as an array, in the order they were
        // added.
        setValues((value as ArrayList<String>).toTypedArray())
    }

    override fun getSpeakerVolume(): SetSpeakerVolume {
        val speakerVolume = (value as ServiceAppComponents).speakerVolume
        ServiceAppComponents.requireActive(speakerVolume)
        return speakerVolume
    }

    override fun getMonitor(): Monitor? {
        return (value as ServiceAppComponents).monitor
    }

    constructor(flag: Boolean, flag1: MutableState) {
        kind = 3
        value = DeviceViewHolder(flag, flag1)
    }

    abstract fun drawWithContext(d: AppConfigurator, p: CoroutineScope)

    open fun drawScaledFrame(studio: StudioViewModel, fraction: Float, time: Long) {
        val d2 = value as DeviceViewHolder
        val clipped = d2.clipped
        // A NaN radius falls back to one derived from the drawing size.
        val a1: Float = if (java.lang.Float.isNaN(fraction)) {
            ApplianceConfig.computeRadius(studio, clipped, studio.canvasState.size())
        } else {
            studio.toPx(fraction)
        }
        val f: Float = ((d2.alphaState as StateValue).current() as Number).toFloat()
        // An alpha of zero or less draws nothing.
        if (f > 0.0f) {
            val b1: Long = ColorValue.withAlpha(time, f)
            if (clipped) {
                val frame = studio.canvasState
                val width: Float = SizeMath.width(frame.size())
                val height: Float = SizeMath.height(frame.size())
                val layer = frame.canvas
                // The value read before clipping is passed back after restore so the layer ends in
                // the state it started in.
                val l = layer.D()
                layer.z().save()
                (layer.X as InsetsHelper).clipRect(0.0f, 0.0f, width, height, 1)
                DrawScope.drawCircle(studio, b1, a1, 0L, null, 0, 124)
                layer.z().restore()
                layer.J(l)
            } else {
                DrawScope.drawCircle(studio, b1, a1, 0L, null, 0, 124)
            }
        }
    }

    override fun getType(): TriggerItem {
        return value as TriggerItem
    }

    override fun getAnnotations(): AnnotationSet {
        return value as AnnotationSet
    }

    open fun label(): String? {
        return null
    }

    open fun primaryConfig(): ButtonColors {
        val config = (value as ServiceAppComponents).buttonColors
        ServiceAppComponents.requireInitialized(config)
        return config
    }

    constructor(o: Any?, i: Int) {
        // The caller must pick a kind that matches the class of o.
        kind = i
        value = o
    }

    open fun secondaryConfig(): SettingsItem {
        val config = (value as ServiceAppComponents).settingsItem
        ServiceAppComponents.requireInitialized(config)
        return config
    }

    open fun extras(): MutableMap<*, *>? {
        return Collections.emptyMap<Any, Any>()
    }

    override fun addValue(o: Any?) {
        // Values that are not strings are ignored.
        if (o is String) {
            val strings = value as ArrayList<String>
            strings.add(o)
        }
    }

    /**
     * Returns true if the visibility code of the operation's view matches the operation's state,
     * or neither of them is 2.
     */
    open fun isBuildInstruction(): Boolean {
        val operation = value as Operation
        val viewHolder: View? = operation.owner.view
        var b = false
        val code: Int = if (viewHolder != null) ScreenComposables.toVisibilityCode(viewHolder) else 0
        val a: Int = operation.state
        // A missing view counts as code 0. For example, code 0 with state 1 gives true, code 2
        // with state 0 gives false, and code 2 with state 2 gives true.
        b = code == a || code != 2 && a != 2
        return b
    }

    open fun release(item: PooledItem) {
        val deque = value as ArrayDeque<PooledItem>
        // Once 20 items are pooled, further released items are dropped rather than growing the
        // pool.
        if (deque.size < 20) {
            deque.offer(item)
        }
    }

    abstract fun setValues(values: Array<String>)

    override fun toString(): String {
        when (kind) {
            10 -> {
                val sb = StringBuilder()
                val values = value as MutableList<*>
                // An empty list prints as an empty string instead of "values=[]".
                if (!values.isEmpty()) {
                    sb.append("values=")
                    sb.append(Arrays.toString(values.toTypedArray()))
                }
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

    open fun flushPending() {
        val worker = (value as ServiceAppComponents).worker
        ServiceAppComponents.requireActive(worker)
        worker.flushPending()
    }

    open fun getOrCompute(key: Any?): Any? {
        var value: Any?
        synchronized((this.value as HashMap<Any?, Any?>) as Any) {
            if ((this.value as HashMap<Any?, Any?>).containsKey(key)) {
                value = (this.value as HashMap<Any?, Any?>).get(key)
                return value
            }
            // createValue runs while the map's lock is held, so two threads asking for the same
            // key never both create it. A null result is stored too, and containsKey then returns
            // it without calling createValue again.
            value = createValue(key)
            (this.value as HashMap<Any?, Any?>).put(key, value)
            return value
        }
    }

    abstract fun createValue(key: Any?): Any?

    abstract fun transformMessage(message: MessageLite): MessageLite

    abstract fun readMessage(message: ByteString): MessageLite

    abstract fun applyModifiers(configurator: AppConfigurator)

    abstract fun onSurfaceUpdate(addressUtils: AddressUtils)

    abstract fun createSnapshot(): Any?

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(key: MessageLite)

}

/** The keyframe class of the keyframed-value kind, whatever its value type. */
private typealias ValueEntry = Keyframe<*>

/** Whether the keyframe keeps one value throughout ([Keyframe.isStatic]). */
private fun ValueEntry.hasFixedValue(): Boolean = isStatic()

/** The fragment whose view the operation changes. */
private val Operation.owner get() = fragment

/** The operation's final state as a visibility code, as [ScreenComposables.toVisibilityCode] gives (2 visible, 3 gone, 4 invisible). */
private val Operation.state: Int get() = finalState.ordinal + 1
