/*
 * Click listener that finishes the notification list activity it was built with each time the view
 * is clicked.
 */
package app.notifications.adapter;

import android.view.View;

import com.selravik.system2.legacy_app.screens.notifications.TorviLioNotificationListActivity;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final TorviLioNotificationListActivity activity;

    public CloseActivityClickListener(TorviLioNotificationListActivity torviLioNotificationListActivity, int kind) {
        this.kind = kind;
        activity = torviLioNotificationListActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call finish, so kind 0 and any other kind give the same result.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
