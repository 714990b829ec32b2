package app.core.tasks

// Names the first commit's dashboard files (app.rooms.usecase.RoomsUseCase) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias BaseFeatureTask = feature.BaseFeatureTask
