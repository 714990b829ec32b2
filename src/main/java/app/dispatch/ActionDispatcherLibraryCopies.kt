// The library-copy branch of ActionDispatcher (kind 0: a copy of Compose foundation's text-field key input), kept for reference, not compiled.
// Compose runs its own key handling, so this branch never ran in the app, and no app file creates an ActionDispatcher of kind 0.
package app.dispatch

import android.view.KeyCharacterMap
import editing.TextInputEvent
import app.ui2.KeyMatcher
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import keys.KeyEvents
import ranges.SelectionRange
import selection.TextEditingSession

private class ActionDispatcherLibraryCopies(val receiver: Any?, val cfg: Int) {
    fun invoke(p1: Any?): Any? {
        when (cfg) {
            0 -> {
                // Typed characters (with dead-key composition) are committed as text; other key
                // presses are mapped to editing commands.
                val nativeKeyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val keyInputProcessor = this.receiver as KeyInputProcessor

                // Only key-down events (action 0) can produce text. Keys with no character report
                // unicodeChar 0, which counts as an ISO control, so they fall through to command
                // mapping.
                val textEvent = if (nativeKeyEvent.action == 0 && !Character.isISOControl(nativeKeyEvent.unicodeChar)) {
                    val lastDeadChar = keyInputProcessor.lastDeadChar
                    val combinedChar = nativeKeyEvent.unicodeChar
                    // A set high bit (Int.MIN_VALUE) in unicodeChar marks a dead key. Its low 31
                    // bits are kept as the pending accent and no text is produced for this press.
                    val codePoint: Int? = if ((Int.MIN_VALUE and combinedChar) != 0) {
                        lastDeadChar.pendingDeadChar = combinedChar and Int.MAX_VALUE
                        null
                    } else {
                        val combined = lastDeadChar.pendingDeadChar
                        if (combined != null) {
                            lastDeadChar.pendingDeadChar = null
                            // getDeadChar returns 0 when the accent and the next character don't
                            // combine; the plain character is typed then and the accent is
                            // dropped. Either way the pending accent is cleared, so it applies to
                            // one following character at most. Example: an acute dead key followed
                            // by 'e' yields 'é'.
                            KeyCharacterMap.getDeadChar(combined, combinedChar).takeIf { it != 0 } ?: combinedChar
                        } else {
                            combinedChar
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes two UTF-16 chars for code points above U+FFFF.
                        TextInputEvent(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    null
                }

                val selectionState = keyInputProcessor.selectionState
                val editable = keyInputProcessor.editable

                var keyHandled = false
                if (textEvent != null) {
                    // Typed text is committed only into an editable field. Otherwise keyHandled
                    // stays false and the event is left to other handlers.
                    if (editable) {
                        keyInputProcessor.applyCommands(listOf(textEvent))
                        selectionState.pendingValue = null
                        keyHandled = true
                    }
                } else if (KeyMatcher.matches(KeyEvents.type(nativeKeyEvent), 2)) {
                    val command = keyInputProcessor.keyMapping.commandFor(nativeKeyEvent)
                    // Command 0 means the key has no mapping and is left unhandled.
                    if (command != 0) {
                        // Commands 1–17 and 26–43 run even when the field isn't editable; 18–25
                        // and 44–48 run only when it is. Any other nonzero code throws.
                        val type = when (command) {
                            in 1..17, in 26..43 -> 0
                            in 18..25, in 44..48 -> 1
                            else -> throw NullPointerException()
                        }
                        if (type == 0 || editable) {
                            // The flag starts true and EditingAction may clear it. Its final value
                            // becomes the result, so the key is reported as handled unless the
                            // action says otherwise.
                            val handled = Ref.BooleanRef()
                            handled.element = true
                            val editingAction = EditingAction(command, keyInputProcessor, handled)
                            val layout = keyInputProcessor.textState.currentLayout()
                            val currentValue = keyInputProcessor.value
                            val offsetMapping = keyInputProcessor.offsetMapping
                            val editingSession = TextEditingSession(currentValue, offsetMapping, layout, selectionState)
                            val text = editingSession.text

                            editingAction.invoke(editingSession)

                            // onValueChange fires only when the selection or the text differs from
                            // currentValue, so commands that change nothing emit no new value. The
                            // change tracker is still marked changed in every case.
                            if (!SelectionRange.isSame(editingSession.selection, currentValue.selection) || text != currentValue.text) {
                                val newValue = currentValue.copy(text, editingSession.selection)
                                keyInputProcessor.onValueChange.invoke(newValue)
                            }
                            keyInputProcessor.changeTracker?.changed = true
                            keyHandled = handled.element
                        }
                    }
                }
                return keyHandled
            }
        }
        return Unit
    }
}
