package app.task;

import app.func.ZeroArgFunction;

import base.Unit;

public final class ActionTask extends TimedTask {
    public final ZeroArgFunction<Unit> action;

    public ActionTask(String name, ZeroArgFunction<Unit> action) {
        super(name, true);
        this.action = action;
    }

    @Override
    public final long nextDelay() {
        // Runs the action on every call and always returns -1L.
        action.invoke();
        return -1L;
    }
}
