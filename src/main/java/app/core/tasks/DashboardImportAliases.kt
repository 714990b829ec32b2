package app.core.tasks

// Names the dashboard files (app.rooms.usecase.RoomsUseCase) import under this package, as type aliases of the classes the code uses for them.

typealias BaseFeatureTask = feature.BaseFeatureTask
