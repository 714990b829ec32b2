/*
 * Click listener that closes the help screen's activity; the variant it is built with does not
 * change the result, since both switch branches finish the same activity.
 */
package app.help2;

import android.app.Activity;
import android.view.View;

import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity;

public final class HelpActivityClickListener implements View.OnClickListener {
    public final int variant;
    public final HelpSupportActivity activity;

    public HelpActivityClickListener(HelpSupportActivity helpSupportActivity, int i) {
        this.variant = i;
        this.activity = helpSupportActivity;
    }

    @Override
    public final void onClick(View view) {
        // Widened to Activity only to call finish; the reference stays the one passed to the
        // constructor.
        Activity activity = this.activity;
        switch (this.variant) {
            case 0:
                int unused = HelpSupportActivity.$stable;
                activity.finish();
                break;
            default:
                int unused2 = HelpSupportActivity.$stable;
                activity.finish();
                break;
        }
    }
}
