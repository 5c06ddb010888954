/*
 * Zero-argument function given to kotlin lazy. Each invoke builds a new ServerClock, and lazy
 * calls it once to create the shared instance.
 */
package util;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ServerClockInitializer extends Lambda implements Function0 {
    public static final ServerClockInitializer INSTANCE = new ServerClockInitializer();
    public ServerClockInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ServerClock();
    }

}
