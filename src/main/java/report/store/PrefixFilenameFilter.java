/*
 * Accepts file names by prefix, with kind picking the rule: 0, 1 and 2 have their own cases and
 * any other value falls back to the .ae prefix; the directory argument is ignored.
 */
package report.store;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

    public final int kind;

    public PrefixFilenameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.kind) {
            case 0: {
                return name.startsWith("event");
            }

            case 1: {
                // Names ending in '_' are dropped here, so event0000000003_ is rejected by kind 1
                // but accepted by kind 0.
                return name.startsWith("event") && !name.endsWith("_");
            }

            case 2: {
                return name.startsWith("aqs.");
            }
        }

        return name.startsWith(".ae");
    }
}
