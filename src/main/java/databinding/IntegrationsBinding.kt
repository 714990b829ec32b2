package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationItemView

/**
 * The views of the integrations screen (R.layout.integrations): the load error notice, the message
 * with its action, the two integration rows and the Compose container. The rows also go by
 * firstItemView / secondItemView, the names the status renderers use.
 */
class IntegrationsBinding(
    val root: LinearLayout,
    val errorLayout: TextView,
    val messageLayout: LinearLayout,
    val titleView: TextView,
    val messageView: TextView,
    val actionButton: Button,
    val buttonsLayout: LinearLayout,
    val firstItem: IntegrationItemView,
    val secondItem: IntegrationItemView,
    val contentContainer: ComposeView,
) {
    val firstItemView: IntegrationItemView get() = firstItem

    val secondItemView: IntegrationItemView get() = secondItem

    companion object {
        fun bind(view: View): IntegrationsBinding = IntegrationsBinding(
            view as LinearLayout,
            view.findViewById(R.id.error_layout),
            view.findViewById(R.id.message_layout),
            view.findViewById(R.id.title_view),
            view.findViewById(R.id.message_view),
            view.findViewById(R.id.action_button),
            view.findViewById(R.id.buttons_layout),
            view.findViewById(R.id.first_item),
            view.findViewById(R.id.second_item),
            view.findViewById(R.id.content_container),
        )

        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IntegrationsBinding {
            val view = inflater.inflate(R.layout.integrations, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
