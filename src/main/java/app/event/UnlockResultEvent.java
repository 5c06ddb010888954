package app.event;

/**
 * The result of an ad unlock: the drama, how it was unlocked and whether it succeeded.
 */
public class UnlockResultEvent {
    public String videoId;
    public int unlockType;
    public boolean success;
}
