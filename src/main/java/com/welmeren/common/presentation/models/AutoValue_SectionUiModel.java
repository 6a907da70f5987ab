/*
 * Makes the section UI model Parcelable. The constructor passes its eighteen values to the
 * superclass. writeToParcel flattens them into a Parcel in a fixed order, and CREATOR reads them
 * back in that same order to rebuild an instance. Each nullable value is preceded by an int flag:
 * 1 means null and nothing follows, 0 means the value comes next. Plain strings, lists and enum
 * names are written with no flag. Any change to the order on one side must be made on the other,
 * or every later value is misread.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.models.DisplayType;
import com.welmeren.common.data.models.LinkType;
import com.welmeren.common.data.models.ads.GoogleAd;

import java.util.List;

/**
 * Relies on the superclass for the accessors that writeToParcel reads, and adds only the Parcel
 * format on top.
 */
final class AutoValue_SectionUiModel extends $AutoValue_SectionUiModel {

    AutoValue_SectionUiModel(
            String linkUrl,
            String url,
            String title,
            String linkText,
            String image,
            List<TileItemUiModel> tiles,
            List<ResumePlayUiModel> resumeWatching,
            DisplayType type,
            String moreText,
            LinkType linkType,
            Integer sortKey,
            String description,
            List<String> genres,
            Boolean autoPlay,
            Boolean showTitle,
            List<CompetitionUiModel> competitions,
            List<GoogleAd> ads,
            String sectionKey) {
        super(linkUrl, url, title, linkText, image, tiles, resumeWatching, type, moreText, linkType,
                sortKey, description, genres, autoPlay, showTitle, competitions, ads, sectionKey);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These four strings carry no flag, because Parcel.writeString encodes a null string
        // itself and readString returns null for it.
        dest.writeString(getLinkUrl());
        dest.writeString(getUrl());
        dest.writeString(getTitle());
        dest.writeString(getLinkLabel());
        // A null image writes the flag 1 alone; a present one writes 0 and then the string. The
        // reader checks the same flag before deciding whether to read a string, which keeps both
        // sides aligned.
        if (getImageUrl() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(getImageUrl());
        }
        dest.writeList(getTiles());
        dest.writeList(getResumePlays());
        // The enum is stored by its constant name and restored with Enum.valueOf, so the reader
        // needs a DisplayType constant with exactly that name.
        dest.writeString(getDisplayType().name());

        if (getMoreText() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(getMoreText());
        }
        dest.writeString(getLinkType().name());

        // Example: a sort order of 7 writes the ints 0 then 7. A null writes only 1, and the
        // reader then reads no second int.
        if (getSortOrder() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(getSortOrder());
        }

        if (getDescription() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(getDescription());
        }
        dest.writeList(getTags());
        // A present Boolean takes two ints: the flag 0, then 1 for true or 0 for false.
        if (getAutoPlay() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(getAutoPlay() ? 1 : 0);
        }

        if (getShowTitle() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeInt(getShowTitle() ? 1 : 0);
        }
        dest.writeList(getCompetitions());
        dest.writeList(getAds());

        if (getSectionKey() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(getSectionKey());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_SectionUiModel> CREATOR =
            new Parcelable.Creator<AutoValue_SectionUiModel>() {
                @Override
                public AutoValue_SectionUiModel createFromParcel(Parcel in) {
                    String linkUrl = in.readString();
                    String url = in.readString();
                    String title = in.readString();
                    String linkText = in.readString();
                    String image = null;
                    // Reads the flag first; a string follows only when the flag is 0.
                    if (in.readInt() == 0) image = in.readString();
                    // readArrayList resolves list elements with the SectionUiModel class loader
                    // and always returns an ArrayList, whatever List type was written.
                    List<TileItemUiModel> tiles = in.readArrayList(SectionUiModel.class.getClassLoader());
                    List<ResumePlayUiModel> resumePlays = in.readArrayList(SectionUiModel.class.getClassLoader());
                    // Enum.valueOf throws IllegalArgumentException if no DisplayType constant has
                    // the stored name.
                    DisplayType type = Enum.valueOf(DisplayType.class, in.readString());
                    String moreText = null;
                    if (in.readInt() == 0) moreText = in.readString();
                    LinkType linkType = Enum.valueOf(LinkType.class, in.readString());
                    Integer sortKey = null;
                    if (in.readInt() == 0) sortKey = in.readInt();
                    String description = null;
                    if (in.readInt() == 0) description = in.readString();
                    List<String> genres = in.readArrayList(SectionUiModel.class.getClassLoader());
                    Boolean autoPlay = null;
                    // After a 0 flag, only a stored 1 becomes true; any other int gives false.
                    if (in.readInt() == 0) autoPlay = in.readInt() == 1;
                    Boolean showTitle = null;
                    if (in.readInt() == 0) showTitle = in.readInt() == 1;
                    List<CompetitionUiModel> competitions = in.readArrayList(SectionUiModel.class.getClassLoader());
                    List<GoogleAd> ads = in.readArrayList(SectionUiModel.class.getClassLoader());
                    String key = null;
                    if (in.readInt() == 0) key = in.readString();

                    // The arguments follow the constructor's parameter order, which is also the
                    // order the values were read in.
                    return new AutoValue_SectionUiModel(linkUrl, url, title, linkText,
                            image, tiles, resumePlays, type, moreText, linkType, sortKey, description,
                            genres, autoPlay, showTitle, competitions, ads, key);
                }

                @Override
                public AutoValue_SectionUiModel[] newArray(int size) {
                    return new AutoValue_SectionUiModel[size];
                }
            };
}
