/*
 * One listener registration held by the dispatcher: the event name, priority and once flag are
 * fixed, and only the done flag changes while a dispatch runs.
 */
package app.event.bus;

/**
 * 一个事件的订阅
 */
public class Subscription {
    public final String name;
    public final Event.Listener listener;
    // 优先级,越大越先回调
    public final int priority;
    // 是否只回调一次
    public final boolean once;
    // 一次性订阅回调过后置为true,派发结束时移除
    public boolean done = false;

    public Subscription(String name, Event.Listener listener, int priority, boolean once) {
        this.name = name;
        this.listener = listener;
        this.priority = priority;
        this.once = once;
    }
}
