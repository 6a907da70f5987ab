/*
 * Makes the base link wrapper's defaults reachable through a companion named BranchIo.
 */
package com.welmeren.clientspecific.branchio

class BranchIoWrapper {
    companion object BranchIo : BaseBranchIoWrapper()
}
