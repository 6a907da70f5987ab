/*
 * Header row for a download list, holding one name and comparing equal to another header with the
 * same name, including two null names.
 */
package com.welmeren.common.presentation.models;

import java.util.Objects;

public class DownloadHeaderUiModel implements DownloadItemUiModel {

    private String name;

    public DownloadHeaderUiModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses an exact class match, so a subclass instance never equals a plain header.
        if (o == null || DownloadHeaderUiModel.class != o.getClass()) return false;
        DownloadHeaderUiModel model = (DownloadHeaderUiModel) o;
        return Objects.equals(name, model.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal headers hash alike.
        return Objects.hash(name);
    }

    @Override
    public String toString() {
        return "DownloadHeaderUiModel{" +
                "name='" + name + '\'' +
                '}';
    }
}
