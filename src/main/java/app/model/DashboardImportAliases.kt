package app.model

// Names the dashboard files import under this package (ActionLambda kind 3: the edited scene, whose id is null until
// the hub assigned one), as type aliases of the classes the code uses for them.

typealias Scene = scene.DataState
