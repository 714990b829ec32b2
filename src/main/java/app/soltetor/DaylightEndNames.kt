package app.soltetor

import repository.EditScenesRepository
import scene.DataState

/** Applies [handler]'s edit to the scene being edited (updateScene), under the name the daylight end save calls it by. */
internal fun EditScenesRepository.registerHandler(handler: (DataState) -> DataState) = updateScene(handler)
