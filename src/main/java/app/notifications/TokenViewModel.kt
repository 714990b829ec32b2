package app.notifications

/** The FCM token registrar under the name registerFcmToken extends (app.push.RegisterFcmTokenCoroutine). */
typealias TokenViewModel = app.push.PushTokenRegistrar
