/*
 * Builds the scene-name screen. NextButton gets keyboard and focus handles, puts a navigation icon
 * and a bottom bar in ScreenScaffold, and takes the bar's title, enabled flag and loading flag
 * from SceneEditState. It then passes the handles to SceneNameContent. The file also checks night
 * mode from the configuration and adds two NameTable lookups by index. With
 * @file:JvmMultifileClass, these top-level functions compile into one facade class shared with
 * other files that use the same JvmName.
 */
@file:JvmMultifileClass
@file:JvmName("IconPickerComponents")

package app.ui.compose5

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.R
import app.scenes2.SceneEditState
import app.scenes2.SceneViewModel
import app.tokens.Dimens
import app.tokens.ShapeTokens
import app.ui.scaffold.ScaffoldBottomBar
import app.ui.scaffold.ScaffoldNavigation
import app.ui.scaffold.ScreenScaffold
import app.ui2.AppBottomSheet
import app.ui2.AppTheme
import ui.text.IconValue
import app.ui2.stringResource
import app.ui2.themedClickable
import kotlin.reflect.jvm.internal.impl.name.ClassId as QualifiedId
import kotlin.reflect.jvm.internal.impl.name.Name as SymbolName
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver as NameTable
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt

@Composable
fun NextButton(state: SceneEditState, viewModel: SceneViewModel) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the focus target given to
    // SceneNameContent stays the same object.
    val focusRequester = remember { FocusRequester() }
    ScreenScaffold.Content(
        navigation = ScaffoldNavigation(content = { SceneNavigationIcon(viewModel) }),
        contentPadding = PaddingValues(horizontal = Dimens.screenPadding),
        bottomBar = ScaffoldBottomBar(
            TopBar(
                title = stringResource(if (state.wakeupScene) R.string.random else R.string.morning),
                onNext = remember(viewModel) { viewModel::onNextClicked },
                enabled = state.nameValid,
                loading = state.loading
            )
        )
    ) {
        SceneNameContent(focusManager, focusRequester, state, keyboardController, viewModel)
    }
}

@Composable
fun isDarkTheme(): Boolean {
    val configuration = LocalConfiguration.current
    // uiMode packs several fields into one value, and the mask keeps only the night bits. Only
    // NIGHT_YES returns true, while NIGHT_NO and NIGHT_UNDEFINED return false. Reading
    // LocalConfiguration makes callers recompose when the configuration changes.
    return (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun NameTable.getRangeAt(index: Int): QualifiedId {
    // The lookup is delegated to the library's getClassId with this table and index.
    return NameResolverUtilKt.getClassId(this, index)
}

fun NameTable.getNameAt(index: Int): SymbolName {
    // The string at index is read first, and SymbolName then picks the kind of name from that
    // string, not this code.
    return SymbolName.guessByFirstCharacter(getString(index))
}
