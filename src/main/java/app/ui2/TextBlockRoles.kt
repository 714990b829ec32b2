package app.ui2

/** The text roles under the name the sensor event help sheet (LambdaDispatcher) reads them by. */
object TextBlock {
    @JvmField val Title = TextVariant.Title
    @JvmField val Body = TextVariant.Body
}
