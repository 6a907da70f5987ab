/*
 * Serializable value object for a forced-update screen, holding five strings that are set once in
 * the constructor and then only read through getters. equals and hashCode compare all five, so two
 * instances built from the same strings are interchangeable, for example as map keys or when
 * deciding whether the screen content changed. Any field may be null, because nothing is checked.
 */
package com.welmeren.common.presentation.models;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implementing Serializable lets it go through Java serialization; its five String fields are all
 * serializable as well.
 */
public class ForceUpdateUiModel implements Serializable {

    private String title;
    private String subtitle;
    private String buttonText;
    private String imageUrl;
    private String country;

    public ForceUpdateUiModel(String title, String subtitle, String buttonText, String imageUrl, String country) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.imageUrl = imageUrl;
        this.country = country;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCountry() {
        return country;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so subclasses never compare equal to this type.
        if (o == null || ForceUpdateUiModel.class != o.getClass()) return false;
        ForceUpdateUiModel model = (ForceUpdateUiModel) o;
        // Objects.equals treats two nulls as equal, so a model with a null imageUrl can still
        // equal another that has one.
        return Objects.equals(title, model.title) &&
                Objects.equals(subtitle, model.subtitle) &&
                Objects.equals(buttonText, model.buttonText) &&
                Objects.equals(imageUrl, model.imageUrl) &&
                Objects.equals(country, model.country);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields compared in equals, keeping the equals/hashCode contract.
        return Objects.hash(title, subtitle, buttonText, imageUrl, country);
    }

    @Override
    public String toString() {
        return "ForceUpdateUiModel{" +
                "title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", buttontext='" + buttonText + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", country='" + country + '\'' +
                '}';
    }
}
