/*
 * Empty marker interface that DownloadHeaderUiModel implements, so rows can share one list element
 * type.
 */
package com.welmeren.common.presentation.models;

public interface DownloadItemUiModel {

}
