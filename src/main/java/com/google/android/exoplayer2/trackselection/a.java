/*
 * Singleton comparator for lists whose compare result is whatever
 * DefaultTrackSelector.TextTrackInfo.compareSelections returns, usable as both a
 * java.util.Comparator and a j$.util.Comparator. Each chaining method passes this instance to the
 * matching Comparator$_CC helper as the base comparator, so reversed and thenComparing variants
 * start from the same ordering.
 */
package com.google.android.exoplayer2.trackselection;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;
import java.util.List;

public final class a implements Comparator, j$.util.Comparator {
    /**
     * Shared instance for every caller; the private constructor below prevents any other.
     */
    public static final a a = new a();

    private a() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The casts check only that each argument is a List, not its element types; a non-List
        // argument throws ClassCastException.
        return DefaultTrackSelector.TextTrackInfo.compareSelections((List) o1, (List) o2);
    }

    @Override
    public Comparator reversed() {
        return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override
    public Comparator thenComparing(Function function, Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override
    public Comparator thenComparing(Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
