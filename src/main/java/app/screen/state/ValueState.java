/*
 * A TypedHolder subtype that passes its value and int straight to the superclass.
 */
package app.screen.state;

import app.holder.TypedHolder;

public final class ValueState extends TypedHolder {
    public ValueState(Object obj, int i) {
        super(obj, i);
    }
}
