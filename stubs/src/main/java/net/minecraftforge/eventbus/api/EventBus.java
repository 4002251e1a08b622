// Plain stand-in for Minecraft 1.20.1 and Forge, written from the gavinite mod's calls; not the game's code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Handlers run in the order they were registered; within one class, in the order of their method
 * names, so delivery is the same on every run.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> eventType, boolean receiveCanceled, Object target, Method method) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        Method[] methods = type.getDeclaredMethods();
        // Name order fixes delivery within a class here; Forge's bus sorts no handler by name and
        // orders handlers by their EventPriority first.
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method method : methods) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Handler " + method + " must take one Event");
            }
            method.setAccessible(true);
            listeners.add(new Listener(params[0], subscribe.receiveCanceled(), statics ? null : target, method));
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (!listener.eventType.isInstance(event)) continue;
            if (event.isCanceled() && !listener.receiveCanceled) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error err) throw err;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
