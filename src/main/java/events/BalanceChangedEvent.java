package events;

/**
 * Posted when the coin balance changed (a checked order was paid), so balances are redrawn.
 */
public class BalanceChangedEvent {
}
