/*
 * Base for named tasks holding a queue reference, a repeating flag and a last-run time; subclasses
 * supply nextDelay, and toString returns the name.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskQueue;

public abstract class TimedTask {
    public TaskQueue queue;
    public final String name;

    public final boolean repeating;
    public long lastRunTime;

    public TimedTask(String name, boolean repeating) {
        // A null name throws here.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.repeating = repeating;
        this.lastRunTime = -1;
    }

    public abstract long nextDelay();

    @Override
    public final String toString() {
        return name;
    }
}
