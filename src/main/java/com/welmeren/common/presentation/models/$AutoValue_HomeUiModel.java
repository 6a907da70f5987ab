/*
 * Immutable value class holding a home screen's list of sections and optional service messages,
 * with field-by-field equality, hashing and a readable toString. Both the constructor and the
 * nested Builder reject a null sections list, while serviceMessages may be null. The Builder
 * collects values through its setters, and build checks the required field before creating the
 * concrete subclass.
 */
package com.welmeren.common.presentation.models;

import com.welmeren.common.data.models.api.models.ServiceMessages;

import java.util.List;

abstract class $AutoValue_HomeUiModel extends HomeUiModel {

  private final List<SectionUiModel> sections;

  private final ServiceMessages serviceMessages;

  $AutoValue_HomeUiModel(
      List<SectionUiModel> sections,
      ServiceMessages serviceMessages) {
    if (sections == null) {
      throw new NullPointerException("Null sections");
    }
    this.sections = sections;
    this.serviceMessages = serviceMessages;
  }

  @Override
  public List<SectionUiModel> getSections() {
    return sections;
  }

  @Override
  public ServiceMessages getServiceMessages() {
    return serviceMessages;
  }

  @Override
  public String toString() {
    return "HomeUiModel{"
         + "sections=" + sections + ", "
         + "serviceMessages=" + serviceMessages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HomeUiModel) {
      HomeUiModel that = (HomeUiModel) o;
      // The other object is read only through its accessors, so any HomeUiModel with equal
      // sections and equal or both-null service messages is equal.
      return (this.sections.equals(that.getSections()))
           && ((this.serviceMessages == null) ? (that.getServiceMessages() == null) : this.serviceMessages.equals(that.getServiceMessages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with
    // int overflow wrapping around. A null serviceMessages adds 0. For an empty sections list
    // (list hash 1), the value after the first field is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sections.hashCode();
    h$ *= 1000003;
    h$ ^= (serviceMessages == null) ? 0 : serviceMessages.hashCode();
    return h$;
  }

  static final class Builder extends HomeUiModel.Builder {
    private List<SectionUiModel> sections;
    private ServiceMessages serviceMessages;
    Builder() {
    }
    @Override
    public HomeUiModel.Builder setSections(List<SectionUiModel> sections) {
      if (sections == null) {
        throw new NullPointerException("Null sections");
      }
      this.sections = sections;
      return this;
    }
    @Override
    public HomeUiModel.Builder setServiceMessages(ServiceMessages serviceMessages) {
      this.serviceMessages = serviceMessages;
      return this;
    }
    @Override
    public HomeUiModel build() {
      // Names of unset required fields are appended here, each with a leading space. Only sections
      // can be missing, which gives "Missing required properties: sections".
      String missing = "";
      if (this.sections == null) {
        missing += " sections";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HomeUiModel(this.sections, this.serviceMessages);
    }
  }

}
