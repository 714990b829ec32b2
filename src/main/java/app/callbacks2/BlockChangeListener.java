/*
 * Callback interface given a position, a count and a no-argument function.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

public interface BlockChangeListener {
    void onBlockChanged(int position, int count, Function0 block);
}
