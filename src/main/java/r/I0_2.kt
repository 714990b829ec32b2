package r

import androidx.appcompat.widget.ResourceManagerInternal

/**
 * AppCompat's resource manager statics under the shrunk name app.ui2.ChipButtons' getDrawable reads them by
 * (`r.I0_2.b().c(context, resId)`, AppCompatResources.getDrawable's own path).
 */
object I0_2 {
    /** The process-wide resource manager (ResourceManagerInternal.get). */
    @JvmStatic
    fun b(): ResourceManagerInternal = ResourceManagerInternal.get()
}
