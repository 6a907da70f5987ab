/*
 * Implements the wrapper's BranchCallback interface and keeps a final reference to the start
 * activity; its body declares no methods.
 */
package com.welmeren.common.presentation.startup;

import com.welmeren.clientspecific.branchio.BaseBranchIoWrapper;

public final class StartActivityBranchCallback implements BaseBranchIoWrapper.BranchCallback  {
    public final BaseStartActivity activity;

    public StartActivityBranchCallback(BaseStartActivity activity) {
        this.activity = activity;
    }
}
