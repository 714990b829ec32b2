package composelambda

/** The tracked composable-lambda factory (lambdas.ComposableLambdas: create(composer, key, block)) under the name the
 * devices' lowered contents import (app.devices.ui2 RoomGroupContentLambda, DeviceContentLambda). */
typealias ComposableLambdaFactory = lambdas.ComposableLambdas
