package app.device3

/** The sound controller screen's close event under the name the merged view model actions send it by (ViewModelActionRef kind 9). */
typealias ToggleExpanded = DorviTecClose
