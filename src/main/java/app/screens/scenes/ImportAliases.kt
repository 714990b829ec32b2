package app.screens.scenes

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias SceneEditViewModel = app.home4.SceneEditViewModel
typealias SceneEditor = editor.SceneEditor
