package app.media

/**
 * A dialog state that holds no fields: PrimaryStyle.INSTANCE, PrimaryStyle.ALTERNATE and
 * SecondaryStyle.INSTANCE are stateless instances told apart by identity.
 */
abstract class AppConfigurator : DialogState
