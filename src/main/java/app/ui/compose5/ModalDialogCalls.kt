@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppDimens
import app.ui.layout.ScaffoldLayout
import app.ui2.appColors

/**
 * The modal sheet ([showModalDialog]) in the compiled call form the confirm dialog's lowered body
 * (BatteryDialogs.kt) uses: its ten values (colours packed in Longs, the content a compiled
 * column-content lambda), the composer, two changed-flag words and the defaults mask, whose set
 * bits (2 modifier ... 9 scrim colour) take the parameter's default instead of the value passed.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ModalDialogCalls {
    fun dialog(
        visible: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, dragHandle: Function2<Composer, Int, Any?>?,
        sheetState: SheetState?, contentPadding: PaddingValues?, padding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, containerColor: Long, scrimColor: Long,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        showModalDialog(
            visible = visible,
            onDismissRequest = onDismissRequest,
            modifier = if (given(2) && modifier != null) modifier else Modifier,
            dragHandle = if (given(3) && dragHandle != null) ({ dragHandle.invoke(currentComposer, 0) }) else ({ showFooterBar() }),
            sheetState = if (given(4) && sheetState != null) sheetState else rememberModalBottomSheetState(),
            contentPadding = if (given(5) && contentPadding != null) contentPadding else PaddingValues(bottom = AppDimens.sheetBottomPadding),
            padding = if (given(6) && padding != null) padding else PaddingValues(horizontal = AppDimens.sheetHorizontalPadding),
            verticalArrangement = if (given(7) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
            containerColor = if (given(8)) Color(containerColor.toULong()) else appColors().sheetContainer,
            scrimColor = if (given(9)) Color(scrimColor.toULong()) else BottomSheetDefaults.ScrimColor,
        ) { content.invoke(this, currentComposer, 6) }
    }
}

/**
 * The sheet dialog's state in its compiled call form (BatteryDialogs.kt:
 * `ScaffoldLayout.rememberDialogState(0, 3, composer, false)`): remembered in [composer]; the set
 * bits of [defaults] (1 partial expansion skipped, 2 value-change check) take the defaults, so the
 * sheet may rest half expanded only when [skipPartiallyExpanded] is given as false.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ScaffoldLayout.rememberDialogState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
    invokeComposableForResult(composer) {
        rememberModalBottomSheetState(skipPartiallyExpanded = defaults and 1 == 0 && skipPartiallyExpanded)
    }

/** The sheet dialogs' calls under the name the compiled confirm dialog reaches them by (`DialogComponents.dialog`). */
typealias DialogComponents = ModalDialogCalls
