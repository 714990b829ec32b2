package app.ui2

import app.ui.button.ButtonModel as PanelButtonModel
import compose2.PanelButton

/**
 * A panel button's model under the name the get-started screen imports it by (RemoteLinkScreensKt:
 * `import app.ui2.ButtonModel`): app.ui.button.ButtonModel.
 */
fun ButtonModel(text: String, enabled: Boolean = true, isLoading: Boolean = false, badge: String? = null, onClick: () -> Unit): PanelButton =
    PanelButtonModel(text, enabled, isLoading, badge, onClick)
