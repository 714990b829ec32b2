package app.di

/**
 * The scene details view model's assisted factory (app.scenedetails.SceneDetailsViewModel): StateMapper
 * kind 4, built from the view model graph as the other creation callbacks' factories are.
 */
class SceneDetailsViewModelFactory(@JvmField val component: ViewModelGraph)
