/*
 * Holds a fixed list of three one-character separator strings: at sign, comma and period.
 */
package app.units;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class SeparatorSymbols {

    public static final List SEPARATORS = CollectionsKt.listOf(new String[]{"@", ",", "."});
}
