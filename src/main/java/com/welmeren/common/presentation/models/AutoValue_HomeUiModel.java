/*
 * Lets a model of a section list and service messages travel through an Android Parcel.
 * writeToParcel writes the list and then the messages, and CREATOR reads them back in that same
 * order, so the two must change together.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmeren.common.data.models.api.models.ServiceMessages;

import java.util.List;

final class AutoValue_HomeUiModel extends $AutoValue_HomeUiModel {

  public static final Parcelable.Creator<AutoValue_HomeUiModel> CREATOR = new Parcelable.Creator<AutoValue_HomeUiModel>() {
    @Override
    public AutoValue_HomeUiModel createFromParcel(Parcel in) {
      // Both reads use HomeUiModel's class loader to rebuild the section elements and the
      // ServiceMessages.
      return new AutoValue_HomeUiModel(
          in.readArrayList(HomeUiModel.class.getClassLoader()),
          (ServiceMessages) in.readParcelable(HomeUiModel.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_HomeUiModel[] newArray(int size) {
      return new AutoValue_HomeUiModel[size];
    }
  };

  AutoValue_HomeUiModel(
      List<SectionUiModel> sections,
      ServiceMessages serviceMessages) {
    super(sections, serviceMessages);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(getSections());
    dest.writeParcelable(getServiceMessages(), flags);
  }

  /**
   * 0 because nothing written here is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
