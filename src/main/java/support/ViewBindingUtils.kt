package support

import android.view.View
import androidx.viewbinding.ViewBindings

/** View-binding lookups in the argument order the recovered bindings call them with (id first). */
object ViewBindingUtils {
    /** The child of [rootView] with [id], or null (androidx ViewBindings.findChildViewById). */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)
}
