package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ui.UpdateItemContent
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

/**
 * The hub update screen's list (app.settings.ui.SettingsItemContent mode 1, remembered per box width and state): one
 * item with what the update is doing and its progress ([state]), as wide as the box the screen is laid out in
 * ([boxWidth], dp) and centred in it.
 */
class UpdateListContent(private val boxWidth: Float, private val state: UpdateViewModelUiState?) :
    Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Box(modifier = Modifier.widthIn(max = boxWidth.dp)) {
                    UpdateItemContent(state, null)
                }
            }
        }
    }
}
