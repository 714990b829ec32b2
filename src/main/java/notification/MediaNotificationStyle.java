/*
 * Applies a platform media notification style, built from compactActions and sessionToken, to a
 * notification builder when the surface updates.
 */
package notification;

import android.app.Notification;
import android.support.v4.media.session.MediaSessionCompat$Token;

import notificationbuilder.NotificationBuilder;

import style.NotificationStyleApi;

/**
 * A notification style suitable for media playback.
 */
public final class MediaNotificationStyle extends NotificationStyleApi {
    /**
     * Both fields are read on each onSurfaceUpdate, so they must be set before the builder is
     * updated.
     */
    public int[] compactActions;
    public MediaSessionCompat$Token sessionToken;

    @Override
    public void onSurfaceUpdate(NotificationBuilder builder) {
        Notification.MediaStyle style = MediaStyleHelper.createMediaStyle();
        style = MediaStyleHelper.fillMediaStyle(style, compactActions, sessionToken);
        // platformBuilder must be a Notification.Builder, or the cast throws ClassCastException.
        MediaStyleHelper.setMediaStyle((Notification.Builder) builder.platformBuilder, style);
    }

    public MediaNotificationStyle(int kind) {
        super(kind);
    }
}
