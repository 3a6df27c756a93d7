/*
 * Pins down EventBus behaviour: priority order, once subscriptions, consume, rejected
 * subscriptions, unsubscribing, and listeners that unsubscribe, subscribe or post while being
 * called.
 */
package app.event.bus;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EventBusTest {
    private EventBus bus;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // Resetting the package-visible singleton gives each test an empty bus, so subscriptions
        // from one test can't leak into another.
        EventBus.instance = null;
        bus = EventBus.getInstance();
    }

    private Event.Listener listener(String name) {
        // Each call records "name:data", so the order and the data of each call can be checked.
        return evt -> calls.add(name + ":" + evt.data);
    }

    @Test
    public void postRunsHigherPrioritiesFirstThenSubscriptionOrder() {
        // post returns false when no listener ran and true once one did.
        assertFalse(bus.post("e", 1));
        bus.subscribe("e", 0, listener("a"));
        bus.subscribe("e", 5, listener("b"));
        bus.subscribe("e", 0, listener("c"));
        bus.subscribe("e", -1, listener("d"));
        assertTrue(bus.post("e", 1));
        // b at 5 runs first, then a and c at 0 in the order they subscribed, then d at -1.
        assertEquals(List.of("b:1", "a:1", "c:1", "d:1"), calls);
    }

    @Test
    public void onceListenerRunsOnlyOnFirstPost() {
        bus.subscribeOnce("e", 0, listener("a"));
        assertTrue(bus.post("e", 1));
        assertFalse(bus.hasSubscribers("e"));
        assertFalse(bus.post("e", 2));
        assertEquals(List.of("a:1"), calls);
    }

    @Test
    public void consumeStopsLaterListeners() {
        bus.subscribe("e", 1, evt -> {
            calls.add("first");
            evt.consume();
        });
        bus.subscribe("e", 0, listener("second"));
        assertTrue(bus.post("e", null));
        assertEquals(List.of("first"), calls);
    }

    @Test
    public void sameListenerAndTooLowPriorityAreNotAdded() {
        Event.Listener a = listener("a");
        bus.subscribe("e", 0, a);
        // Subscribing the same listener object again is ignored, so a runs once.
        bus.subscribe("e", 3, a);
        // -2 is too low a priority, so "low" ends up with no subscriber at all.
        bus.subscribe("low", -2, listener("b"));
        assertTrue(bus.dispatch(new Event("e", false, 1)));
        assertFalse(bus.hasSubscribers("low"));
        assertEquals(List.of("a:1"), calls);
    }

    @Test
    public void unsubscribingTheLastListenerLeavesNoSubscribers() {
        Event.Listener a = listener("a");
        Event.Listener b = listener("b");
        bus.subscribe("e", 0, a);
        bus.subscribe("e", 0, b);
        // Reaches into the package-visible subscribers map; index 0 is a, the first of two
        // listeners at equal priority.
        bus.unsubscribe("e", bus.subscribers.get("e").get(0));
        assertTrue(bus.hasSubscribers("e"));
        bus.unsubscribeListener("e", b);
        assertFalse(bus.hasSubscribers("e"));
        assertFalse(bus.post("e", 1));
        assertEquals(List.of(), calls);
    }

    @Test
    public void listenersMayUnsubscribeOrPostAgainWhileCalled() {
        bus.subscribe("e", 2, new Event.Listener() {
            @Override
            public void onEvent(Event evt) {
                calls.add("a:" + evt.data);
                bus.unsubscribeListener("e", this);
            }
        });
        bus.subscribeOnce("e", 1, evt -> {
            calls.add("b:" + evt.data);
            bus.post("e", 2);
        });
        bus.subscribe("e", 0, listener("c"));
        assertTrue(bus.post("e", 1));
        assertTrue(bus.post("e", 3));
        // First post: a runs and drops itself. Then b runs and, while being called, posts 2, which
        // reaches only c because a is gone and b's once call is used up. The outer dispatch then
        // calls c with 1. The third post reaches only c.
        assertEquals(List.of("a:1", "b:1", "c:2", "c:1", "c:3"), calls);
    }

    @Test
    public void listenersSubscribingAgainWhileCalledStaySubscribed() {
        bus.subscribe("e", 0, new Event.Listener() {
            @Override
            public void onEvent(Event evt) {
                bus.unsubscribeListener("e", this);
                bus.subscribe("e", 0, listener("replacement"));
            }
        });
        bus.subscribeOnce("once", 0, new Event.Listener() {
            @Override
            public void onEvent(Event evt) {
                calls.add("once:" + evt.data);
                bus.subscribeOnce("once", 0, this);
            }
        });
        assertTrue(bus.post("e", 1));
        assertTrue(bus.post("e", 2));
        assertTrue(bus.post("once", 1));
        assertTrue(bus.post("once", 2));
        // A listener subscribed during a dispatch is not called in it, so only post 2 reaches
        // "replacement". A once listener that re-subscribes itself while called is kept when its
        // used subscription is removed.
        assertEquals(List.of("replacement:2", "once:1", "once:2"), calls);
    }
}
