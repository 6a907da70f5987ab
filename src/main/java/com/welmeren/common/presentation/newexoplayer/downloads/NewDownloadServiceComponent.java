/*
 * Declares the one method that fills a NewDownloadService's injected fields.
 */
package com.welmeren.common.presentation.newexoplayer.downloads;

public interface NewDownloadServiceComponent {

    void inject(NewDownloadService service);
}
