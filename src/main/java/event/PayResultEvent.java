package event;

/**
 * Posted on the EventBus by WXPayEntryActivity with WeChat's pay result code (0 = paid).
 */
public class PayResultEvent {
    public int errCode;
}
