/*
 * Keeps, per event name, a priority-ordered list of subscriptions and calls them synchronously
 * when an event of that name is posted. addSubscription inserts each entry by priority.
 * dispatchEvent walks a copy of the list, marks one-shot entries done, stops when a listener
 * consumes the event, then prunes done entries and empty names. The shared subscribers map is the
 * only state, and none of the methods synchronize.
 */
package app.event.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventBus implements EventDispatcher {
    /**
     * Each list is kept in descending priority, with equal priorities in subscription order. Names
     * whose list the bus empties are removed, which hasSubscribers relies on.
     */
    public Map<String, ArrayList<Subscription>> subscribers = new HashMap<>();
    public Object tag;
    EventBus() {

    }

    public static EventBus instance;
    /**
     * Creates the shared bus on the first call. instance is public and non-final, so any
     * assignment to it replaces the bus that all later callers receive.
     */
    public static EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    /**
     * 添加订阅
     * @param name 名字
     * @param priority 等级
     * @param callback 回调
     */
    @Override
    public void subscribe(String name, int priority, Event.Listener callback) {
        addSubscription(name, callback, priority, false);
    }

    /**
     * 添加一次性事件
     * @param name 名字
     * @param priority 等级
     * @param callback 回调
     */
    @Override
    public void subscribeOnce(String name, int priority, Event.Listener callback) {
        addSubscription(name, callback, priority, true);
    }

    /**
     * Always returns false: sticky events are not held for later subscribers.
     */
    @Override
    public boolean hasPendingEvent(String name) {
        return false;
    }

    /**
     * 判断是否有预订这个事件的
     */
    @Override
    public boolean hasSubscribers(String ename) {
        return subscribers.keySet().contains(ename);
    }

    /**
     * 移除一个事件的订阅
     * @param name 名字
     * @param func 回调
     */
    @Override
    public void unsubscribe(String name, Subscription func) {
        // Only the first equal entry is removed. The name itself is dropped once its list is
        // empty.
        ArrayList<Subscription> funcs = subscribers.get(name);
        if (funcs == null) return;
        if (funcs.contains(func)) {
            funcs.remove(func);
        }
        if (funcs.size() == 0) {
            subscribers.remove(name);
        }
    }

    /**
     * 派发事件
     * @param evt 事件对象
     */
    @Override
    public boolean dispatch(Event evt) {
        return dispatchEvent(evt);
    }

    /**
     * addSubscription
     * 添加订阅者.
     */
    boolean addSubscription(String name, Event.Listener callback, int priority, boolean once) {
        // Priorities below -1 are refused before any list is created. Duplicates are found by
        // listener identity.
        if (priority < -1) return false;
        ArrayList<Subscription> funcs = subscribers.get(name);
        if (funcs == null) {
            funcs = new ArrayList<>();
            subscribers.put(name, funcs);
        }
        Subscription subscription;

        int n = funcs.size();
        // 第一个优先级更低的订阅的位置,新订阅插在它前面
        int insertAt = -1;
        for (int i = 0; i < n; i++) {
            subscription = funcs.get(i);

            // 同一回调已订阅则不重复添加(已回调过的一次性订阅不算,回调中可再次订阅)
            if (subscription.listener == callback && !subscription.done)
                return false;

            // The new subscription goes before the first strictly lower priority, after all equal
            // ones. Example: priorities 5,3,3,1 plus a new 3 gives insertAt 3, so the list becomes
            // 5,3,3,3,1. With no lower entry it is appended.
            if (insertAt == -1 && subscription.priority < priority) {
                insertAt = i;
            }
        }
        subscription = new Subscription(name, callback, priority, once);
        if (insertAt != -1) {
            funcs.add(insertAt, subscription);
        } else {
            funcs.add(subscription);
        }
        return true;
    }

    /**
     * 发送广播事件
     * @param name 名字
     * @param evt  事件附带数据
     * @return 是否有回调执行
     */
    public boolean post(String name, Object evt) {
        return dispatchEvent(new Event(name, false, evt));
    }

    /**
     * dispatchEvent
     * 广播事件
     *
     * @return 是否有回调执行
     */
    boolean dispatchEvent(Event evt) {
        ArrayList<Subscription> funcs = subscribers.get(evt.name);

        if (funcs == null) {
            return false;
        }

        boolean is_call = false;
        int n = funcs.size();
        if (n == 0) {
            return false;
        }
        Subscription subscription;

        // 按派发开始时的订阅副本回调,回调中退订或重入派发不会跳过或越界
        ArrayList<Subscription> snapshot = new ArrayList<>(funcs);
        // The bound n is the list size before any callback runs, which matches the snapshot.
        for (int i = 0; i < n; i++) {
            subscription = snapshot.get(i);
            if (subscription.done) {
                continue;
            }
            // The entry is marked done before its call, so a nested dispatch of the same name from
            // inside the listener skips it.
            if (subscription.once) {
                subscription.done = true;
            }

            if (subscription.listener != null) {
                subscription.listener.onEvent(evt);
                is_call = true;
            }

            // 如果接收者已经停止冒泡.就停止接下来的回调
            if (evt.consumed) {
                break;
            }
        }

        // 销毁
        for (Iterator<Subscription> i = funcs.iterator(); i.hasNext(); ) {
            // Prunes the live list, not the snapshot, so subscriptions added during callbacks are
            // kept.
            Subscription func = i.next();
            if (func.done)  i.remove();
        }

        // 如果没有事件订阅者了,就删除该事件(回调中新建的订阅列表保留)
        if (funcs.size() == 0 && subscribers.get(evt.name) == funcs) {
            subscribers.remove(evt.name);
        }
        return is_call;
    }


    /**
     * Unlike unsubscribe, this removes every subscription holding this same listener instance,
     * including spent one-shot entries.
     */
    public void unsubscribeListener(String name, Event.Listener listener) {
        ArrayList<Subscription> funcs = subscribers.get(name);
        if (funcs == null) return;
        // 销毁
        for (Iterator<Subscription> i = funcs.iterator(); i.hasNext(); ) {
            Subscription func = i.next();
            if (func.listener == listener) {
                i.remove();
            }
        }
        if (funcs.size() == 0) {
            subscribers.remove(name);
        }
    }
}
