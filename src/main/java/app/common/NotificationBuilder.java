/*
 * Holds notification settings in public fields around a platform Notification that is created up
 * front and edited in place. The constructor stamps the current time and turns on showing it, and
 * the two setters each flip one bit in the notification's flags and return the builder so calls
 * can be chained.
 */
package app.common;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public Notification notification;
    public Context context;
    @Deprecated
    public ArrayList<String> people;
    public ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
    public ArrayList<NotificationCompat.Extender> extenders = new ArrayList<>();
    public ArrayList<NotificationCompat.Action> invisibleActions = new ArrayList<>();
    public boolean showWhen;
    public CharSequence contentTitle;
    public PendingIntent contentIntent;
    public Bundle extras;
    public boolean localOnly = false;
    public String channelId;
    public String groupKey;
    public boolean enabled = true;

    /**
     * Context and channelId are stored as given, with no null checks.
     */
    public NotificationBuilder(Context context, String channelId) {
        Notification notification = new Notification();
        this.notification = notification;
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = -1;
        this.people = new ArrayList<>();
        this.showWhen = true;
    }

    public final NotificationBuilder setOngoing(boolean ongoing) {
        if (ongoing) {
            Notification notification = this.notification;
            // OR sets bit 2 and leaves every other flag as it was.
            notification.flags |= 2;
        } else {
            Notification ongoingCleared = this.notification;
            // -3 is the two's-complement inverse of 2, so the AND clears only bit 2.
            ongoingCleared.flags &= -3;
        }
        return this;
    }

    public final NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            Notification notification = this.notification;
            // OR sets bit 16 and keeps the remaining flags.
            notification.flags |= 16;
        } else {
            Notification autoCancelCleared = this.notification;
            // -17 is the inverse of 16, so only that bit is cleared.
            autoCancelCleared.flags &= -17;
        }
        return this;
    }
}
