/*
 * Builds the button assignment list inside a ScreenContentScope: invoke picks a two-button layout
 * when type is 0 and a one-button layout for any other value, and each adds one item. That item
 * reads press types and button indices from state and sends taps back to the view model's
 * handlers, so the view model owns every change and the item only renders.
 */
package app.scene.trigger2

import com.selravik.system2.R
import app.ui.compose5.ClickPatternSection
import app.ui.compose5.ClickPatternsSection
import app.scene.trigger.IndexedTrigger
import app.ui2.formatString
import app.ui2.stringResource
import app.list.ScreenContentScope

internal class ItemListContent(
    val state: ButtonAssignState,
    val viewModel: ButtonTriggerViewModel,
    val deviceName: String,
    val type: Int
) : (ScreenContentScope) -> Unit {

    override fun invoke(item: ScreenContentScope) {
        // Any type other than 0, negative values included, falls to the single-button layout.
        when (type) {
            0 -> {
                item.DualButton()
            }
            else -> {
                item.SingleButton()
            }
        }
    }

    private fun ScreenContentScope.DualButton() {
        item {
            // A button not yet loaded (null) shows no press types rather than failing.
            val modeM1 = state.button1?.pressTypes ?: emptyMap()
            val modeM2 = state.button2?.pressTypes ?: emptyMap()

            // The caption takes the name from state, while the section gets the constructor's
            // deviceName, so the two can differ.
            val selectedButtonTitle = formatString(
                resId = R.string.select_scene_caption,
                args = arrayOf(state.deviceName)
            )

            // Without a loaded button the indices fall back to 0 and 1, so each slot still passes
            // a distinct index to onActionClick.
            val button1Indexed = state.button1?.buttonIndex ?: IndexedTrigger(0)
            val button2Indexed = state.button2?.buttonIndex ?: IndexedTrigger(1)

            ClickPatternSection(
                modifier = null,
                pressTypeM1Mode = modeM1,
                pressTypeM2Mode = modeM2,
                button1 = button1Indexed,
                button2 = button2Indexed,
                deviceName = deviceName,
                button1Expanded = state.isExpanded1,
                button2Expanded = state.isExpanded2,
                onActionClick = viewModel::onActionClick,
                onActionInfo = viewModel::onButtonInfoClick,
                onExpandButton1Click = viewModel::onExpandButton1Click,
                onExpandButton2Click = viewModel::onExpandButton2Click,
                selectedButtonTitle = selectedButtonTitle,
                selectedActionTitle = stringResource(R.string.select_press_type_caption),
                button1Title = stringResource(R.string.big_uppercase_s),
                button2Title = stringResource(R.string.big_uppercase_m)
            )
        }
    }

    private fun ScreenContentScope.SingleButton() {
        item {
            val m = state.button1?.pressTypes ?: emptyMap()
            val titleText = formatString(
                resId = R.string.select_scene_caption,
                args = arrayOf(state.deviceName)
            )
            val typeTitle = stringResource(R.string.select_press_type_caption)
            val buttonIndexObj = state.button1?.buttonIndex ?: IndexedTrigger(0)

            // Only the first button is shown, with no expand toggle or info action, so those view
            // model handlers can't be reached from this layout.
            ClickPatternsSection(
                modifier = null,
                pressTypeM1Mode = m,
                selectedIndexedButton = buttonIndexObj,
                deviceName = deviceName,
                onActionClick = viewModel::onActionClick,
                selectedButtonTitle = titleText,
                selectedActionTitle = typeTitle
            )
        }
    }
}
