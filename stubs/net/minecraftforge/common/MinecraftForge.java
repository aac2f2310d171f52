// Stand-in of Forge's MinecraftForge: the event bus that calls static @SubscribeEvent listeners.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final Bus EVENT_BUS = new Bus();

    public static class Bus {
        private final Set<Object> targets = new HashSet<>();
        private final List<Method> listeners = new ArrayList<>();

        /** A class registers its static @SubscribeEvent methods; a target registered before changes nothing. */
        public synchronized void register(Object target) {
            if (!(target instanceof Class<?> type) || !targets.add(target)) return;
            for (Method m : type.getDeclaredMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) {
                    m.setAccessible(true);
                    listeners.add(m);
                }
            }
        }

        /** Calls each listener whose parameter takes the event; returns whether the event ended cancelled. */
        public synchronized boolean post(Event event) {
            for (Method m : listeners) {
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("listener " + m + " failed", e.getCause());
                }
            }
            return event.isCanceled();
        }
    }
}
