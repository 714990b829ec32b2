package app.scenes

import app.home3.SceneSyncer
import feature.BaseFeatureTask

/**
 * The home's scenes as the shortcut button's scene choice takes them (app.devices.ui.ShortcutButtonViewModel: the
 * scenes of [syncer], read on the task's dispatcher).
 */
class SceneStore(@JvmField val syncer: SceneSyncer) : BaseFeatureTask()
