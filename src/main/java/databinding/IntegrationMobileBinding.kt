package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selravik.system2.R

/**
 * The view of the integration activity (R.layout.activity_integration): its root LinearLayout,
 * which IntegrationActivity sets as its content.
 */
class IntegrationMobileBinding(
    val root: LinearLayout,
) {
    companion object {
        fun bind(view: View): IntegrationMobileBinding = IntegrationMobileBinding(view as LinearLayout)

        /** Inflates the layout (not attached to a parent) and binds it. */
        fun inflate(inflater: LayoutInflater): IntegrationMobileBinding =
            bind(inflater.inflate(R.layout.activity_integration, null, false))
    }
}
