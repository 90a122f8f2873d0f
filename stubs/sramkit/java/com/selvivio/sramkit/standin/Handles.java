// libsramkit stand-in: a stand-in for the device SDK's native core, not the product's code.
// The nativeRef handles behind the SDK's CppProxy objects, and the proxies themselves.
package com.selvivio.sramkit.standin;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Handles {
    private record Bound(Object proxy, long ref) {}

    private static final AtomicLong last = new AtomicLong();
    private static final Map<Long, Object> peers = new ConcurrentHashMap<>();
    private static final Map<List<Object>, Bound> proxies = new ConcurrentHashMap<>();

    private Handles() {}

    /** The one CppProxy of the SDK type for this peer, made through its private (long) constructor. */
    static <T> T proxy(Class<T> type, Object peer) {
        return type.cast(proxies.computeIfAbsent(List.of(type, peer), key -> bind(type, peer)).proxy());
    }

    private static Bound bind(Class<?> type, Object peer) {
        long ref = last.incrementAndGet();
        peers.put(ref, peer);
        try {
            Class<?> proxyClass = Class.forName(type.getName() + "$CppProxy", true, type.getClassLoader());
            Constructor<?> constructor = proxyClass.getDeclaredConstructor(long.class);
            constructor.setAccessible(true);
            return new Bound(constructor.newInstance(ref), ref);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("libsramkit stand-in: no CppProxy for " + type.getName(), e);
        }
    }

    static <P> P peer(long ref, Class<P> type) {
        Object peer = peers.get(ref);
        if (peer == null) throw new IllegalStateException("libsramkit stand-in: handle " + ref + " was released");
        return type.cast(peer);
    }

    /** The peer behind a proxy the app hands back, read from the proxy's nativeRef. */
    static <P> P peerOf(Object proxy, Class<P> type) {
        try {
            Field field = proxy.getClass().getDeclaredField("nativeRef");
            field.setAccessible(true);
            return peer(field.getLong(proxy), type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("libsramkit stand-in: " + proxy + " was not made by this library", e);
        }
    }

    /** nativeDestroy: the handle goes, and a later request for the peer makes a new proxy. */
    static void release(long ref) {
        peers.remove(ref);
        proxies.values().removeIf(bound -> bound.ref() == ref);
    }
}
