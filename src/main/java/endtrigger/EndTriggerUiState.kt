package endtrigger

import app.scene.trigger.EndTrigger

/** A scene's end trigger step (LambdaDispatcher's end trigger row): the end trigger set, null while none is. */
data class EndTriggerUiState(val endTrigger: EndTrigger?)
