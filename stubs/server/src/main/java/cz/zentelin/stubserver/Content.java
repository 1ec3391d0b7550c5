// Part of the stand-in for the app's backend, which cannot be had: the content loaded from content.json.
package cz.zentelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Content {

    private static final String VOWELS = "aáeéěiíoóuúůyý";
    private static final String LONG_VOWELS = "áéíóúůý";

    final JsonObject root;
    final List<String> palette = new ArrayList<>();
    final Map<Long, JsonObject> subjects = new LinkedHashMap<>();
    final Map<Long, JsonObject> templates = new LinkedHashMap<>();
    final Map<Long, JsonObject> playlists = new LinkedHashMap<>();
    final Map<Long, JsonObject> avatars = new LinkedHashMap<>();
    final Map<Long, JsonObject> storeItems = new LinkedHashMap<>();
    final Map<Long, JsonObject> libraryItems = new LinkedHashMap<>();
    final Map<Long, JsonObject> diagnosticTexts = new LinkedHashMap<>();

    /** Text objects as written in the data file, plus the syllable objects made from the words. */
    private final Map<Long, JsonObject> textObjects = new LinkedHashMap<>();
    private final Map<String, Long> idByText = new HashMap<>();
    private final Map<String, Long> letterIds = new HashMap<>();
    private final List<Long> alphabet = new ArrayList<>();
    private final Map<Long, JsonArray> syllables = new HashMap<>();
    private final Map<Long, JsonObject> built = new HashMap<>();
    private long nextTextObjectId;

    Content() {
        try (InputStream in = Content.class.getResourceAsStream("content.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("content.json cannot be read", e);
        }
        for (JsonElement color : root.getAsJsonArray("palette")) {
            palette.add(color.getAsString());
        }
        index("subjects", subjects);
        index("templates", templates);
        index("playlists", playlists);
        index("avatars", avatars);
        index("store", storeItems);
        index("library", libraryItems);
        for (JsonElement text : root.getAsJsonObject("diagnostics").getAsJsonArray("texts")) {
            diagnosticTexts.put(text.getAsJsonObject().get("id").getAsLong(), text.getAsJsonObject());
        }

        for (JsonElement element : root.getAsJsonArray("textObjects")) {
            JsonObject to = element.getAsJsonObject();
            long id = to.get("id").getAsLong();
            textObjects.put(id, to);
            idByText.putIfAbsent(to.get("text").getAsString().toLowerCase(Locale.ROOT), id);
            nextTextObjectId = Math.max(nextTextObjectId, id + 1);
        }
        for (JsonElement id : root.getAsJsonArray("alphabet")) {
            alphabet.add(id.getAsLong());
            letterIds.put(textObjects.get(id.getAsLong()).get("text").getAsString(), id.getAsLong());
        }
        for (JsonObject to : new ArrayList<>(textObjects.values())) {
            if (to.has("syllables")) {
                syllables.put(to.get("id").getAsLong(), parseSyllables(to));
            }
        }
    }

    private void index(String name, Map<Long, JsonObject> into) {
        for (JsonElement element : root.getAsJsonArray(name)) {
            into.put(element.getAsJsonObject().get("id").getAsLong(), element.getAsJsonObject());
        }
    }

    String supportEmail() {
        return root.get("supportEmail").getAsString();
    }

    JsonObject registration() {
        return root.getAsJsonObject("registration");
    }

    JsonObject diagnostics() {
        return root.getAsJsonObject("diagnostics");
    }

    JsonArray users() {
        return root.getAsJsonArray("users");
    }

    boolean hasTextObject(long id) {
        return textObjects.containsKey(id);
    }

    String textOf(long id) {
        return textObjects.get(id).get("text").getAsString();
    }

    String colorOf(long textObjectId) {
        JsonObject to = textObjects.get(textObjectId);
        if (to != null && to.has("color")) {
            return to.get("color").getAsString();
        }
        return palette.get(Math.floorMod(textObjectId, palette.size()));
    }

    /**
     * The syllables are written as the text with "-" between syllables and "*" before a missing
     * one, e.g. "ko-za" or "Má-*ma va-ří." Offsets come from where each syllable stands in the
     * text; each syllable points at the text object with its text, made here if none exists.
     */
    private JsonArray parseSyllables(JsonObject to) {
        String text = to.get("text").getAsString();
        String spec = to.get("syllables").getAsString();
        JsonArray result = new JsonArray();
        int pos = 0;
        int start = -1;
        boolean missing = false;
        boolean nextMissing = false;
        for (int i = 0; i <= spec.length(); i++) {
            char c = i < spec.length() ? spec.charAt(i) : ' ';
            boolean letter = Character.isLetter(c);
            if (!letter && start >= 0) {
                result.add(syllable(text.substring(start, pos), start, pos, missing));
                start = -1;
            }
            if (c == '*') {
                nextMissing = true;
            } else if (c != '-') {
                if (i < spec.length() && (pos >= text.length() || text.charAt(pos) != c)) {
                    throw new IllegalStateException("Syllables \"" + spec + "\" do not match the text \"" + text + "\"");
                }
                if (letter && start < 0) {
                    start = pos;
                    missing = nextMissing;
                    nextMissing = false;
                }
                pos++;
            }
        }
        if (pos != text.length() + 1) {
            throw new IllegalStateException("Syllables \"" + spec + "\" do not cover the text \"" + text + "\"");
        }
        return result;
    }

    private JsonObject syllable(String text, int start, int end, boolean missing) {
        String lower = text.toLowerCase(Locale.ROOT);
        Long id = idByText.get(lower);
        if (id == null) {
            id = nextTextObjectId++;
            JsonObject to = new JsonObject();
            to.addProperty("id", id);
            to.addProperty("text", lower);
            textObjects.put(id, to);
            idByText.put(lower, id);
        }
        boolean isLong = false;
        for (char c : lower.toCharArray()) {
            isLong |= LONG_VOWELS.indexOf(c) >= 0;
        }
        boolean isSimple = lower.length() == 2 && VOWELS.indexOf(lower.charAt(0)) < 0 && VOWELS.indexOf(lower.charAt(1)) >= 0;
        JsonObject syllable = new JsonObject();
        syllable.addProperty("start", start);
        syllable.addProperty("end", end);
        syllable.addProperty("textObjectId", id);
        syllable.addProperty("isLong", isLong);
        syllable.addProperty("isSimple", isSimple);
        syllable.addProperty("isMissing", missing);
        return syllable;
    }

    /** A text object in the shape the app parses, with its children, options and letters. */
    JsonObject textObject(long id) {
        JsonObject cached = built.get(id);
        if (cached != null) {
            return cached;
        }
        JsonObject to = textObjects.get(id);
        if (to == null) {
            throw new IllegalStateException("Unknown text object " + id);
        }
        String text = to.get("text").getAsString();
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("text", text);
        out.addProperty("source", string(to, "source"));
        out.addProperty("annotation", string(to, "annotation"));
        out.add("syllables", syllables.containsKey(id) ? syllables.get(id) : new JsonArray());
        out.add("childObjects", textObjects(to.getAsJsonArray("children")));
        out.add("assimilation", to.has("assimilation") ? to.get("assimilation") : new JsonArray());
        out.add("questions", to.has("questions") ? to.get("questions") : new JsonArray());
        JsonArray substitutions = new JsonArray();
        if (to.has("substitutions")) {
            for (JsonElement element : to.getAsJsonArray("substitutions")) {
                JsonObject substitution = new JsonObject();
                substitution.add("correct", textObjects(element.getAsJsonObject().getAsJsonArray("correct")));
                substitution.add("incorrect", textObjects(element.getAsJsonObject().getAsJsonArray("incorrect")));
                substitutions.add(substitution);
            }
        }
        out.add("substitutions", substitutions);
        out.add("net", to.has("net") ? to.get("net") : new JsonArray());
        out.add("characters", characters(id, text));
        built.put(id, out);
        return out;
    }

    private JsonArray textObjects(JsonArray ids) {
        JsonArray out = new JsonArray();
        if (ids != null) {
            for (JsonElement id : ids) {
                out.add(textObject(id.getAsLong()));
            }
        }
        return out;
    }

    /** One list of letters per word, when the text is made of letters of the alphabet only. */
    private JsonArray characters(long id, String text) {
        JsonArray words = new JsonArray();
        if (alphabet.contains(id)) {
            return words;
        }
        for (String word : text.trim().split("\\s+")) {
            JsonArray letters = new JsonArray();
            for (char c : word.toCharArray()) {
                Long letterId = letterIds.get(String.valueOf(c).toLowerCase(Locale.ROOT));
                if (letterId == null) {
                    return new JsonArray();
                }
                letters.add(character(letterId, String.valueOf(c)));
            }
            words.add(letters);
        }
        return words;
    }

    private static JsonObject character(long id, String text) {
        JsonObject character = new JsonObject();
        character.addProperty("id", id);
        character.addProperty("text", text);
        return character;
    }

    JsonArray data(JsonObject template) {
        return textObjects(template.getAsJsonArray("data"));
    }

    /**
     * Every settings key the app reads, with a neutral value, overlaid by the template's
     * settings, the settings of the item's level and the item's own changes.
     */
    JsonObject settings(JsonObject template, int level, Map<String, JsonElement> overrides) {
        JsonObject settings = new JsonObject();
        for (String key : new String[]{"count", "pause_length", "attempts", "skip_letter", "layout", "time_unit", "group",
                "miss_frequency", "min_space", "per_scheme"}) {
            settings.addProperty(key, 0);
        }
        for (String key : new String[]{"enable_lengths", "highlight", "sound_on", "manual", "read_in_separate_step", "recording",
                "highlight_syllables", "read_click", "force_uppercase", "show_actual_item", "use_text", "use_images", "use_sound",
                "use_groups", "enable_images", "one_line_only", "enable_skipped_letter", "skipped_letter_inside", "enable_tooltip"}) {
            settings.addProperty(key, false);
        }
        for (String key : new String[]{"mode", "firstLast", "size", "content", "instruction", "item_type", "type",
                "available_letter_groups", "static_options", "label_display_text", "instruction_rhyming", "instruction_non_rhyming",
                "instruction_text", "instruction_sound", "instruction_common_first", "instruction_common_last", "instruction_match_first",
                "instruction_match_last", "instruction_repeat_words", "instruction_unordered", "instruction_ordered", "label_out_of",
                "instruction_syllable_count", "instruction_syllable_lengths", "instruction_result", "instruction_repeat_word",
                "instruction_template", "ordinals", "label_words_to_check", "label_found_groups", "instruction_first_step",
                "instruction_second_step", "layout_dimensions"}) {
            settings.addProperty(key, "");
        }
        settings.addProperty("display_mode", "line");
        settings.add("characters", new JsonArray());

        overlay(settings, template.getAsJsonObject("settings"));
        JsonArray levels = template.getAsJsonArray("levels");
        if (levels != null && level >= 1 && level <= levels.size()) {
            overlay(settings, levels.get(level - 1).getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> entry : overrides.entrySet()) {
            settings.add(entry.getKey(), entry.getValue());
        }
        return settings;
    }

    private void overlay(JsonObject settings, JsonObject with) {
        if (with == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> entry : with.entrySet()) {
            if (entry.getKey().equals("characters") && entry.getValue().isJsonPrimitive()) {
                JsonArray letters = new JsonArray();
                for (long id : alphabet) {
                    letters.add(character(id, textOf(id)));
                }
                settings.add("characters", letters);
            } else {
                settings.add(entry.getKey(), entry.getValue());
            }
        }
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
