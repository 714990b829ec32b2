package app.ui.compose

import app.device.model.ProductSummary
import app.devices.ui.SceneScreenState
import app.feedback.SceneItem
import app.feedback.SelectionState
import com.selravik.system2.domain.model.autogen.ProductIcon
import scene.BasicSceneId
import scene.UserScene

// The values LambdaDispatcher's picker cards read from their callers' states and items (kind 5:
// the shortcut button's scene choice of app.devices.ui; kind 21: the scene picker of app.feedback).

/** The scene a scene card stands for (kind 21 compares it with the picked one). */
internal val SceneItem.id: BasicSceneId? get() = scene.id

/** What a scene card's icon shows: the product of the scene's first device (null without devices). */
internal val SceneItem.productId: ProductIcon? get() = scene.devices.firstOrNull()?.productIcon

/** The scene picked now (null: the no-scene option). */
internal val SelectionState.selectedId: BasicSceneId? get() = selectedScene?.id

/** The scene picked now in the shortcut button's scene choice (null: the no-scene option). */
internal val SceneScreenState.selectedId: BasicSceneId? get() = selectedScene?.id

/** What a scene card of the shortcut button's scene choice shows as its icon: the product of the scene's first device. */
internal val UserScene.productId: ProductIcon? get() = devices.firstOrNull()?.productIcon

/** What a product card's icon shows: the product's own icon. */
internal val ProductSummary.productId: ProductIcon get() = productIcon
