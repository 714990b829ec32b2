package com.selravik.system2.legacy_app.screens.dashboard.home

import app.core.LocationSetupBinding
import app.home4.SceneEditViewModel
import app.home4.SceneLoadAndUpdate

// The scene options screen's views in its binding's slots (SceneOptionsFragment.onCreateView fills them:
// root, first button, the rooms list, first text, second button, second text, third button).

/** The screen's root layout. */
internal val LocationSetupBinding.root: Any?
    get() = first

/** The horizontal list of the scene's rooms. */
internal val LocationSetupBinding.settingsState: Any?
    get() = third

/** [this] density-independent pixels in pixels on this device. */
internal fun Float.dpToPx(): Float = app.ui2.dpToPx(this)

/** The scene [sceneId] loaded into the screen's state, again on every scene or device change (SceneLoadAndUpdate). */
internal suspend fun SceneEditViewModel.loadScene(sceneId: String) = SceneLoadAndUpdate(this, sceneId).loadAndUpdate()
