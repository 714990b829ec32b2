package handlers

import app.feedback.SceneItem
import app.feedback.ScreenCallbacks
import app.region2.RegionViewModel
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.data.model.dto.region.RegionInventoryDTO
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO

/**
 * The click handler of a region settings link row (app.ui.compose.LambdaDispatcher), opening a
 * legal document in the device language through the region view model, or picking a scene: kind 6
 * a scene card of the scene picker ([first] its callbacks, [second] the scene item: the scene
 * becomes the picked one through setSceneFilter), kind 17 the privacy
 * statement of the region's inventory ([first] the inventory, [second] the view model), kind 18
 * the document of a topic row ([first] the view model, [second] the topic). A document without a
 * language to show opens nothing.
 */
class HandlerAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            6 -> (first as ScreenCallbacks).setSceneFilter((second as SceneItem).scene)
            17 -> {
                val language = (first as RegionInventoryDTO).getDocument(DocumentType.PrivacyPolicy)?.language
                if (language != null) (second as RegionViewModel).openLink(language.linkIntent)
            }
            18 -> {
                val language = (second as RegionInventoryTopicDTO).language
                if (language != null) (first as RegionViewModel).openLink(language.linkIntent)
            }
            else -> throw IllegalArgumentException("HandlerAction kind $kind has no handler")
        }
    }
}
