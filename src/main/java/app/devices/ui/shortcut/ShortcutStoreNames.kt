package app.devices.ui.shortcut

// The shortcut button scene choice's scene source (ShortcutButtonViewModel's `scenesRepository.store.scenes`), in a
// package of its own and imported by name, so the home's other pieces' unresolved `store` / `scenes` reads don't bind
// to them.

/** The hub's scenes the scene store keeps (its SceneSyncer). */
internal val app.scenes.SceneStore.store get() = syncer

/** The home's scenes as the hub sends them (SceneSyncer.scenesState), under the name the screen reads. */
internal val app.home3.SceneSyncer.scenes get() = scenesState
