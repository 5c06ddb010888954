package util;

import app.func.ZeroArgFunction;

import lambda.LambdaBase;

public final class ServerClockInitializer extends LambdaBase implements ZeroArgFunction {
    public static final ServerClockInitializer INSTANCE = new ServerClockInitializer();
    public ServerClockInitializer() {
        super(0);
    }

    /**
     * Builds the single ServerClock for the lazy holder. The clock starts unsynced, with isSynced
     * false and offset 0.
     */
    @Override
    public final Object invoke() {
        return new ServerClock();
    }

}
