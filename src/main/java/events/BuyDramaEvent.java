package events;

/**
 * The result of buying an episode with coins: the drama, the episode's list index and whether
 * the purchase went through.
 */
public class BuyDramaEvent {
    public String vid;
    public int index;
    public boolean success;
}
