package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import consent.RegionInventoryListener
import consent.RegionLanguageCallback

/**
 * The top bar content of the consent document screen ([inventoryContent]): the back arrow, which
 * calls [actions]' onBack, when [showBack]; nothing otherwise (the compiled lambda's kind 0 of
 * consent.PlaylistScreenContent).
 */
@Composable
fun InventoryTopBar(showBack: Boolean, actions: RegionInventoryListener) {
    if (showBack) {
        BackButton(remember(actions) { actions::onBack })
    }
}

/**
 * The bottom button of the consent document screen ([inventoryContent]): [label], enabled while
 * [chosen] or [otherChosen] is set. A tap reads [chosen] at that moment: set, it hands the
 * document's version with [index] and [choice] to [actions]' onLanguageSelected; not set, it calls
 * onLanguageUnavailable (consent.RegionLanguageCallback). As the compiled row
 * consent.RegionInventoryTopicContent draws it.
 */
@Composable
fun InventoryBottomBar(
    label: String,
    chosen: MutableState<Boolean>,
    actions: RegionInventoryListener,
    topic: RegionInventoryTopicDTO,
    index: Int,
    choice: Boolean,
    otherChosen: MutableState<Boolean>,
) {
    val callback = remember(chosen, actions, topic, index, choice) {
        RegionLanguageCallback(actions, topic, index, choice, chosen)
    }
    LabeledOptionRow(label, Modifier, chosen.value || otherChosen.value, onClick = { callback.invoke() })
}
