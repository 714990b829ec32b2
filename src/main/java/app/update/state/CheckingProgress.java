/*
 * Value holding the progress of a check as a SettingsPayload. Two instances are equal when their
 * progress ints match, and toString gives, for example, Checking(progress=40).
 */
package app.update.state;

import app.core.HashHelper;

public final class CheckingProgress implements SettingsPayload {

    public final int progress;

    public CheckingProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test fails for null and for the other progress classes, so Checking with
        // 5 never equals Downloading with 5.
        if (!(object instanceof CheckingProgress)) {
            return false;
        }
        CheckingProgress checkingProgress = (CheckingProgress) object;
        return progress == checkingProgress.progress;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Checking(progress=");
        return HashHelper.appendIntAndClose(sb, progress, ")");
    }
}
