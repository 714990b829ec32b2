/*
 * Draws one row of the generic control list from the screen's State, choosing its content by kind.
 * Kind 0 shows the battery status block driven by the reachable and updating flags, with the
 * battery info left unknown. Any other kind shows the product picture scaled to the full width.
 * Render is an extension on LazyItemScope, so it can only be called from inside a lazy list item.
 */
package app.control.generic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.ui2.ColorUtils
import app.ui2.productPictureRes
import app.ui.compose5.BatteryStatusContent
import app.ui.compose5.IconComposable
import com.selravik.system2.domain.model.device.BatteryInfo

internal class ControlItem(
    private val kind: Int,
    private val state: State
) {
    /** The (state, kind) form the generic control screen's list handler builds it in (ScreenEventHandler kind 10). */
    constructor(state: State, kind: Int) : this(kind, state)

    @Composable
    fun LazyItemScope.Render() {
        // Only kind 0 takes this branch, and the early return keeps the picture below from also
        // being drawn.
        if (kind == 0) {
            BatteryStatusContent(
                state.isReachable,
                false,
                state.isUpdating,
                BatteryInfo.Unknown
            )
            return
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            IconComposable(
                painterResource(productPictureRes(state.productPicture)),
                null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.screenPadding)
                    .wrapContentHeight()
                    .padding(vertical = Dimens.itemSpacing),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
