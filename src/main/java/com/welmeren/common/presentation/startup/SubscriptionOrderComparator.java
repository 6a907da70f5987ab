/*
 * Orders map entries whose values are NewIapPeriod by ascending display order. It is a raw
 * Comparator shared through one instance.
 */
package com.welmeren.common.presentation.startup;

import com.welmeren.common.data.models.api.NewIapPeriod;

import java.util.Comparator;
import java.util.Map;

public final class SubscriptionOrderComparator implements Comparator {
    public static final SubscriptionOrderComparator INSTANCE = new SubscriptionOrderComparator();

    private SubscriptionOrderComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Entries of any other type fail the casts.
        return ((NewIapPeriod) ((Map.Entry) o1).getValue()).getDisplayOrder().compareTo(((NewIapPeriod) ((Map.Entry) o2).getValue()).getDisplayOrder());
    }
}
