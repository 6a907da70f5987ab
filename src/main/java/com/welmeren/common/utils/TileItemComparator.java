/*
 * Raw Comparator that casts both arguments to TileItemUiModel and hands the ordering to
 * UtilsKtKt.compareTileItems, shared through one INSTANCE.
 */
package com.welmeren.common.utils;

import com.welmeren.common.presentation.models.TileItemUiModel;

import java.util.Comparator;

public final class TileItemComparator implements Comparator {
    public static final TileItemComparator INSTANCE = new TileItemComparator();

    private TileItemComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return UtilsKtKt.compareTileItems((TileItemUiModel) obj, (TileItemUiModel) obj2);
    }
}
