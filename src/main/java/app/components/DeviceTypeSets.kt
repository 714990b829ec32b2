package app.components

import androidx.compose.runtime.Composable
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.GoodToKnowDialog

/** The "good to know" dialog under the name GoodToKnowContent.java calls it by: [goodtoknow.DeviceTypeSets]. */
object DeviceTypeSets {
    @JvmStatic
    @Composable
    fun show(dialog: GoodToKnowDialog, onPrimary: () -> Unit, onClose: () -> Unit) =
        goodtoknow.DeviceTypeSets.showGoodToKnowDialog(dialog, onPrimary, onClose)
}
