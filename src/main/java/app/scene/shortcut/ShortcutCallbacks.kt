/*
 * Routes one value from the shortcut set-up fragment to the matching action, chosen by type. The
 * padding types adjust the fragment's views. The list, selection and title types update the
 * fragment's state and its SceneAdapter. The click types forward to the view model. Each branch
 * casts value to the type it expects, so a mismatched value throws ClassCastException, and
 * branches that use binding need the fragment's view to exist.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.scene.shortcut

import androidx.lifecycle.viewModelScope
import app.devices.onboarding.LayoutPaddingListener
import com.selravik.system2.legacy_app.screens.dashboard.model.Container
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetFragment
import kotlinx.coroutines.launch

class ShortcutCallbacks(
    val fragment: ShortcutButtonWidgetFragment,
    val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val top = value as Int
                val content = fragment.binding!!.content
                content.setPadding(content.paddingLeft, top, content.paddingRight, content.paddingBottom)
            }
            1 -> {
                val insets = value as androidx.core.graphics.Insets
                val root = fragment.binding!!.root
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, insets.bottom)
                root.addOnLayoutChangeListener(LayoutPaddingListener(fragment, 5))
            }
            2 -> {
                val list = (value as List<SceneCard>)
                val items = fragment.adapter.items
                val oldSize = items.size
                // Clears and reinserts instead of diffing, so every row is rebound. Each card is
                // wrapped with type 4, which getItemViewType then returns as its view type.
                items.clear()
                fragment.adapter.notifyItemRangeRemoved(0, oldSize)
                items.addAll(list.map { Container(4, it) })
                fragment.adapter.notifyItemRangeInserted(0, items.size)
                // The new list may no longer hold the stored id, so reselecting resolves it again
                // against the fresh items.
                fragment.adapter.selectSceneById(fragment.sceneId)
            }
            3 -> {
                val selectedScene = value as SceneCard?
                fragment.sceneId = selectedScene?.id
                fragment.adapter.selectSceneById(selectedScene?.id)
            }
            4 -> {
                val shortcutTitle = value as String
                fragment.shortcutTitle = shortcutTitle
                fragment.adapter.selectSceneById(fragment.sceneId)
                // The button is enabled only when the title differs from the stored scene id.
                fragment.binding!!.button.isEnabled = shortcutTitle != fragment.sceneId
            }
            // The set-up screen's card clicks (ShortcutButtonWidgetFragment), handed the card's id
            // (SceneCardClickListener): 6 chooses the card, 7 runs its scene.
            6 -> fragment.viewModel.selectScene(card(value as String))
            7 -> fragment.viewModel.triggerScene(card(value as String))
            else -> {
                // Any other type saves the name through the shortcut view model, inside that view
                // model's coroutine scope.
                val name = value as String
                val vm = fragment.shortcutViewModel.value
                vm.viewModelScope.launch {
                    vm.setShortcutTitle(name)
                }
            }
        }
    }

    /** The listed scene card with [id]. */
    private fun card(id: String) =
        fragment.viewModel.uiState.value!!.sceneList.firstNotNullOf { (it.data as? SceneCard)?.takeIf { card -> card.id == id } }
}
