package app.dashboard.home

import app.lanrovik.ShortcutSink
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound method reference of the home screens' pager pages; [kind] picks the receiver method.
 * Kind 8 (HomeScreenLambda's click pattern page): the picked pattern goes to the shortcut button
 * screen's view model (ShortcutSink.onClickPatternSelected).
 */
class BoundActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            8 -> (receiver as ShortcutSink).onClickPatternSelected(value as ClickPattern)
            else -> error("BoundActionReference: no method of kind $kind")
        }
        return Unit
    }
}
