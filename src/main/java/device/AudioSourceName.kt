package device

/** An audio source a sound remote's button plays (app.device.model.AudioSource2; airpurifier.ui.AirPurifierScreenLambdas kind 3). */
typealias AudioSource = app.device.model.AudioSource2
