/*
 * Process-wide clock that returns epoch seconds from the device clock until it is synced, then a
 * stored offset plus the time since boot. Only one instance is created, lazily.
 */
package util;

import android.os.SystemClock;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServerClock {
    public static final  ServerClockHolder HOLDER = new ServerClockHolder();

    public static final Lazy<ServerClock> lazyInstance = LazyKt.lazy(ServerClockInitializer.INSTANCE);
    public long offsetSeconds ;
    public final synchronized long currentTimeSeconds() {
        if (!isSynced) {
            return (System.currentTimeMillis() / 1000L);
        }
        // The result is server time only if offsetSeconds was set to server seconds minus
        // elapsedRealtime seconds at sync.
        return (offsetSeconds + (SystemClock.elapsedRealtime() / 1000));
    }
    public boolean isSynced;

    public static ServerClock getInstance() {
        return HOLDER.getInstance();
    }

    public static final class ServerClockHolder {
        public final ServerClock getInstance() {
            return ServerClock.lazyInstance.getValue();
        }
    }
}
