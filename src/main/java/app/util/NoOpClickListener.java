/*
 * Ignores clicks: onClick does nothing for any view, including null.
 */
package app.util;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
