package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Fragments of the app's own code that the shrinker moved out of the composables and string
 * builders that repeat them. Each method runs the fragment its call sites leave out.
 */
public final class z2_2 {
    private z2_2() {
    }

    /**
     * Ends the current group (a node when isNode is true), starts the replaceable group key and
     * returns the value remembered there.
     */
    public static Object e(int key, Composer composer, boolean isNode) {
        end(composer, isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Moves from start toward end by fraction of the gap between them and adds base. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }

    /** Returns prefix followed by value. */
    public static String f(int value, String prefix) {
        return prefix + value;
    }

    /** Appends value and suffix to sb and returns the text. */
    public static String i(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Appends value and suffix to sb and returns the text. */
    public static String j(StringBuilder sb, boolean value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Starts a builder with the three parts; the caller appends the rest. */
    public static StringBuilder k(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /**
     * Remembers the compound key hash of a new or moved layout node and applies it to the node
     * with setCompositeKeyHash.
     */
    /** [n] under the name the lowered settings columns call it by (app.settings.ui.ItemContent). */
    public static void updateCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setCompositeKeyHash) {
        n(rememberedHash, composer, hash, setCompositeKeyHash);
    }

    /** [o] under the name the lowered settings columns call it by (app.settings.ui.ItemContent). */
    public static void startLayoutContent(int changed, Function3 materializer, SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        o(changed, materializer, updater, composer, key);
    }

    public static void n(int rememberedHash, Composer composer, int hash, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(rememberedHash));
        composer.apply(Integer.valueOf(hash), setCompositeKeyHash);
    }

    /**
     * Runs the modifier materializer of a layout node with the node's updater, then starts the
     * content group key.
     */
    public static void o(int changed, Function3 materializer, SkippableUpdater<ComposeUiNode> updater, Composer composer, int key) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** Ends three groups in turn; a true flag ends a node. */
    public static void r(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
