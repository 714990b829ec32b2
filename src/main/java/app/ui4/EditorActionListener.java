/*
 * Forwards a TextView's current text to a callback when the editor action id is 2, which equals
 * EditorInfo.IME_ACTION_GO.
 */
package app.ui4;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final Function1 callback;

    public EditorActionListener(Function1 function1) {
        this.callback = function1;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 2) {
            // Returning false leaves every other action, such as Done or Next, to the default
            // handling.
            return false;
        }
        this.callback.invoke(textView.getText().toString());
        // Returning true marks the action as consumed.
        return true;
    }
}
