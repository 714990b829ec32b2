package measure

/** The layout modifier materializer (Materializer.materialize) under the name the device row's content imports it by. */
internal typealias Layouts = Materializer

/** The same materializer under the name the onboarding blocks import it by (app.devices.onboarding.ComposeLambdaWrapper). */
internal typealias ModifierMaterializer = Materializer
