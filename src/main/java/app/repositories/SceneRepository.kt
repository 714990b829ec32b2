package app.repositories

/** The scene repository the scene details' use cases take (StateMapper kind 4): the edited-scene store. */
typealias SceneRepository = repository.EditScenesRepository
