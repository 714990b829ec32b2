/*
 * Value holding the progress of a download as a SettingsPayload. Equality and the hash depend only
 * on the progress int, and toString gives, for example, Downloading(progress=75).
 */
package app.update.state;

import app.core.HashHelper;

public final class DownloadingProgress implements SettingsPayload {

    public final int progress;

    public DownloadingProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // This rejects null and every other payload type, including the other progress classes
        // that hold the same number.
        if (!(object instanceof DownloadingProgress)) {
            return false;
        }
        DownloadingProgress downloadingProgress = (DownloadingProgress) object;
        return progress == downloadingProgress.progress;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Downloading(progress=");
        return HashHelper.appendIntAndClose(sb, progress, ")");
    }
}
