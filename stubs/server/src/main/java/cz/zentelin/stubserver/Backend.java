// Part of the stand-in for the app's backend, which cannot be had: the server's state and its API.
package cz.zentelin.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cz.zentelin.stubserver.StubServer.Diagnostic;
import cz.zentelin.stubserver.StubServer.Item;
import cz.zentelin.stubserver.StubServer.Mail;
import cz.zentelin.stubserver.StubServer.Reader;
import cz.zentelin.stubserver.StubServer.ReaderPlaylist;
import cz.zentelin.stubserver.StubServer.Result;
import cz.zentelin.stubserver.StubServer.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {

    static final long ACCESS_TOKEN_SECONDS = 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    static final ZoneId PRAGUE = ZoneId.of("Europe/Prague");

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern RESULT_KEY = Pattern.compile("results\\[(\\d+)]\\[(\\w+)]");
    private static final String MEDIA_VERSION = "1";

    final Content content = new Content();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<Long, Reader> readers = new LinkedHashMap<>();
    final Map<Long, Item> items = new HashMap<>();
    final List<Result> results = new ArrayList<>();
    final List<Map<String, String>> devices = new ArrayList<>();
    final List<Diagnostic> diagnostics = new ArrayList<>();
    final List<Mail> mails = new ArrayList<>();

    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<Long, Long> lastDiagnosticText = new HashMap<>();
    private final SecureRandom secureRandom = new SecureRandom();
    private final Random rewards = new Random(7);
    private long nextUserId = 1;
    private long nextReaderId = 1;
    private long nextPlaylistId = 1;
    private long nextItemId = 1;
    private long stamp;

    private static final class Token {
        final String access;
        final String refresh;
        final long userId;
        final long expiresAt;
        final long refreshExpiresAt;
        boolean revoked;

        Token(String access, String refresh, long userId, long now) {
            this.access = access;
            this.refresh = refresh;
            this.userId = userId;
            this.expiresAt = now + ACCESS_TOKEN_SECONDS * 1000;
            this.refreshExpiresAt = now + REFRESH_TOKEN_SECONDS * 1000;
        }
    }

    /** An error answered with the JSON body the app parses and the same number as HTTP status. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Backend() {
        for (JsonElement element : content.users()) {
            JsonObject seed = element.getAsJsonObject();
            User user = createUser(seed.get("email").getAsString(), seed.get("password").getAsString(),
                    seed.get("firstName").getAsString(), seed.get("lastName").getAsString(),
                    seed.get("lang").getAsString(), seed.get("userType").getAsString(), false);
            for (JsonElement r : seed.getAsJsonArray("readers")) {
                createReader(user, r.getAsJsonObject().get("name").getAsString(), r.getAsJsonObject().get("avatarId").getAsLong());
            }
        }
    }

    // ---- dispatching -------------------------------------------------------------------------

    JsonElement api(StubServer.Request r) {
        String path = r.path.substring("/api/v3/".length());
        String[] s = path.split("/");
        switch (r.method + " " + path) {
            case "POST oauth/token": return token(r);
            case "POST oauth/refresh-token": return refreshToken(r);
            case "POST oauth/logout": return logout(r);
            case "GET users/create-account": return registrationInfo(r);
            case "POST users/create-account": return register(r);
            case "POST users/create-account-google-auth": return googleRegister(r);
            case "GET users/check-email-address": return checkEmail(r);
            case "POST users/reset-password": return resetPassword(r);
            case "GET user/dashboard": return dashboard(r);
            case "GET readers/licences": return licences(r);
            case "GET readers/add": return readerCreateInfo(r);
            case "POST readers/add": return addReader(r);
            case "GET ready-made-playlists": return readyMadePlaylists(r);
            case "POST ready-made-playlists/use": return useReadyMadePlaylist(r);
            case "GET exercise": return exercise(r);
            case "GET exercise/all": return allExercises(r);
            case "POST exercise/submit-results": return submitResults(r);
            case "POST media/text-objects": return textObjectConnections(r);
            case "GET media/general": return generalMedia(r);
            case "GET diagnostics/text": return diagnosticText(r);
            case "GET diagnostics/questions": return diagnosticQuestions(r);
            case "POST diagnostics/save": return saveDiagnostic(r);
            case "POST diagnostics/skip": return skipDiagnostic(r);
            case "POST devices/save-info": return saveDeviceInfo(r);
            case "POST devices/register": return registerDevice(r);
            default:
                break;
        }
        if (s.length == 3 && s[0].equals("readers")) {
            long readerId = id(s[1]);
            switch (r.method + " " + s[2]) {
                case "POST info": return readerInfo(r, readerId);
                case "GET dashboard": return readerDashboard(r, readerId);
                case "GET points": return points(r, readerId);
                case "GET markets": return markets(r, readerId);
                default:
                    break;
            }
        }
        if (s[0].equals("library") && r.method.equals("GET")) {
            if (s.length == 2) {
                return library(r, id(s[1]));
            }
            if (s.length == 3 && s[2].equals("items")) {
                return libraryItems(r, id(s[1]));
            }
        }
        throw new ApiError(404, "Unknown endpoint " + r.method + " " + path);
    }

    // ---- accounts and tokens -----------------------------------------------------------------

    private JsonElement token(StubServer.Request r) {
        String grant = r.query("grant_type");
        User user;
        if ("password".equals(grant)) {
            user = userByEmail(r.form("username"));
            if (user == null || !passwordMatches(user, r.form("password"))) {
                throw new ApiError(401, "Nesprávný e-mail nebo heslo.");
            }
        } else if ("google".equals(grant)) {
            String googleToken = r.form("googleIdToken");
            user = null;
            for (User u : users.values()) {
                if (googleToken != null && !googleToken.isEmpty() && googleToken.equals(u.googleAccount)) {
                    user = u;
                }
            }
            if (user == null) {
                throw new ApiError(401, "K tomuto účtu Google nepatří žádný účet.");
            }
        } else {
            throw new ApiError(400, "Unsupported grant_type " + grant);
        }
        return accessTokenResponse(user);
    }

    private JsonObject accessTokenResponse(User user) {
        return obj("user", userJson(user), "token", issue(user.id));
    }

    private JsonObject issue(long userId) {
        Token token = new Token(randomToken(), randomToken(), userId, System.currentTimeMillis());
        accessTokens.put(token.access, token);
        refreshTokens.put(token.refresh, token);
        return obj("access_token", token.access,
                "token_type", "bearer",
                "expires_in", ACCESS_TOKEN_SECONDS,
                "refresh_token", token.refresh);
    }

    private JsonElement refreshToken(StubServer.Request r) {
        if (!"refresh_token".equals(r.query("grant_type"))) {
            throw new ApiError(400, "Unsupported grant_type " + r.query("grant_type"));
        }
        Token old = refreshTokens.get(r.query("refresh_token"));
        if (old == null || old.revoked || old.refreshExpiresAt < System.currentTimeMillis() || !users.containsKey(old.userId)) {
            throw new ApiError(401, "invalid_grant");
        }
        // A used refresh token stays valid until its user logs out: callers that found the access token expired at
        // the same time each send it.
        return issue(old.userId);
    }

    private JsonElement logout(StubServer.Request r) {
        Token token = accessTokens.get(r.query("access_token"));
        if (token == null || token.revoked) {
            throw new ApiError(401, "Invalid access token");
        }
        String userId = r.query("userId");
        if (userId != null && !userId.equals(String.valueOf(token.userId))) {
            throw new ApiError(403, "The token belongs to another user");
        }
        token.revoked = true;
        refreshTokens.values().removeIf(refresh -> refresh.userId == token.userId);
        return basic("Logged out");
    }

    /** The user the request's access token was issued to. */
    User auth(StubServer.Request r) {
        return authToken(r.query("access_token"));
    }

    User authToken(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        if (token == null || token.revoked || token.expiresAt < System.currentTimeMillis() || !users.containsKey(token.userId)) {
            throw new ApiError(401, "Invalid or expired access token");
        }
        return users.get(token.userId);
    }

    private JsonElement registrationInfo(StubServer.Request r) {
        JsonObject registration = content.registration();
        String base = r.base();
        List<String> wanted = r.queryAll("languages[]");
        JsonArray languages = new JsonArray();
        for (String code : wanted) {
            for (JsonElement language : registration.getAsJsonArray("languages")) {
                if (language.getAsJsonObject().get("code").getAsString().equals(code) && !languages.contains(language)) {
                    languages.add(language);
                }
            }
        }
        for (JsonElement language : registration.getAsJsonArray("languages")) {
            if (!languages.contains(language)) {
                languages.add(language);
            }
        }
        return obj("termsUrl", base + "web/terms",
                "privacyUrl", base + "web/privacy",
                "userTypes", registration.get("userTypes"),
                "languages", languages);
    }

    private JsonElement checkEmail(StubServer.Request r) {
        String email = r.query("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new ApiError(400, "Neplatný e-mail.");
        }
        boolean free = userByEmail(email) == null;
        JsonObject out = basic(free ? "E-mail je volný." : "E-mail je už použitý.");
        out.addProperty("success", free);
        return out;
    }

    private JsonElement register(StubServer.Request r) {
        String email = r.form("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new ApiError(400, "Neplatný e-mail.");
        }
        if (userByEmail(email) != null) {
            throw new ApiError(409, "Tento e-mail je už zaregistrovaný.");
        }
        String password = r.form("password");
        if (password == null || password.length() < 5) {
            throw new ApiError(400, "Heslo musí mít alespoň 5 znaků.");
        }
        if (blank(r.form("firstName")) || blank(r.form("lastName"))) {
            throw new ApiError(400, "Vyplňte jméno a příjmení.");
        }
        checkRegistrationChoices(r);
        User user = createUser(email, password, r.form("firstName").trim(), r.form("lastName").trim(), r.form("lang"),
                r.form("userType"), "yes".equals(r.form("agreesWithNewsletters")));
        return accessTokenResponse(user);
    }

    private JsonElement googleRegister(StubServer.Request r) {
        String googleToken = r.form("googleIdToken");
        if (blank(googleToken)) {
            throw new ApiError(400, "Chybí přihlášení přes Google.");
        }
        for (User u : users.values()) {
            if (googleToken.equals(u.googleAccount)) {
                throw new ApiError(409, "Tento účet Google je už zaregistrovaný.");
            }
        }
        checkRegistrationChoices(r);
        // The token stands for the Google account: an e-mail address as it is, anything else as a
        // name at a stand-in domain.
        String email = googleToken.contains("@") ? googleToken : googleToken + "@google.example";
        if (userByEmail(email) != null) {
            throw new ApiError(409, "Tento e-mail je už zaregistrovaný.");
        }
        User user = createUser(email, null, email.substring(0, email.indexOf('@')), "", r.form("lang"), r.form("userType"),
                "yes".equals(r.form("agreesWithNewsletters")));
        user.googleAccount = googleToken;
        return accessTokenResponse(user);
    }

    private void checkRegistrationChoices(StubServer.Request r) {
        boolean knownLanguage = false;
        for (JsonElement language : content.registration().getAsJsonArray("languages")) {
            knownLanguage |= language.getAsJsonObject().get("code").getAsString().equals(r.form("lang"));
        }
        if (!knownLanguage) {
            throw new ApiError(400, "Neznámý jazyk.");
        }
        if (r.form("userType") == null || !content.registration().getAsJsonObject("userTypes").has(r.form("userType"))) {
            throw new ApiError(400, "Neznámý typ uživatele.");
        }
        if (!"yes".equals(r.form("agreesWithLevebeeTerms")) || !"yes".equals(r.form("agreesWithPrivacy"))) {
            throw new ApiError(400, "Je potřeba souhlasit s podmínkami a se zpracováním osobních údajů.");
        }
    }

    private JsonElement resetPassword(StubServer.Request r) {
        User user = userByEmail(r.form("email"));
        if (user == null) {
            throw new ApiError(404, "E-mail nebyl nalezen.");
        }
        String password = randomToken().substring(0, 10);
        setPassword(user, password);
        mails.add(new Mail(user.email, "Nové heslo", "Vaše nové heslo je: " + password));
        return basic("Nové heslo bylo odesláno e-mailem.");
    }

    User createUser(String email, String password, String firstName, String lastName, String lang, String userType, boolean newsletters) {
        User user = new User();
        user.id = nextUserId++;
        user.email = email;
        user.firstName = firstName;
        user.lastName = lastName;
        user.lang = lang;
        user.userType = userType;
        user.newsletters = newsletters;
        if (password != null) {
            setPassword(user, password);
        }
        users.put(user.id, user);
        return user;
    }

    void setPassword(User user, String password) {
        user.salt = randomToken().substring(0, 16);
        user.passwordHash = hash(user.salt, password);
    }

    boolean passwordMatches(User user, String password) {
        return user.passwordHash != null && user.passwordHash.equals(hash(user.salt, password));
    }

    User userByEmail(String email) {
        for (User user : users.values()) {
            if (email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    // ---- dashboard, readers, licences --------------------------------------------------------

    private JsonElement dashboard(StubServer.Request r) {
        User user = auth(r);
        String base = r.base();
        JsonArray players = new JsonArray();
        for (Reader reader : readersOf(user)) {
            players.add(playerJson(reader, base));
        }
        JsonArray subjects = new JsonArray();
        for (JsonObject subject : content.subjects.values()) {
            subjects.add(obj("id", subject.get("id"),
                    "title", subject.get("title"),
                    "isDefault", subject.get("isDefault"),
                    "isDiagnosticsAvailable", subject.get("isDiagnosticsAvailable"),
                    "praises", subject.get("praises"),
                    "labels", subject.get("labels")));
        }
        JsonObject links = obj("settingsUrl", base + "web/settings", "supportEmail", content.supportEmail());
        return obj("readers", players, "subjects", subjects, "links", links);
    }

    private JsonElement licences(StubServer.Request r) {
        User user = auth(r);
        String base = r.base();
        OffsetDateTime now = OffsetDateTime.now(PRAGUE).truncatedTo(ChronoUnit.SECONDS);
        JsonArray out = new JsonArray();
        for (String id : r.queryAll("ids[]")) {
            Reader reader = ownReader(user, id(id));
            out.add(obj("id", reader.id, "subjects", refusedLicences(reader, base, now)));
        }
        return obj("readers", out, "serverTime", ISO.format(now));
    }

    /**
     * This is where the licence server stands, and it refuses: every licence and multilicence it
     * answers is invalid and expired a day before the server time.
     */
    private JsonArray refusedLicences(Reader reader, String base, OffsetDateTime now) {
        String expired = ISO.format(now.minusDays(1));
        JsonArray subjects = new JsonArray();
        for (long subjectId : content.subjects.keySet()) {
            JsonObject licence = obj("isValid", false,
                    "renewPageUrl", base + "web/licence?reader=" + reader.id + "&subject=" + subjectId + "&access_token=",
                    "expiration", expired);
            JsonObject multilicence = obj("isValid", false, "userId", reader.userId, "expiration", expired);
            subjects.add(obj("id", subjectId, "licence", licence, "multilicence", multilicence));
        }
        return subjects;
    }

    private JsonElement readerCreateInfo(StubServer.Request r) {
        auth(r);
        JsonArray avatars = new JsonArray();
        for (long id : content.avatars.keySet()) {
            avatars.add(avatarJson(id, r.base()));
        }
        return obj("availableAvatars", avatars);
    }

    private JsonElement addReader(StubServer.Request r) {
        User user = auth(r);
        String name = r.form("name");
        if (blank(name)) {
            throw new ApiError(400, "Zadejte jméno čtenáře.");
        }
        long avatarId = r.form("avatarId") == null ? 0 : id(r.form("avatarId"));
        if (!content.avatars.containsKey(avatarId)) {
            throw new ApiError(400, "Vyberte obrázek čtenáře.");
        }
        Reader reader = createReader(user, name.trim(), avatarId);
        OffsetDateTime now = OffsetDateTime.now(PRAGUE).truncatedTo(ChronoUnit.SECONDS);
        return obj("skipped", false,
                "serverTime", ISO.format(now),
                "reader", playerJson(reader, r.base()),
                "licencesBySubjectId", refusedLicences(reader, r.base(), now));
    }

    Reader createReader(User user, String name, long avatarId) {
        Reader reader = new Reader();
        reader.id = nextReaderId++;
        reader.userId = user.id;
        reader.name = name;
        reader.avatarId = avatarId;
        readers.put(reader.id, reader);
        for (JsonObject playlist : content.playlists.values()) {
            if (playlist.get("default").getAsBoolean()) {
                assignPlaylist(reader, playlist);
            }
        }
        return reader;
    }

    private void assignPlaylist(Reader reader, JsonObject source) {
        ReaderPlaylist playlist = new ReaderPlaylist();
        playlist.id = nextPlaylistId++;
        playlist.subjectId = source.get("subjectId").getAsLong();
        playlist.sourceId = source.get("id").getAsLong();
        int position = 1;
        for (JsonElement templateId : source.getAsJsonArray("templates")) {
            Item item = new Item();
            item.id = nextItemId++;
            item.readerId = reader.id;
            item.templateId = templateId.getAsLong();
            item.visibleId = position++;
            item.level = 1;
            item.lastUpdatedOn = nextStamp();
            playlist.items.add(item);
            items.put(item.id, item);
        }
        reader.playlists.add(playlist);
    }

    private JsonElement readerInfo(StubServer.Request r, long readerId) {
        Reader reader = ownReader(auth(r), readerId);
        int level = intForm(r, "level");
        int age = intForm(r, "age");
        int problems = intForm(r, "readingProblems");
        if (level < 0 || level > 7) {
            throw new ApiError(400, "Neplatný ročník.");
        }
        if (age < 0 || age > 120) {
            throw new ApiError(400, "Neplatný věk.");
        }
        if (problems < 0 || problems > 2) {
            throw new ApiError(400, "Neplatný údaj o potížích se čtením.");
        }
        reader.level = level;
        reader.age = age;
        reader.readingProblems = problems;
        return basic("Údaje o čtenáři jsou uloženy.");
    }

    private JsonElement readerDashboard(StubServer.Request r, long readerId) {
        Reader reader = ownReader(auth(r), readerId);
        String base = r.base();
        JsonArray subjects = new JsonArray();
        for (JsonObject subject : content.subjects.values()) {
            long subjectId = subject.get("id").getAsLong();
            JsonArray playlists = new JsonArray();
            for (ReaderPlaylist playlist : reader.playlists) {
                if (playlist.subjectId != subjectId) {
                    continue;
                }
                JsonObject source = content.playlists.get(playlist.sourceId);
                JsonArray itemsJson = new JsonArray();
                for (Item item : playlist.items) {
                    itemsJson.add(playlistItemJson(item, base));
                }
                playlists.add(obj("id", playlist.id,
                        "name", source.get("name"),
                        "description", source.get("description"),
                        "items", itemsJson,
                        "notes", source.get("notes")));
            }
            JsonObject links = obj("changeExercises", base + "web/change-exercises/" + reader.id + "/" + subjectId + "?frameMode=1");
            subjects.add(obj("id", subjectId,
                    "title", subject.get("title"),
                    "playlists", playlists,
                    "links", links,
                    "isDefault", subject.get("isDefault"),
                    "isDiagnosticAvailable", subject.get("isDiagnosticsAvailable"),
                    "praises", subject.get("praises"),
                    "labels", subject.get("labels"),
                    "notes", subject.get("notes")));
        }
        return obj("title", reader.name, "description", "Cvičení čtenáře " + reader.name, "subjects", subjects);
    }

    JsonObject playlistItemJson(Item item, String base) {
        JsonObject template = content.templates.get(item.templateId);
        boolean webView = template.has("webView") && template.get("webView").getAsBoolean();
        return obj("id", item.id,
                "exerciseComponentStringId", template.get("component"),
                "exerciseId", template.get("exerciseId"),
                "exerciseVisibleId", item.visibleId,
                "sectionColor", template.get("sectionColor"),
                "sectionIcon", template.get("sectionIcon"),
                "level", item.level,
                "maxLevel", template.get("maxLevel"),
                "webViewLink", webView ? base + "web/exercise/" + item.id + "?frameMode=1" : "",
                "name", template.get("name"),
                "lastUpdatedOn", item.lastUpdatedOn);
    }

    private JsonElement points(StubServer.Request r, long readerId) {
        Reader reader = ownReader(auth(r), readerId);
        return obj("available", reader.total() - reader.spent(), "spent", reader.spent(), "total", reader.total());
    }

    private JsonElement markets(StubServer.Request r, long readerId) {
        Reader reader = ownReader(auth(r), readerId);
        String base = r.base();
        JsonArray out = new JsonArray();
        for (JsonObject storeItem : content.storeItems.values()) {
            long id = storeItem.get("id").getAsLong();
            out.add(obj("name", storeItem.get("name"),
                    "previewUrl", base + "media/store/" + id + ".png",
                    "marketUrl", base + "web/markets/" + id + "?reader=" + reader.id + "&access_token=",
                    "minPoints", storeItem.get("minPoints")));
        }
        return out;
    }

    private JsonElement readyMadePlaylists(StubServer.Request r) {
        auth(r);
        JsonArray out = new JsonArray();
        for (JsonObject playlist : content.playlists.values()) {
            out.add(obj("id", playlist.get("id"),
                    "name", playlist.get("name"),
                    "description", playlist.get("description")));
        }
        return out;
    }

    private JsonElement useReadyMadePlaylist(StubServer.Request r) {
        Reader reader = ownReader(auth(r), longForm(r, "readerId"));
        JsonObject playlist = content.playlists.get(r.query("id") == null ? 0 : id(r.query("id")));
        if (playlist == null) {
            throw new ApiError(404, "Unknown playlist");
        }
        for (ReaderPlaylist assigned : reader.playlists) {
            if (assigned.sourceId == playlist.get("id").getAsLong()) {
                return basic("Sada cvičení je už přiřazena.");
            }
        }
        assignPlaylist(reader, playlist);
        return basic("Sada cvičení byla přiřazena.");
    }

    // ---- exercises and results ---------------------------------------------------------------

    private JsonElement exercise(StubServer.Request r) {
        Reader reader = ownReader(auth(r), longQuery(r, "readerId"));
        Item item = items.get(longQuery(r, "playlistItemId"));
        if (item == null || item.readerId != reader.id) {
            throw new ApiError(404, "Unknown playlist item");
        }
        return exerciseData(item, r.base());
    }

    private JsonElement allExercises(StubServer.Request r) {
        Reader reader = ownReader(auth(r), longQuery(r, "readerId"));
        JsonArray exercises = new JsonArray();
        String ids = r.query("playlistItemIds");
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                Item item = items.get(id(id.trim()));
                if (item != null && item.readerId == reader.id) {
                    exercises.add(exerciseData(item, r.base()));
                }
            }
        }
        return obj("exercises", exercises);
    }

    JsonObject exerciseData(Item item, String base) {
        JsonObject template = content.templates.get(item.templateId);
        JsonObject metadata = obj("name", template.get("name"),
                "instructions", template.get("instructions"),
                "detailedInstructions", template.get("detailedInstructions"),
                "settingsUrl", base + "web/exercise-settings/" + item.id + "?frameMode=1");
        return obj("playlistItemId", item.id,
                "exerciseComponentStringId", template.get("component"),
                "metadata", metadata,
                "settings", content.settings(template, item.level, item.overrides),
                "data", content.data(template));
    }

    private JsonElement submitResults(StubServer.Request r) {
        User user = auth(r);
        ownReader(user, longQuery(r, "readerId"));
        Map<Integer, Map<String, String>> byIndex = new TreeMap<>();
        for (Map.Entry<String, List<String>> field : r.form.entrySet()) {
            Matcher m = RESULT_KEY.matcher(field.getKey());
            if (m.matches()) {
                byIndex.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new HashMap<>()).put(m.group(2), field.getValue().get(0));
            }
        }
        int dailyStreak = 0;
        int randomReward = 0;
        for (Map<String, String> fields : byIndex.values()) {
            Item item = items.get(id(required(fields, "id")));
            Reader reader = item == null ? null : readers.get(item.readerId);
            if (reader == null || reader.userId != user.id) {
                continue;
            }
            Result result = new Result();
            result.readerId = reader.id;
            result.playlistItemId = item.id;
            result.percent = number(required(fields, "percent"));
            result.objectsCount = number(fields.getOrDefault("objectsCount", "0"));
            result.time = number(fields.getOrDefault("time", "0"));
            result.textObjectIds = fields.getOrDefault("textObjectIds", "");
            result.feeling = fields.getOrDefault("feeling", "unspecified");
            result.date = required(fields, "date");
            int[] bonus = record(reader, item, result);
            dailyStreak += bonus[0];
            randomReward += bonus[1];
        }
        return obj("dailyStreakPoints", dailyStreak, "randomRewardPoints", randomReward);
    }

    /**
     * Stores a result and awards its points: ten per star as the app shows them, a daily-streak
     * bonus for the first result of a day that follows a day with results, and now and then a
     * random reward. A full score raises the item's level. Returns {streak, random}.
     */
    int[] record(Reader reader, Item item, Result result) {
        LocalDate day;
        try {
            day = LocalDate.parse(result.date.substring(0, 10));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid result date " + result.date);
        }
        Set<LocalDate> playedDays = new HashSet<>();
        for (Result earlier : results) {
            if (earlier.readerId == reader.id) {
                playedDays.add(LocalDate.parse(earlier.date.substring(0, 10)));
            }
        }
        int stars = result.percent == -1 || result.percent >= 80 ? 3 : result.percent >= 60 ? 2 : 1;
        result.points = stars * 10;
        results.add(result);
        reader.ledger.add(result.points);

        int streakPoints = 0;
        if (!playedDays.contains(day)) {
            int streak = 1;
            while (playedDays.contains(day.minusDays(streak))) {
                streak++;
            }
            if (streak > 1) {
                streakPoints = 5 * Math.min(streak, 6);
                reader.ledger.add(streakPoints);
            }
        }
        int randomPoints = 0;
        if (rewards.nextInt(5) == 0) {
            randomPoints = 5 * (1 + rewards.nextInt(4));
            reader.ledger.add(randomPoints);
        }

        int maxLevel = content.templates.get(item.templateId).get("maxLevel").getAsInt();
        if (stars == 3 && result.percent != -1 && item.level < maxLevel) {
            item.level++;
            item.lastUpdatedOn = nextStamp();
        }
        return new int[]{streakPoints, randomPoints};
    }

    // ---- media --------------------------------------------------------------------------------

    private JsonElement textObjectConnections(StubServer.Request r) {
        auth(r);
        subject(longQuery(r, "subjectId"));
        String base = r.base();
        JsonArray connections = new JsonArray();
        JsonArray images = new JsonArray();
        JsonArray sounds = new JsonArray();
        Set<Long> seen = new HashSet<>();
        for (String value : r.formAll("textObjectIds[]")) {
            long id = id(value);
            if (!content.hasTextObject(id) || !seen.add(id)) {
                continue;
            }
            connections.add(obj("textObjectId", id, "imageId", id, "audioId", id));
            images.add(media(id, base + "media/image/" + id + ".png"));
            sounds.add(media(id, base + "media/sound/" + id + ".mp3"));
        }
        return obj("connections", connections, "images", images, "sounds", sounds);
    }

    private static JsonObject media(long id, String url) {
        return obj("id", id, "url", url, "lastUpdatedOn", MEDIA_VERSION);
    }

    private JsonElement generalMedia(StubServer.Request r) {
        auth(r);
        JsonArray sounds = new JsonArray();
        JsonObject subject = content.subjects.get(longQuery(r, "subjectId"));
        if (subject != null) {
            for (JsonObject sound : generalSounds(subject)) {
                String url = r.base() + "media/general/" + subject.get("id").getAsLong() + "/"
                        + sound.get("type").getAsString() + "." + sound.get("id").getAsLong() + ".mp3";
                sounds.add(obj("id", sound.get("id"), "text", sound.get("text"), "url", url, "type", sound.get("type"),
                        "lastUpdatedOn", MEDIA_VERSION));
            }
        }
        return obj("sounds", sounds);
    }

    /** The subject's own sounds (a countdown at least) and one "correct" sound per praise. */
    List<JsonObject> generalSounds(JsonObject subject) {
        List<JsonObject> sounds = new ArrayList<>();
        for (JsonElement sound : subject.getAsJsonArray("sounds")) {
            sounds.add(sound.getAsJsonObject());
        }
        for (JsonElement praise : subject.getAsJsonArray("praises")) {
            sounds.add(obj("id", praise.getAsJsonObject().get("id"), "type", "correct", "text", praise.getAsJsonObject().get("text"),
                    "ms", 800));
        }
        return sounds;
    }

    // ---- library ------------------------------------------------------------------------------

    private JsonElement library(StubServer.Request r, long subjectId) {
        auth(r);
        subject(subjectId);
        JsonArray out = new JsonArray();
        for (JsonObject item : content.libraryItems.values()) {
            if (item.get("subjectId").getAsLong() == subjectId) {
                out.add(libraryDetail(item));
            }
        }
        return out;
    }

    private JsonElement libraryItems(StubServer.Request r, long subjectId) {
        auth(r);
        subject(subjectId);
        JsonArray out = new JsonArray();
        for (String id : r.queryAll("libraryItemIds[]")) {
            JsonObject item = content.libraryItems.get(id(id));
            if (item == null || item.get("subjectId").getAsLong() != subjectId) {
                throw new ApiError(404, "Unknown library item " + id);
            }
            out.add(obj("data", libraryDetail(item)));
        }
        return out;
    }

    private static JsonObject libraryDetail(JsonObject item) {
        JsonObject metadata = obj("id", item.get("id"), "title", item.get("title"), "author", item.get("author"));
        return obj("text", item.get("text"), "metadata", metadata);
    }

    // ---- diagnostics --------------------------------------------------------------------------

    private JsonElement diagnosticText(StubServer.Request r) {
        User user = auth(r);
        long last = r.query("lastArticle") == null ? 0 : id(r.query("lastArticle"));
        List<Long> ids = new ArrayList<>(content.diagnosticTexts.keySet());
        long chosen = ids.get((ids.indexOf(last) + 1) % ids.size());
        lastDiagnosticText.put(user.id, chosen);
        JsonObject text = content.diagnosticTexts.get(chosen);
        return obj("id", text.get("id"), "text", text.get("text"), "source", text.get("source"));
    }

    private JsonElement diagnosticQuestions(StubServer.Request r) {
        auth(r);
        JsonArray sections = new JsonArray();
        for (JsonElement element : content.diagnostics().getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonArray questions = new JsonArray();
            for (JsonElement question : section.getAsJsonArray("questions")) {
                questions.add(obj("id", question.getAsJsonObject().get("id"), "text", question.getAsJsonObject().get("text")));
            }
            sections.add(obj("title", section.get("title"),
                    "description", section.get("description"),
                    "questions", questions));
        }
        return obj("sections", sections);
    }

    /**
     * Reading speed comes from the words of the text last handed out and the reading time; the
     * other scores from the checked questions, each counting when its answer is the good one.
     * Scores below 70 % recommend the reader's items that train them.
     */
    private JsonElement saveDiagnostic(StubServer.Request r) {
        User user = auth(r);
        Reader reader = ownReader(user, longForm(r, "readerId"));
        long time = longForm(r, "time");
        if (time < 0) {
            throw new ApiError(400, "Invalid time");
        }
        String answers = r.form("answers") == null ? "" : r.form("answers");
        Set<Long> checked = new HashSet<>();
        for (String id : answers.split(";")) {
            if (!id.isEmpty()) {
                checked.add(id(id));
            }
        }
        JsonObject setup = content.diagnostics();
        long textId = lastDiagnosticText.getOrDefault(user.id, content.diagnosticTexts.keySet().iterator().next());
        int words = content.diagnosticTexts.get(textId).get("text").getAsString().trim().split("\\s+").length;
        double wordsPerMinute = time == 0 ? 0 : words * 60.0 / time;

        JsonArray stats = new JsonArray();
        JsonArray recommendations = new JsonArray();
        for (JsonElement element : setup.getAsJsonArray("stats")) {
            JsonObject stat = element.getAsJsonObject();
            String key = stat.get("key").getAsString();
            double percent;
            if (key.equals("speed")) {
                percent = Math.min(100, wordsPerMinute * 100 / setup.get("wordsPerMinute").getAsDouble());
            } else {
                int all = 0;
                int good = 0;
                for (JsonElement section : setup.getAsJsonArray("sections")) {
                    for (JsonElement q : section.getAsJsonObject().getAsJsonArray("questions")) {
                        JsonObject question = q.getAsJsonObject();
                        if (question.get("stat").getAsString().equals(key)) {
                            all++;
                            if (checked.contains(question.get("id").getAsLong()) == question.get("good").getAsBoolean()) {
                                good++;
                            }
                        }
                    }
                }
                percent = all == 0 ? 100 : good * 100.0 / all;
            }
            stats.add(obj("title", stat.get("title"), "percent", (float) Math.round(percent)));
            if (percent < 70) {
                for (JsonElement templateId : stat.getAsJsonArray("templates")) {
                    Item item = reader.itemOf(templateId.getAsLong());
                    if (item != null) {
                        JsonArray reasons = new JsonArray();
                        reasons.add(stat.get("reason"));
                        String text = stat.get("title").getAsString() + ": " + content.templates.get(item.templateId).get("name").getAsString();
                        recommendations.add(obj("text", text, "recommendedExercise", playlistItemJson(item, r.base()), "reasons", reasons));
                    }
                }
            }
        }
        JsonObject result = obj("stats", stats, "recommendations", recommendations);
        reader.diagnostic = "done";
        Diagnostic diagnostic = new Diagnostic();
        diagnostic.readerId = reader.id;
        diagnostic.textId = textId;
        diagnostic.time = time;
        diagnostic.answers = answers;
        diagnostic.result = result.toString();
        diagnostics.add(diagnostic);
        return result;
    }

    private JsonElement skipDiagnostic(StubServer.Request r) {
        Reader reader = ownReader(auth(r), longForm(r, "readerId"));
        reader.diagnostic = "skipped";
        return basic("Diagnostika byla přeskočena.");
    }

    // ---- devices ------------------------------------------------------------------------------

    private JsonElement saveDeviceInfo(StubServer.Request r) {
        User user = auth(r);
        if (blank(r.form("device_id"))) {
            throw new ApiError(400, "Missing device_id");
        }
        Map<String, String> info = new LinkedHashMap<>();
        info.put("userId", String.valueOf(user.id));
        for (Map.Entry<String, List<String>> field : r.form.entrySet()) {
            info.put(field.getKey(), field.getValue().get(0));
        }
        devices.removeIf(d -> d.get("device_id").equals(info.get("device_id")));
        devices.add(info);
        return basic("Zařízení je uloženo.");
    }

    private JsonElement registerDevice(StubServer.Request r) {
        User user = auth(r);
        if (blank(r.form("device_id"))) {
            throw new ApiError(400, "Missing device_id");
        }
        Map<String, String> info = null;
        for (Map<String, String> device : devices) {
            if (device.get("device_id").equals(r.form("old_device_id")) || device.get("device_id").equals(r.form("device_id"))) {
                info = device;
            }
        }
        if (info == null) {
            info = new LinkedHashMap<>();
            info.put("userId", String.valueOf(user.id));
            devices.add(info);
        }
        info.put("device_id", r.form("device_id"));
        return basic("Zařízení je uloženo.");
    }

    // ---- helpers ------------------------------------------------------------------------------

    List<Reader> readersOf(User user) {
        List<Reader> out = new ArrayList<>();
        for (Reader reader : readers.values()) {
            if (reader.userId == user.id) {
                out.add(reader);
            }
        }
        return out;
    }

    Reader ownReader(User user, long readerId) {
        Reader reader = readers.get(readerId);
        if (reader == null) {
            throw new ApiError(404, "Čtenář nebyl nalezen.");
        }
        if (reader.userId != user.id) {
            throw new ApiError(403, "Čtenář patří jinému účtu.");
        }
        return reader;
    }

    JsonObject subject(long subjectId) {
        JsonObject subject = content.subjects.get(subjectId);
        if (subject == null) {
            throw new ApiError(404, "Unknown subject " + subjectId);
        }
        return subject;
    }

    JsonObject playerJson(Reader reader, String base) {
        return obj("id", reader.id,
                "name", reader.name,
                "avatar", avatarJson(reader.avatarId, base),
                "user", userJson(users.get(reader.userId)));
    }

    private static JsonObject avatarJson(long id, String base) {
        return obj("id", id, "url", base + "media/avatar/" + id + ".svg");
    }

    static JsonObject userJson(User user) {
        return obj("id", user.id,
                "email", user.email,
                "firstName", user.firstName,
                "lastName", user.lastName,
                "lang", user.lang,
                "userType", user.userType);
    }

    /** A JSON object from name and value pairs; a value is a JsonElement, a number, a boolean or a string. */
    static JsonObject obj(Object... namesAndValues) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            String name = (String) namesAndValues[i];
            Object value = namesAndValues[i + 1];
            if (value instanceof JsonElement) {
                out.add(name, (JsonElement) value);
            } else if (value instanceof Number) {
                out.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                out.addProperty(name, (Boolean) value);
            } else {
                out.addProperty(name, (String) value);
            }
        }
        return out;
    }

    static JsonObject basic(String message) {
        return obj("code", 200, "success", true, "message", message);
    }

    static JsonObject error(int code, String msg) {
        return obj("msg", msg, "success", false, "code", code);
    }

    String nextStamp() {
        return ISO.format(OffsetDateTime.now(PRAGUE).truncatedTo(ChronoUnit.SECONDS)) + "/" + (++stamp);
    }

    private String randomToken() {
        byte[] bytes = new byte[20];
        secureRandom.nextBytes(bytes);
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    private static String hash(String salt, String password) {
        if (password == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static long id(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid id " + value);
        }
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError(400, "Invalid number " + value);
        }
    }

    private static String required(Map<String, String> fields, String name) {
        String value = fields.get(name);
        if (value == null) {
            throw new ApiError(400, "Missing result field " + name);
        }
        return value;
    }

    private static int intForm(StubServer.Request r, String name) {
        if (r.form(name) == null) {
            throw new ApiError(400, "Missing " + name);
        }
        return number(r.form(name));
    }

    private static long longForm(StubServer.Request r, String name) {
        if (r.form(name) == null) {
            throw new ApiError(400, "Missing " + name);
        }
        return id(r.form(name));
    }

    private static long longQuery(StubServer.Request r, String name) {
        if (r.query(name) == null) {
            throw new ApiError(400, "Missing " + name);
        }
        return id(r.query(name));
    }
}
