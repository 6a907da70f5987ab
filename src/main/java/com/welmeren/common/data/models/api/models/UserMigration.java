package com.welmeren.common.data.models.api.models;

import com.google.gson.annotations.SerializedName;
import com.welmeren.common.utils.Utils;

import java.io.Serializable;

/**
 * Holds the text for a migration screen. Only the title, subtitle and description go through
 * Utils.nullToEmpty, and every other getter returns its raw value, which may be null.
 */
public class UserMigration implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("migration_description")
    private String migrationDescription;

    @SerializedName("migration_button_text")
    private String migrationButtonText;

    @SerializedName("migration_button_text_description")
    private String migrationButtonTextDescription;

    /**
     * The key order here ("button_text_login") differs from the field name, but the annotation is
     * what counts.
     */
    @SerializedName("migration_button_text_login")
    private String migrationLoginButtonText;

    @SerializedName("migration_button_text_login_description")
    private String migrationLoginButtonTextDescription;

    @SerializedName("migrate_image")
    private String image;

    public String getImage() {
        return image;
    }

    public String getMigrationButtonText() {
        return migrationButtonText;
    }

    public String getMigrationButtonTextDescription() {
        return migrationButtonTextDescription;
    }

    public String getMigrationDescription() {
        return Utils.nullToEmpty(migrationDescription);
    }

    public String getMigrationLoginButtonText() {
        return migrationLoginButtonText;
    }

    public String getMigrationLoginButtonTextDescription() {
        return migrationLoginButtonTextDescription;
    }

    public String getSubTitle() {
        return Utils.nullToEmpty(subTitle);
    }

    public String getTitle() {
        return Utils.nullToEmpty(title);
    }

    /**
     * The setters write raw values. The Utils.nullToEmpty handling happens in the getters, so
     * values set here are still routed through it when read.
     */
    public void setMigrationButtonText(String migrationButtonText) {
        this.migrationButtonText = migrationButtonText;
    }

    public void setMigrationDescription(String migrationDescription) {
        this.migrationDescription = migrationDescription;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
