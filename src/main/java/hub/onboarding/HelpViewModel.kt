/*
 * Supplies the help screen with a fixed list of six foldable help entries and a way to close it.
 * The list is built once into a MutableStateFlow when the view model is created. Every title and
 * body is a string resource formatted with an empty argument array. Two entries also carry a link
 * label whose click handler is an ActionReferenceAdapter holding this view model. Leaving the
 * screen goes through goBack, which passes HelpEvent.Close to the base class's sendEvent.
 */
package hub.onboarding

import app.scenes5.ActionReferenceAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import ui.text.FormattedStringResource
import app.base.BaseViewModel
import com.selravik.system2.R as R3

class HelpViewModel : BaseViewModel<HelpState, HelpEvent>(), HelpStateSource {
    /**
     * No code in this class writes to this flow, so the six entries stay as listed for the view
     * model's lifetime. Only the smart-stop and location-sharing entries pass link and
     * onLinkClicked. Each of their handlers holds this view model together with its own number, 25
     * or 26.
     */
    override val state = MutableStateFlow(
        JalraViaHelpState(
            listOf(
                JalraViaHelpFoldableItem(
                    title = FormattedStringResource(arrayOf<Any>(), R3.string.help_what_is_hub_title),
                    text = FormattedStringResource(arrayOf<Any>(), R3.string.help_what_is_hub_body),
                ),
                JalraViaHelpFoldableItem(
                    title = FormattedStringResource(arrayOf<Any>(), R3.string.setup_android_auto_support_title),
                    text = FormattedStringResource(arrayOf<Any>(), R3.string.setup_android_auto_support_body),
                ),
                JalraViaHelpFoldableItem(
                    title = FormattedStringResource(arrayOf<Any>(), R3.string.help_android_auto_title),
                    text = FormattedStringResource(arrayOf<Any>(), R3.string.help_android_auto_body),
                ),
                JalraViaHelpFoldableItem(
                    title = FormattedStringResource(arrayOf<Any>(), R3.string.help_simulator_title),
                    text = FormattedStringResource(arrayOf<Any>(), R3.string.help_simulator_body),
                ),
                JalraViaHelpFoldableItem(
                    title = FormattedStringResource(arrayOf<Any>(), R3.string.help_smart_stop_title),
                    text = FormattedStringResource(arrayOf<Any>(), R3.string.help_smart_stop_body),
                    link = FormattedStringResource(arrayOf<Any>(), R3.string.help_smart_stop_link),
                    onLinkClicked = ActionReferenceAdapter(this, 25),
                ),
                JalraViaHelpFoldableItem(
                    title = FormattedStringResource(arrayOf<Any>(), R3.string.help_location_sharing_title),
                    text = FormattedStringResource(arrayOf<Any>(), R3.string.help_location_sharing_body),
                    link = FormattedStringResource(arrayOf<Any>(), R3.string.disable_location),
                    onLinkClicked = ActionReferenceAdapter(this, 26),
                ),
            ),
        ),
    )

    /** Leaves the help screen: the close event the compiled close references (kinds 23/24) send. */
    fun goBack() = sendEvent(HelpEvent.Close)
}
