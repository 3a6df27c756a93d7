/*
 * Contract of an event bus that registers listeners by event name and priority, once or for every
 * event, removes them, and dispatches events.
 */
package app.event.bus;

/**
 * 事件派发器
 */
public interface EventDispatcher {
    void subscribe(String name, int priority, Event.Listener callback);

    void subscribeOnce(String name, int priority, Event.Listener callback);

    boolean hasPendingEvent(String name);

    boolean hasSubscribers(String ename);

    void unsubscribe(String name, Subscription func);

    boolean dispatch(Event evt);
}
