package event;

/**
 * Posted on the EventBus when the signed-in user changes (login, account switch, logout), so
 * screens reload their user-bound data.
 */
public class UserChangeEvent {
}
