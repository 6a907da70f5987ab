/*
 * AutoValue value class for a home screen: a list of sections plus optional service messages,
 * created through the Builder returned by newBuilder and made Parcelable by the generated
 * subclass.
 */
package com.welmeren.common.presentation.models;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.welmeren.common.data.models.api.models.ServiceMessages;

import java.util.List;

@AutoValue
public abstract class HomeUiModel implements Parcelable {

  public abstract List<SectionUiModel> getSections();

  /**
   * The only optional property; it may be left unset and then reads as null.
   */
  @Nullable public abstract ServiceMessages getServiceMessages();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract HomeUiModel.Builder setSections(List<SectionUiModel> sectionUiModels);

    public abstract HomeUiModel.Builder setServiceMessages(ServiceMessages serviceMessages);

    public abstract HomeUiModel build();
  }

  public static HomeUiModel.Builder newBuilder() {
    // Returns the generated builder, whose build() creates the immutable instance.
    return new $AutoValue_HomeUiModel.Builder();
  }
}
