// The library-copy members of TaggedHolder (Compose scroll drag, emoji2 span processing, Play services
// measurement scopes, CameraX texture release, WorkManager preferences, kotlin-reflect signatures), kept for reference, not compiled: no app file calls them.
package app.core2

import editlog.CommandDescriber
import emoji.EmojiCallback
import dragging.DragTarget
import com.google.android.gms.internal.measurement.A_2

import descriptors.DescriptorTransform
import dragging.DragAction
import gestures.DeltaScope
import gestures.DragInvocation
import listeners.MainThreadListener
import preview.TextureCallback
import priority.MutationPriority
import registry.SignatureCollector
import scrolling.ScrollController
import signatures.EnhancedSignature
import signatures.FunctionBuilder

private class TaggedHolderLibraryCopies(val kind: Int, var primary: Any?, var secondary: Any?) {
    // The edit buffer's selection, composition and length are internal to Compose's text module.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun applyCommands(commands: List<*>): EditorValue {
        // Holds the command being applied when an exception escapes, so the error message can
        // point at it.
        var failedCommand: EditCommand? = null
        try {
            val size = commands.size
            for (i in 0 until size) {
                failedCommand = commands[i] as EditCommand
                failedCommand.applyTo(secondary as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (secondary as EditingBuffer).length
            val composition = (secondary as EditingBuffer).composition.toString()
            val buffer = secondary as EditingBuffer
            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" +
                    composition + ", selection=" +
                    TextRange(buffer.selectionStart, buffer.selectionEnd) + "):")
            builder.append('\n')
            // The message lists every command in the batch. Commands applied before the failure
            // stay applied to the buffer.
            commands.joinTo(builder, "\n", transform = CommandDescriber(14, failedCommand, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val text = (secondary as EditingBuffer).toString()
        val annotated = AnnotatedString(text)
        val buffer = secondary as EditingBuffer
        val selection = TextRange(buffer.selectionStart, buffer.selectionEnd)
        val range = selection
        var kept: TextRange? = null
        // After a non-collapsed previous selection, the buffer's start and end are kept as they
        // are; otherwise they are put in min-to-max order. Example: a buffer selection of 7..3
        // becomes 3..7 after a collapsed previous selection.
        if (!(primary as EditorValue).selection.collapsed) {
            kept = range
        }
        val finalSelection = kept ?: TextRange(selection.min, selection.max)
        val composition = (secondary as EditingBuffer).composition
        val value = EditorValue(annotated, finalSelection, composition)
        // Stored so the next batch compares against this value.
        primary = value
        return value
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            else -> {
                // Other kinds require the result code not to be 3, then release the texture and
                // clear the owner's pending release.
                Preconditions.checkState((result as SurfaceResult).resultCode != 3,
                        "Unexpected result from SurfaceRequest. Surface was provided twice.")
                Logger.d("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (primary as SurfaceTexture).release()
                val textureView = (secondary as TextureCallback).owner
                if (textureView.pendingRelease != null) {
                    textureView.pendingRelease = null
                }
            }
        }
    }

    constructor(listener: MainThreadListener) : this(11, null, null) {
        secondary = Handler(Looper.getMainLooper())
        primary = listener
    }

    constructor(impl: WorkDatabase_Impl) : this(0, impl, EntityAdapter(impl, 6)) {
        SqlStatement(impl, 16)
    }

    constructor(className: String, classWriter: SignatureCollector) : this(3, className, classWriter)

    constructor(controller: ScrollController) : this(7, null, null) {
        secondary = controller
        primary = DeltaScope(controller, 1)
    }

    override val spans: Any?
        get() = primary as EmojiSpannable?

    override suspend fun drag(action: DragAction) {
        val priority = MutationPriority.UserInput
        // Scrolls at user-input priority through the stored controller.
        val block = DragInvocation(this, action, null, 1)
        (secondary as ScrollController).scroll(priority, block)
    }

    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // Metadata with bit 4 set gets no span but still returns true.
        if ((metadata.mCache and 4) > 0) {
            return true
        }
        // The input is wrapped on the first emoji that needs a span. A Spannable input is wrapped
        // as it is; any other sequence goes through a SpannableString copy.
        if (primary == null) {
            primary = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
        }
        val span = EmojiSpan(metadata)
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        (primary as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    override fun j(value: com.google.android.gms.internal.measurement.n): EvaluationScope {
        val scope = (primary as EvaluationScope).createChild()
        // The name in secondary is bound to value in a new child scope, which is returned.
        scope.assign(secondary as String, value)
        return scope
    }

    fun putMethodDescriptor(desc: String, build: (FunctionBuilder) -> Unit) {
        val signatures = (secondary as SignatureCollector).entries
        val builder = FunctionBuilder(this, desc)
        build(builder)
        val parameters = builder.parameters
        val parameterTypes = parameters.map { it.first }
        val returnType = builder.returnType.first
        val name = builder.name
        // Return types longer than one character are written as object types: "java/lang/String"
        // becomes "Ljava/lang/String;", while "V" stays "V".
        val descriptor = name + "(" + parameterTypes.joinToString("", transform = DescriptorTransform.instance) + ")" +
                (if (returnType.length > 1) "L$returnType;" else returnType)
        val internalName = primary as String
        // The key is primary, a dot, then the descriptor. A later registration with the same key
        // replaces the earlier one.
        val key = "$internalName.$descriptor"
        val returnQualifiers = builder.returnType.second
        val parameterQualifiers = parameters.map { it.second }
        signatures[key] = EnhancedSignature(returnQualifiers, parameterQualifiers)
    }
}
