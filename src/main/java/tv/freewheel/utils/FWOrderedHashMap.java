/*
 * A HashMap that also records keys in the public keys list each time put is called, so callers can
 * walk entries in put order. The list and the map are kept in step only by put; the other writes
 * shown do not touch keys.
 */
package tv.freewheel.utils;

import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

import java.util.ArrayList;
import java.util.HashMap;

public class FWOrderedHashMap<K, V> extends HashMap<K, V> implements Map {
    // Keys in the order they were put
    public ArrayList<K> keys;

    public FWOrderedHashMap() {
        this.keys = new ArrayList<>();
    }

    @Override
    public V put(K key, V value) {
        // The key is appended even when already present: put("a",1) then put("a",2) leaves keys
        // [a, a] while size() is 1.
        this.keys.add(key);
        return super.put(key, value);
    }

    // Remaining map operations delegate to the interface default implementations
    @Override
    public Object compute(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$compute(this, key, remappingFunction);
    }

    @Override
    public Object computeIfAbsent(Object key, Function mappingFunction) {
        return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
    }

    @Override
    public Object computeIfPresent(Object key, BiFunction remappingFunction) {
        return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
    }

    @Override
    public void forEach(BiConsumer action) {
        Map$_CC.$default$forEach(this, action);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        return Map$_CC.$default$merge(this, key, value, remappingFunction);
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        // This writes through put only when get returns null, so a key mapped to null is replaced
        // and added to keys again.
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public boolean remove(Object key, Object value) {
        // A successful removal leaves the key in keys, so keys can name entries the map no longer
        // holds.
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    public Object replace(Object key, Object value) {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }
}
