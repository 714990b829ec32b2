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
import app.graphics.ColorValue
import com.airbnb.lottie.value.Keyframe
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassRef
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import androidx.fragment.app.SpecialEffectsController.Operation
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.scopes.TypedValue
import app.text.PrefixConcat
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TriggerItem
import app.ui2.ScreenComposables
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
abstract class MultiKindHolder : ArrayVisitor, TypedValue, KeyframeSource, Annotated {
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

    override fun complete() {
        // The strings collected by addValue are passed on as an array, in the order they were
        // added.
        setValues((value as ArrayList<String>).toTypedArray())
    }

    abstract fun drawWithContext(d: AppConfigurator, p: CoroutineScope)

    override fun getType(): TriggerItem {
        return value as TriggerItem
    }

    override fun getAnnotations(): AnnotationSet {
        return value as AnnotationSet
    }

    open fun label(): String? {
        return null
    }

    constructor(o: Any?, i: Int) {
        // The caller must pick a kind that matches the class of o.
        kind = i
        value = o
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
