/*
 * Passes the stored IconValue to the stored one-argument function when invoked. Every kind,
 * including unexpected values, makes the same call, so kind does not change behavior.
 */
package app.scenes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.text.IconValue;

// Fields: consumer (Function1), host (IconValue)
public final class SceneCallback implements Function0 {
    public final int kind;
    public final Function1 consumer;
    public final IconValue host;

    public SceneCallback(Function1 consumer, IconValue host, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The consumer's return value is discarded and Unit is returned instead.
                this.consumer.invoke(this.host);
                return Unit.INSTANCE;
            }
            case 1: {
                this.consumer.invoke(this.host);
                return Unit.INSTANCE;
            }
            default: {
                this.consumer.invoke(this.host);
                return Unit.INSTANCE;
            }
        }
    }
}
