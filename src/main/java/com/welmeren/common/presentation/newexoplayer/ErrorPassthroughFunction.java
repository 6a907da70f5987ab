/*
 * Stateless singleton RxJava Function that casts its input to Throwable and returns it, so
 * onErrorReturn can emit the error itself as the value.
 */
package com.welmeren.common.presentation.newexoplayer;

import io.reactivex.functions.Function;

public final class ErrorPassthroughFunction implements Function {
    public static final ErrorPassthroughFunction INSTANCE = new ErrorPassthroughFunction();

    private ErrorPassthroughFunction() {}

    @Override
    public final Object apply(Object obj) throws Exception {
        return (Throwable) obj;
    }
}
