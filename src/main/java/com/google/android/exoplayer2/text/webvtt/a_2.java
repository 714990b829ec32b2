/*
 * A raw Comparator whose constructor argument picks what it orders: kind 0 compares
 * WebvttCueParser.Element values, any other kind compares WebvttCueInfo values, each by delegating
 * to a static comparison method.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;

public final class a_2 implements Comparator {
    // Selects whether cue parser elements or cue infos are compared.
    public final int A;

    public a_2(int kind) {
        this.A = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (A) {
            case 0:
                // Both arguments must match the chosen kind, otherwise the casts throw
                // ClassCastException.
                return WebvttCueParser.Element.a((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            default:
                return WebvttSubtitle.a((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
