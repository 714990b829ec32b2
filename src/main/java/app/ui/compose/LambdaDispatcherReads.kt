package app.ui.compose

import app.device.model.ProductSummary
import app.devices.ui.SceneScreenState
import app.feedback.SceneItem
import app.feedback.SelectionState
import com.selravik.system2.domain.model.autogen.ProductIcon
import scene.BasicSceneId

// The values LambdaDispatcher's picker cards read from their callers' states and items (kind 5:
// the shortcut-button picker of app.devices.ui; kind 21: the scene picker of app.feedback).

/** The scene a scene card stands for (kind 21 compares it with the picked one). */
internal val SceneItem.id: BasicSceneId? get() = scene.id

/** What a scene card's icon shows: the product of the scene's first device (null without devices). */
internal val SceneItem.productId: ProductIcon? get() = scene.devices.firstOrNull()?.productIcon

/** The scene picked now (null: the no-scene option). */
internal val SelectionState.selectedId: BasicSceneId? get() = selectedScene?.id

/** The id of the shortcut button picked now (null: none yet). */
internal val SceneScreenState.selectedId: String? get() = selectedShortcutButton?.id

/** What a product card's icon shows: the product's own icon. */
internal val ProductSummary.productId: ProductIcon get() = productIcon
