/*
 * Makes the show UI model Parcelable. The constructor forwards forty-one values to the superclass.
 * writeToParcel writes them in one fixed order, and CREATOR reads them back in that same order to
 * build a new instance. Each nullable value is preceded by an int flag, 1 for null or 0 when the
 * value follows. Primitives, enum names, lists and several strings are written without a flag.
 * AnalyticsV2 and DateTime values go through Java serialization, and lists through writeList and
 * readArrayList.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.mappers.enums.AssetType;
import com.welmeren.common.data.mappers.enums.LogoPosition;
import com.welmeren.common.data.mappers.enums.TileType;
import com.welmeren.common.data.models.ads.GoogleAd;
import com.welmeren.common.data.models.api.models.AnalyticsV2;
import com.welmeren.common.data.models.api.models.Section;
import com.welmeren.common.data.models.api.models.Tile;
import com.welmeren.common.data.models.api.models.rentals.Tvod;

import java.util.List;

import org.joda.time.DateTime;

final class AutoValue_ShowUiModel extends $AutoValue_ShowUiModel {

    AutoValue_ShowUiModel(
            String promoText,
            String posterUrl,
            String category,
            String trailerUrl,
            String director,
            String logoUrl,
            String seriesTitle,
            String thumbnailUrl,
            String watchUrl,
            String studio,
            int position,
            String contentId,
            String cast,
            String headline,
            LogoPosition logoPosition,
            String backgroundUrl,
            AnalyticsV2 analytics,
            TileType tileType,
            AssetType assetType,
            DateTime startAiredTime,
            String copyright,
            String channelName,
            String description,
            int episodeCount,
            int year,
            boolean hasSubtitle,
            DateTime lastWatched,
            Long durationSeconds,
            List<SectionUiModel> sectionUiModels,
            List<String> tags,
            String slug,
            String rating,
            Integer seasonCount,
            String shareUrl,
            List<Tvod> rentals,
            String language,
            List<GoogleAd> ads,
            String genre,
            String ageRating,
            List<Section<Tile>> sections,
            String cover) {
        super(promoText, posterUrl, category, trailerUrl, director, logoUrl, seriesTitle, thumbnailUrl, watchUrl, studio,
                position, contentId, cast, headline, logoPosition, backgroundUrl, analytics, tileType, assetType,
                startAiredTime, copyright, channelName, description, episodeCount, year, hasSubtitle, lastWatched,
                durationSeconds, sectionUiModels, tags, slug, rating, seasonCount, shareUrl, rentals, language, ads,
                genre, ageRating, sections, cover);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // promoText carries no flag, because writeString encodes a null string itself.
        dest.writeString(promoText());

        // Flag 1 alone means no poster URL; flag 0 is followed by the string. The reader checks
        // the same flag, so the two sides stay in step.
        if (posterUrl() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(posterUrl());
        }

        if (category() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(category());
        }
        if (trailerUrl() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(trailerUrl());
        }
        if (director() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(director());
        }
        dest.writeString(logoUrl());
        dest.writeString(seriesTitle());
        dest.writeString(thumbnailUrl());
        dest.writeString(watchUrl());
        if (studio() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(studio());
        }
        // position is a primitive int, written as-is with no flag.
        dest.writeInt(position());
        dest.writeString(contentId());
        dest.writeString(cast());
        if (headline() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(headline());
        }
        // LogoPosition, TileType and AssetType are stored as constant names. The reader restores
        // them with Enum.valueOf, which throws for a name that no constant has.
        dest.writeString(logoPosition().name());
        dest.writeString(backgroundUrl());
        if (analytics() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            // Written with Java serialization; the reader casts the result back to AnalyticsV2.
            dest.writeSerializable(analytics());
        }
        dest.writeString(tileType().name());
        dest.writeString(assetType().name());
        if (startAiredTime() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            // The DateTime goes through Java serialization, and the reader casts it back to
            // DateTime.
            dest.writeSerializable(startAiredTime());
        }
        if (copyright() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(copyright());
        }
        if (channelName() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(channelName());
        }
        if (description() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(description());
        }
        // episodeCount and year are primitives, written as-is with no flag.
        dest.writeInt(episodeCount());
        dest.writeInt(year());
        // The primitive boolean becomes 1 or 0 with no flag, since it cannot be null.
        dest.writeInt(hasSubtitles() ? 1 : 0);
        if (lastWatched() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeSerializable(lastWatched());
        }
        // Example: a duration of 90 seconds writes the int 0 and then the long 90. A null duration
        // writes only the int 1.
        if (durationSeconds() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeLong(durationSeconds());
        }
        // Lists carry no flag; writeList handles a null list itself.
        dest.writeList(sectionUiModels());
        dest.writeList(tags());
        if (slug() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(slug());
        }
        if (rating() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(rating());
        }

        if (seasonCount() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            // A present season count writes flag 0 and then the count as an int.
            dest.writeInt(seasonCount());
        }
        if (shareUrl() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(shareUrl());
        }

        dest.writeList(rentals());

        if (language() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(language());
        }

        dest.writeList(ads());

        if (genre() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(genre());
        }

        if (ageRating() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(ageRating());
        }

        dest.writeList(sections());

        if (cover() == null) dest.writeInt(1);
        else {
            dest.writeInt(0);
            dest.writeString(cover());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<AutoValue_ShowUiModel> CREATOR =
            new Parcelable.Creator<AutoValue_ShowUiModel>() {
                @Override
                public AutoValue_ShowUiModel createFromParcel(Parcel in) {
                    // Every read here mirrors one write in writeToParcel, in the same order. One
                    // extra or missing read would shift all later values.
                    String promoText = in.readString();
                    String posterUrl = null;
                    if (in.readInt() == 0) posterUrl = in.readString();
                    String category = null;
                    if (in.readInt() == 0) category = in.readString();
                    String trailerUrl = null;
                    if (in.readInt() == 0) trailerUrl = in.readString();
                    String director = null;
                    if (in.readInt() == 0) director = in.readString();
                    String logoUrl = in.readString();
                    String seriesTitle = in.readString();
                    String thumbnailUrl = in.readString();
                    String watchUrl = in.readString();
                    String studio = null;
                    if (in.readInt() == 0) studio = in.readString();
                    int position = in.readInt();
                    String contentId = in.readString();
                    String cast = in.readString();
                    String headline = null;
                    if (in.readInt() == 0) headline = in.readString();
                    LogoPosition logoPosition = Enum.valueOf(LogoPosition.class, in.readString());
                    String backgroundUrl = in.readString();
                    AnalyticsV2 analytics = null;
                    // Only a 0 flag means a serialized object follows.
                    if (in.readInt() == 0) analytics = (AnalyticsV2) in.readSerializable();
                    TileType tileType = Enum.valueOf(TileType.class, in.readString());
                    AssetType assetType = Enum.valueOf(AssetType.class, in.readString());
                    DateTime startAiredTime = null;
                    if (in.readInt() == 0) startAiredTime = (DateTime) in.readSerializable();
                    String copyrightTime = null;
                    if (in.readInt() == 0) copyrightTime = in.readString();
                    String channelName = null;
                    if (in.readInt() == 0) channelName = in.readString();
                    String description = null;
                    if (in.readInt() == 0) description = in.readString();
                    int episodeCount = in.readInt();
                    int year = in.readInt();
                    // Only a stored 1 becomes true; any other int gives false.
                    boolean hasSubtitles = in.readInt() == 1;
                    DateTime lastWatched = null;
                    if (in.readInt() == 0) lastWatched = (DateTime) in.readSerializable();
                    Long durationSeconds = null;
                    if (in.readInt() == 0) durationSeconds = in.readLong();
                    // Element classes are resolved with the ShowUiModel class loader, and the
                    // result is always an ArrayList.
                    List<SectionUiModel> sectionUiModels = in.readArrayList(ShowUiModel.class.getClassLoader());
                    List<String> tags = in.readArrayList(ShowUiModel.class.getClassLoader());
                    String slug = null;
                    if (in.readInt() == 0) slug = in.readString();
                    String rating = null;
                    if (in.readInt() == 0) rating = in.readString();
                    Integer seasonCount = null;
                    // Auto-unboxing stores the read int as an Integer; the value stays null when
                    // the flag was 1.
                    if (in.readInt() == 0) seasonCount = in.readInt();
                    String shareUrl = null;
                    if (in.readInt() == 0) shareUrl = in.readString();
                    List<Tvod> rentals = in.readArrayList(ShowUiModel.class.getClassLoader());
                    String language = null;
                    if (in.readInt() == 0) language = in.readString();
                    List<GoogleAd> ads = in.readArrayList(ShowUiModel.class.getClassLoader());
                    String genre = null;
                    if (in.readInt() == 0) genre = in.readString();
                    String ageRating = null;
                    if (in.readInt() == 0) ageRating = in.readString();
                    List<Section<Tile>> sections = in.readArrayList(ShowUiModel.class.getClassLoader());
                    String cover = null;
                    if (in.readInt() == 0) cover = in.readString();
                    // The arguments follow the constructor's parameter order, which matches both
                    // the read and the write order.
                    return new AutoValue_ShowUiModel(promoText, posterUrl, category,
                            trailerUrl, director, logoUrl, seriesTitle, thumbnailUrl,
                            watchUrl, studio, position, contentId, cast, headline,
                            logoPosition, backgroundUrl, analytics, tileType,
                            assetType, startAiredTime, copyrightTime,
                            channelName, description, episodeCount, year, hasSubtitles,
                            lastWatched, durationSeconds, sectionUiModels, tags,
                            slug, rating, seasonCount, shareUrl, rentals,
                            language, ads, genre, ageRating, sections, cover);
                }

                @Override
                public AutoValue_ShowUiModel[] newArray(int size) {
                    // Returns an array of the requested size with every slot null.
                    return new AutoValue_ShowUiModel[size];
                }
            };
}
