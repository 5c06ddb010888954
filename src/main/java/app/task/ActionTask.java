/*
 * Adapts a no-argument Kotlin action into a TimedTask whose nextDelay runs it.
 */
package app.task;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionTask extends TimedTask {
    public final Function0<Unit> action;

    public ActionTask(String name, Function0<Unit> action) {
        super(name, true);
        this.action = action;
    }

    @Override
    public final long nextDelay() {
        // The action runs inside the delay query, before the fixed -1 is returned.
        action.invoke();
        return -1L;
    }
}
