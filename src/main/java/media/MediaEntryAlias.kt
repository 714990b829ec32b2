package media

// The name app.compose.lambdas.ContentLambda imports under this package, as a type alias of the class it stands for.

/** A media entry of the music rows and tiles (its picture and title): a playlist. */
typealias MediaEntry = app.device.model.PlayList
