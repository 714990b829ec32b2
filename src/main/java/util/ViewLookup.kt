package util

import android.view.View
import androidx.viewbinding.ViewBindings

/** A binding's child lookup in the argument order the inflating code passes: the id, then the root. */
object ViewLookup {
    fun <T : View> findChildView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    /** The same lookup, untyped (ViewFinder's form: the callers cast the found view themselves). */
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    /** The same lookup typed by the caller, as ViewFinder's callers give it (`findChildViewById<MaterialButton>(id, root)`). */
    @JvmName("findTypedChildViewById")
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
}
