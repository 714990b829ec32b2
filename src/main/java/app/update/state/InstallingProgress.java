/*
 * Value holding the progress of an install as a SettingsPayload. Equality and the hash depend only
 * on the progress int, and toString gives, for example, Installing(progress=10).
 */
package app.update.state;

import app.core.HashHelper;

public final class InstallingProgress implements SettingsPayload {

    public final int progress;

    public InstallingProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and the other progress classes fail this test, so the type of progress counts as
        // well as the number.
        if (!(object instanceof InstallingProgress)) {
            return false;
        }
        InstallingProgress installingProgress = (InstallingProgress) object;
        return progress == installingProgress.progress;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Installing(progress=");
        return HashHelper.appendIntAndClose(sb, progress, ")");
    }
}
