package app.editor

import analytics.Analytics
import repository.EditScenesRepository

/**
 * The scene being created or edited as its save failure is handled (app.dashboard.ActionLambda kind 3): the edit
 * repository that holds the scene, and the analytics the failure is reported to.
 */
class SceneEditor(val repository: EditScenesRepository, val analytics: Analytics)
