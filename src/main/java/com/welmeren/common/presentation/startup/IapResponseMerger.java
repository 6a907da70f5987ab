/*
 * Combines an IAP response with a timer tick by returning the response unchanged and discarding
 * the tick value.
 */
package com.welmeren.common.presentation.startup;

import com.welmeren.common.data.models.api.IapResponseV3;

import io.reactivex.functions.BiFunction;

public final class IapResponseMerger implements BiFunction<IapResponseV3, Long, IapResponseV3> {
    public static final IapResponseMerger INSTANCE = new IapResponseMerger();

    private IapResponseMerger() {
    }

    @Override
    public IapResponseV3 apply(IapResponseV3 t1, Long t2) throws Exception {
        return t1;
    }
}
