/*
 * Value describing one playlist entry: three numeric ids, three exercise-related typed attributes,
 * level and maxLevel ints, a web link, a name and a last-update string. Only name is required;
 * every other reference field may be null, and equals, hashCode and toString accept null as a
 * valid value rather than failing. Equality compares all eleven fields against any PlaylistItem
 * implementation. Parcel support writes the eleven values in declaration order and the private
 * constructor reads them back in that same order, so adding or moving a field means editing both
 * places together.
 */
package cz.zentelin.androidapp.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.domain.exercise.SectionColor;
import cz.zentelin.androidapp.domain.exercise.SectionIcon;

final class AutoParcel_PlaylistItem extends PlaylistItem {

  private final long id;

  private final ExerciseComponent exerciseComponentStringId;

  private final int exerciseId;

  private final int exerciseVisibleId;

  private final SectionColor sectionColor;

  private final SectionIcon sectionIcon;

  private final int level;

  private final int maxLevel;

  private final String webViewLink;

  private final String name;

  private final String lastUpdatedOn;

  /**
   * Name is the only argument checked for null; the other object arguments are stored as given,
   * including null.
   */
  AutoParcel_PlaylistItem(
      long id,
      ExerciseComponent exerciseComponentStringId,
      int exerciseId,
      int exerciseVisibleId,
      SectionColor sectionColor,
      SectionIcon sectionIcon,
      int level,
      int maxLevel,
      String webViewLink,
      String name,
      String lastUpdatedOn) {
    this.id = id;
    this.exerciseComponentStringId = exerciseComponentStringId;
    this.exerciseId = exerciseId;
    this.exerciseVisibleId = exerciseVisibleId;
    this.sectionColor = sectionColor;
    this.sectionIcon = sectionIcon;
    this.level = level;
    this.maxLevel = maxLevel;
    this.webViewLink = webViewLink;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.lastUpdatedOn = lastUpdatedOn;
  }

  @Override
  public long id() {
    return id;
  }

  @Override
  public ExerciseComponent exerciseComponentStringId() {
    return exerciseComponentStringId;
  }

  @Override
  public int exerciseId() {
    return exerciseId;
  }

  @Override
  public int exerciseVisibleId() {
    return exerciseVisibleId;
  }

  @Override
  public SectionColor sectionColor() {
    return sectionColor;
  }

  @Override
  public SectionIcon sectionIcon() {
    return sectionIcon;
  }

  @Override
  public int level() {
    return level;
  }

  @Override
  public int maxLevel() {
    return maxLevel;
  }

  @Override
  public String webViewLink() {
    return webViewLink;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String lastUpdatedOn() {
    return lastUpdatedOn;
  }

  /**
   * Null fields print as the text null, so toString never fails on them.
   */
  @Override
  public String toString() {
    return "PlaylistItem{"
        + "id=" + id + ", "
        + "exerciseComponentStringId=" + exerciseComponentStringId + ", "
        + "exerciseId=" + exerciseId + ", "
        + "exerciseVisibleId=" + exerciseVisibleId + ", "
        + "sectionColor=" + sectionColor + ", "
        + "sectionIcon=" + sectionIcon + ", "
        + "level=" + level + ", "
        + "maxLevel=" + maxLevel + ", "
        + "webViewLink=" + webViewLink + ", "
        + "name=" + name + ", "
        + "lastUpdatedOn=" + lastUpdatedOn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaylistItem) {
      PlaylistItem that = (PlaylistItem) o;
      // Each nullable field uses a null-aware test: two nulls match, a null and a value do not,
      // and otherwise equals decides; primitive fields compare with ==.
      return this.id == that.id()
          && (this.exerciseComponentStringId == null ? that.exerciseComponentStringId() == null : this.exerciseComponentStringId.equals(that.exerciseComponentStringId()))
          && this.exerciseId == that.exerciseId()
          && this.exerciseVisibleId == that.exerciseVisibleId()
          && (this.sectionColor == null ? that.sectionColor() == null : this.sectionColor.equals(that.sectionColor()))
          && (this.sectionIcon == null ? that.sectionIcon() == null : this.sectionIcon.equals(that.sectionIcon()))
          && this.level == that.level()
          && this.maxLevel == that.maxLevel()
          && (this.webViewLink == null ? that.webViewLink() == null : this.webViewLink.equals(that.webViewLink()))
          && this.name.equals(that.name())
          && (this.lastUpdatedOn == null ? that.lastUpdatedOn() == null : this.lastUpdatedOn.equals(that.lastUpdatedOn()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR chain as the other value classes, with a null field
   * contributing 0 and the long id folded to its high half XOR its low half. Because null counts
   * as 0, an item whose field is null and one whose field holds an object hashing to 0 share a
   * hash, which equals still tells apart.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id >>> 32) ^ id;
    h *= 1000003;
    h ^= (exerciseComponentStringId == null) ? 0 : exerciseComponentStringId.hashCode();
    h *= 1000003;
    h ^= exerciseId;
    h *= 1000003;
    h ^= exerciseVisibleId;
    h *= 1000003;
    h ^= (sectionColor == null) ? 0 : sectionColor.hashCode();
    h *= 1000003;
    h ^= (sectionIcon == null) ? 0 : sectionIcon.hashCode();
    h *= 1000003;
    h ^= level;
    h *= 1000003;
    h ^= maxLevel;
    h *= 1000003;
    h ^= (webViewLink == null) ? 0 : webViewLink.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (lastUpdatedOn == null) ? 0 : lastUpdatedOn.hashCode();
    return h;
  }

  private static final ClassLoader CL = AutoParcel_PlaylistItem.class.getClassLoader();

  /**
   * Nullable objects round-trip because writeValue records a null and readValue returns it; the
   * primitive slots were written as boxed values and are unboxed by the casts. The three
   * exercise-related types must be kinds Parcel.writeValue can encode.
   */
  private AutoParcel_PlaylistItem(Parcel in) {
    this(
        (long) in.readValue(CL),
        (ExerciseComponent) in.readValue(CL),
        (int) in.readValue(CL),
        (int) in.readValue(CL),
        (SectionColor) in.readValue(CL),
        (SectionIcon) in.readValue(CL),
        (int) in.readValue(CL),
        (int) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL)
    );
  }

  /**
   * The order here defines the parcel layout that the Parcel constructor reads.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(exerciseComponentStringId);
    dest.writeValue(exerciseId);
    dest.writeValue(exerciseVisibleId);
    dest.writeValue(sectionColor);
    dest.writeValue(sectionIcon);
    dest.writeValue(level);
    dest.writeValue(maxLevel);
    dest.writeValue(webViewLink);
    dest.writeValue(name);
    dest.writeValue(lastUpdatedOn);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by name when unparceling, which is why it is public, static and
   * called CREATOR.
   */
  public static final Parcelable.Creator<AutoParcel_PlaylistItem> CREATOR
      = new Parcelable.Creator<AutoParcel_PlaylistItem>() {
    @Override
    public AutoParcel_PlaylistItem createFromParcel(Parcel in) {
      return new AutoParcel_PlaylistItem(in);
    }

    @Override
    public AutoParcel_PlaylistItem[] newArray(int size) {
      return new AutoParcel_PlaylistItem[size];
    }
  };

}
