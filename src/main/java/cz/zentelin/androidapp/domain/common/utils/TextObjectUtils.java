/*
 * Static helpers for text objects: filtering lists by predicates, comparing endings for rhymes,
 * bolding syllables with HTML tags, splitting words into syllable strings, and rewriting Czech
 * spelling toward pronunciation. Two static sets, shared by all callers for the life of the
 * process, collect text object ids to download and to send. Callers add ids, read them back as a
 * list copy or a semicolon-joined string, and must clear the sets explicitly.
 */
package cz.zentelin.androidapp.domain.common.utils;

import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.data.model.TextCharacter;
import cz.zentelin.androidapp.data.model.TextObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public class TextObjectUtils {

  /**
   * The HashSets drop duplicate ids, so adding the same id twice keeps a single entry.
   */
  private static final Set<Long> textObjectIdsToDownload = new HashSet<>();
  private static final Set<Long> textObjectIdsToSend = new HashSet<>();

  public static List<TextObject> clearDataFromDangerous(List<TextObject> textObjects) {
    // The default filter rejects any text that contains a period, ellipsis, comma, question mark
    // or exclamation mark.
    return clearDataFromDangerous(textObjects, (TextObject to) -> isSafeChars(to));
  }

  private static boolean isSafeChars(TextObject to) {
    String text = to.text().toLowerCase();
    return !text.contains(".") && !text.contains("…") && !text.contains(",") && !text.contains("?") && !text.contains("!");
  }

  /** Filter the text objects by provided methods */
  public static List<TextObject> clearDataFromDangerous(List<TextObject> unfilteredTextObjects, IsSafe... customIsSafe) {
    // Input order is kept. If no predicates are passed, isSafe stays true and every object is
    // kept; an empty input gives an empty list.
    List<TextObject> result = new ArrayList<>();

    for (TextObject textObject : unfilteredTextObjects) {

      // Check all customIsSafe implementations and combine results by "and" operator
      boolean isSafe = true;
      for (IsSafe isSafeInstance : customIsSafe) {
        if (!isSafeInstance.test(textObject)) {
          isSafe = false;
          break;
        }
      }

      if (isSafe) {
        result.add(textObject);
      }
    }

    return result;
  }

  public static boolean rhymes(TextObject a, TextObject b) {
    // The syllables are only checked for presence; the comparison itself uses the text.
    if (a.syllables().size() == 0 || b.syllables().size() == 0) {
      throw new IllegalArgumentException(
          "Text object need to define their syllables for rhymes to work");
    }
    String aText = a.text();
    // Only the last two characters count, for example "kočka" and "ryba" give "ka" and "ba" and do
    // not rhyme. Texts of two characters or fewer are compared whole, and the comparison is case
    // sensitive.
    aText = aText.length() > 2 ? aText.substring(aText.length() - 2) : aText;
    String bText = b.text();
    bText = bText.length() > 2 ? bText.substring(bText.length() - 2) : bText;

    return aText.equals(bText);
  }

  public static String highlightSyllablesInString(TextObject to) {
    return highlightSyllablesInString(to.text(), to.syllables());
  }

  public static String highlightSyllablesInString(String text, List<Syllable> unsortedSyllables) {
    // Sorts the caller's list in place by start offset, so the passed list is reordered.
    Collections.sort(unsortedSyllables, (o1, o2) -> o1.start() < o2.start() ? -1 : 1);
    List<Syllable> syllables = new ArrayList<>();
    // Takes every other syllable, at indices 0, 2, 4 and so on. For "banana" with syllables ba,
    // na, na, only the first and third are bolded, giving "<b>ba</b>na<b>na</b>".
    for (int i = 0; i < unsortedSyllables.size(); i+=2) {
      syllables.add(unsortedSyllables.get(i));
    }
    // Descending order means tags are inserted at later positions first, so the offsets of earlier
    // syllables stay valid. Inside one syllable, end is inserted before start for the same reason.
    Collections.sort(syllables, (o1, o2) -> o1.start() < o2.start() ? 1 : -1);
    for (Syllable syllable : syllables) {
      text =
          new StringBuilder(text).insert(syllable.end(), "</b>")
              .insert(syllable.start(), "<b>")
              .toString();
    }
    return text;
  }

  public static List<String> splitWordToSyllables(TextObject textObject) {
    String text = textObject.text();
    List<String> result = new ArrayList<>();
    for (Syllable syllable : textObject.syllables()) {
      // Start is inclusive and end exclusive; offsets outside the text throw
      // StringIndexOutOfBoundsException.
      result.add(text.substring(syllable.start(), syllable.end()));
    }
    return result;
  }

  /**
   * Lowercases first so that uppercase Y is mapped too. For example, "Mýval" becomes "míval",
   * because ý is replaced separately from y.
   */
  public static String toCzechSoundBlind(String text) {
    // Change ý and y to just i, ů to ú
    return text.toLowerCase().replaceAll(Pattern.quote("y"), "i").replaceAll(Pattern.quote("ý"), "í").replaceAll(Pattern.quote("ů"), "ú");
  }

  /**
   * Pattern.quote makes each replacement literal, and each replacement runs on the result of the
   * previous one. For example, "děti" becomes "ďeti" and then "ďeťi".
   */
  public static String toCzechPronunciation(String text) {
    return text.toLowerCase()

        // Different pronunciation for de, te, ne
        .replaceAll(Pattern.quote("dě"), "ďe").replaceAll(Pattern.quote("tě"), "ťe").replaceAll(Pattern.quote("ně"), "ňe")
        .replaceAll(Pattern.quote("di"), "ďi").replaceAll(Pattern.quote("ti"), "ťi").replaceAll(Pattern.quote("ni"), "ňi")
        .replaceAll(Pattern.quote("dí"), "ďí").replaceAll(Pattern.quote("tí"), "ťí").replaceAll(Pattern.quote("ní"), "ňí")
        // Insert j prefix so that bě is pronounced as bje, etc
        .replaceAll(Pattern.quote("bě"), "bje").replaceAll(Pattern.quote("pě"), "pje")
        .replaceAll(Pattern.quote("vě"), "vje").replaceAll(Pattern.quote("mě"), "mňe")
        ;
  }

  public static void addTextObjectIdToDownload(long textObjectId) {
    textObjectIdsToDownload.add(textObjectId);
  }

  /**
   * A null list is ignored instead of throwing.
   */
  public static void addTextObjectIdsToDownload(List<Long> textObjectIds) {
      if (textObjectIds != null) {
          textObjectIdsToDownload.addAll(textObjectIds);
      }
  }

  public static void addTextObjectIdToSend(long textObjectId) {
    textObjectIdsToSend.add(textObjectId);
  }

  public static void addTextObjectIdsToSend(List<Long> textObjectIds) {
    if (textObjectIds != null) {
      textObjectIdsToSend.addAll(textObjectIds);
    }
  }

  public static void clearTextObjectListToDownload() {
    textObjectIdsToDownload.clear();
  }

  public static void clearTextObjectListToSend() {
    textObjectIdsToSend.clear();
  }

  /**
   * Returns a copy, so later changes to the set do not affect the list. The order follows HashSet
   * iteration, not insertion.
   */
  public static List<Long> getTextObjectIdsToDownload() {
    return new ArrayList<>(textObjectIdsToDownload);
  }

  /**
   * Joins the ids in the to-send set, so ids 5 and 12 give "5;12" in set iteration order. An empty
   * set gives an empty string.
   */
  public static String textObjectIdsToString() {
    StringBuilder textObjectsToSyncSb = new StringBuilder();
    for (Long textObjectId : textObjectIdsToSend) {
      textObjectsToSyncSb.append(String.valueOf(textObjectId)).append(";");
    }
    if (textObjectsToSyncSb.length() == 0) {
      return "";
    }
    // Drop the trailing separator
    return textObjectsToSyncSb.substring(0, textObjectsToSyncSb.toString().length() - 1);
  }

  /**
   * Collects the id of each top-level object, of every character in its nested lists, and of its
   * direct children only, not grandchildren. Null character or child lists are skipped. The result
   * is a new set, and the static id sets are left untouched.
   */
  public static Set<Long> getTextObjectIdsFromExerciseData(ExerciseData exerciseData) {
    Set<Long> textObjectIds = new HashSet<>();
    for (TextObject to : exerciseData.data()) {
      textObjectIds.add(to.id());
      if (to.characters() != null) {
        for (List<TextCharacter> characterList : to.characters()) {
          for (TextCharacter character : characterList) {
            textObjectIds.add(character.id());
          }
        }
      }
      if (to.childObjects() != null) {
        for (TextObject childTo : to.childObjects()) {
          textObjectIds.add(childTo.id());
        }
      }
    }
    return textObjectIds;
  }

  /**
   * A predicate for filtering; returning true keeps the text object.
   */
  public interface IsSafe {
    boolean test(TextObject to);
  }
}
