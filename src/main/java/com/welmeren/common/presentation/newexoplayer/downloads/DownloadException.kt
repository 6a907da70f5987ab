/*
 * Plain Exception subclass that carries only a message and no cause.
 */
package com.welmeren.common.presentation.newexoplayer.downloads

class DownloadException(message: String) : Exception(message)
