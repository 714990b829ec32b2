@file:JvmMultifileClass
@file:JvmName("StyledTextKt")

package app.ui.compose5

@JvmName("checkState")
fun requireThat(value: Boolean, message: String, vararg args: Any?) {
    // The message is formatted only on failure, with String.format using the default locale.
    if (!value) {
        throw IllegalStateException(String.format(message, *args))
    }
}
