/*
 * Callback for a tap on a tile, receiving that tile's TileItemUiModel.
 */
package com.welmeren.common.presentation.base;

import com.welmeren.common.presentation.models.TileItemUiModel;

public interface OnTileClickListener {
    void onTileClick(TileItemUiModel item);
}
