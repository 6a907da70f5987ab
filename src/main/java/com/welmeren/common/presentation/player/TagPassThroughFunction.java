/*
 * Function that calls BaseExoPlayerFragmentViewModel.updateTagPosition with its tag and each
 * value, then returns the tag.
 */
package com.welmeren.common.presentation.player;

import io.reactivex.functions.Function;

public final class TagPassThroughFunction implements Function<Long, String>
{
    public final String tag;

    public TagPassThroughFunction(String tag)
    {
        this.tag = tag;
    }

    @Override
    public String apply(Long value) throws Exception
    {
        BaseExoPlayerFragmentViewModel.updateTagPosition(tag, value);
        return tag;
    }
}
