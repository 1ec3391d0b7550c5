// Part of the stand-in for the app's backend, which cannot be had: the small web pages the app opens in its WebView.
package cz.zentelin.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import cz.zentelin.stubserver.StubServer.Item;
import cz.zentelin.stubserver.StubServer.Reader;
import cz.zentelin.stubserver.StubServer.ReaderPlaylist;
import cz.zentelin.stubserver.StubServer.Request;
import cz.zentelin.stubserver.StubServer.Response;
import cz.zentelin.stubserver.StubServer.Result;
import cz.zentelin.stubserver.StubServer.User;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class Pages {

    private static final DateTimeFormatter RESULT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmZ");
    private static final Map<String, String> COLORS = Map.of("white", "#ffffff", "red", "#e53935", "blue", "#1e88e5",
            "green", "#43a047", "yellow", "#fdd835", "cyan", "#00acc1", "light-yellow", "#fff9c4", "black", "#000000");
    private static final Map<String, String> FONT_SIZES = Map.of("small", "14px", "normal", "18px", "large", "24px", "xlarge", "32px");
    private static final Map<String, String> FONTS = Map.of("open-sans", "sans-serif", "dyslexie", "sans-serif",
            "comenia", "sans-serif", "times", "serif");

    private final Backend backend;

    Pages(Backend backend) {
        this.backend = backend;
    }

    Response handle(Request r) {
        String[] s = r.path.substring(1).split("/");
        if (r.path.equals("/web/terms")) {
            return page(200, "Podmínky použití", "<p>Aplikaci používáte na vlastní odpovědnost. Obsah cvičení slouží k nácviku čtení.</p>");
        }
        if (r.path.equals("/web/privacy")) {
            return page(200, "Ochrana osobních údajů", "<p>Ukládáme jen e-mail, jméno a výsledky cvičení, abychom mohli aplikaci provozovat.</p>");
        }
        boolean known = s[0].equals("web") || r.path.equals("/cs/app/reader-dashboard/markets");
        if (!known) {
            return page(404, "Stránka nenalezena", "<p>Tato stránka neexistuje.</p>");
        }
        try {
            User user = backend.authToken(r.query("access_token"));
            if (s.length == 2 && s[1].equals("settings")) {
                return settings(r, user);
            }
            if (s.length == 2 && s[1].equals("licence")) {
                return licence(r, user);
            }
            if (r.path.equals("/web/markets") || r.path.equals("/cs/app/reader-dashboard/markets")) {
                String readerId = r.query("access_reader") != null ? r.query("access_reader") : r.query("reader");
                return markets(r, backend.ownReader(user, Backend.id(String.valueOf(readerId))));
            }
            if (s.length == 3 && s[1].equals("markets")) {
                return storeItem(r, backend.ownReader(user, Backend.id(String.valueOf(r.query("reader")))), Backend.id(s[2]));
            }
            if (s.length == 4 && s[1].equals("change-exercises")) {
                return changeExercises(r, backend.ownReader(user, Backend.id(s[2])), Backend.id(s[3]));
            }
            if (s.length == 3 && s[1].equals("exercise-settings")) {
                return exerciseSettings(r, ownItem(user, Backend.id(s[2])));
            }
            if (s.length == 3 && s[1].equals("exercise")) {
                return webExercise(r, ownItem(user, Backend.id(s[2])));
            }
            return page(404, "Stránka nenalezena", "<p>Tato stránka neexistuje.</p>");
        } catch (Backend.ApiError e) {
            return page(e.code, e.code == 401 ? "Přihlášení vypršelo" : "Chyba", "<p>" + esc(e.getMessage()) + "</p>");
        }
    }

    private Item ownItem(User user, long itemId) {
        Item item = backend.items.get(itemId);
        if (item == null) {
            throw new Backend.ApiError(404, "Cvičení nebylo nalezeno.");
        }
        backend.ownReader(user, item.readerId);
        return item;
    }

    private Response settings(Request r, User user) {
        String message = "";
        if (r.method.equals("POST")) {
            if (Backend.blank(r.form("firstName")) || Backend.blank(r.form("lastName"))) {
                message = "<p class=err>Vyplňte jméno a příjmení.</p>";
            } else {
                user.firstName = r.form("firstName").trim();
                user.lastName = r.form("lastName").trim();
                user.newsletters = r.form("newsletters") != null;
                message = "<p class=ok>Uloženo.</p>";
                String password = r.form("newPassword");
                if (!Backend.blank(password)) {
                    if (!backend.passwordMatches(user, r.form("oldPassword"))) {
                        message = "<p class=err>Současné heslo nesouhlasí, heslo zůstalo beze změny.</p>";
                    } else if (password.length() < 5) {
                        message = "<p class=err>Nové heslo musí mít alespoň 5 znaků.</p>";
                    } else {
                        backend.setPassword(user, password);
                        message = "<p class=ok>Uloženo, heslo je změněno.</p>";
                    }
                }
            }
        }
        StringBuilder readers = new StringBuilder();
        for (Reader reader : backend.readersOf(user)) {
            readers.append("<li>").append(esc(reader.name)).append(" – body: ").append(reader.total() - reader.spent()).append("</li>");
        }
        return page(200, "Nastavení účtu", message
                + "<p>E-mail: " + esc(user.email) + "</p>"
                + "<form method=post action=''>"
                + "<label>Jméno <input name=firstName value='" + esc(user.firstName) + "'></label>"
                + "<label>Příjmení <input name=lastName value='" + esc(user.lastName) + "'></label>"
                + "<label><input type=checkbox name=newsletters" + (user.newsletters ? " checked" : "") + "> Posílat novinky</label>"
                + "<label>Současné heslo <input type=password name=oldPassword></label>"
                + "<label>Nové heslo <input type=password name=newPassword></label>"
                + "<button>Uložit</button></form>"
                + "<h2>Čtenáři</h2><ul>" + readers + "</ul>");
    }

    /** The licence server refuses: the page tells the licence is not valid and sells none. */
    private Response licence(Request r, User user) {
        Reader reader = backend.ownReader(user, Backend.id(String.valueOf(r.query("reader"))));
        JsonObject subject = backend.subject(Backend.id(String.valueOf(r.query("subject"))));
        String expired = Backend.ISO.format(OffsetDateTime.now(Backend.PRAGUE).truncatedTo(ChronoUnit.SECONDS).minusDays(1));
        return page(200, "Licence", "<p>Čtenář: " + esc(reader.name) + "<br>Předmět: " + esc(subject.get("title").getAsString()) + "</p>"
                + "<p class=err>Licence není platná (platnost skončila " + esc(expired) + ").</p>"
                + "<p>Licenci zde nelze zakoupit ani obnovit.</p>");
    }

    private Response markets(Request r, Reader reader) {
        StringBuilder list = new StringBuilder();
        for (JsonObject item : backend.content.storeItems.values()) {
            long id = item.get("id").getAsLong();
            list.append("<li><a href='").append(r.base()).append("web/markets/").append(id).append("?reader=").append(reader.id)
                    .append("&access_token=").append(esc(r.query("access_token"))).append("'>").append(esc(item.get("name").getAsString()))
                    .append("</a> – ").append(item.get("minPoints").getAsInt()).append(" bodů</li>");
        }
        return page(200, "Obchod", "<p>" + esc(reader.name) + " má " + (reader.total() - reader.spent()) + " bodů.</p><ul>" + list + "</ul>");
    }

    /** A store item costs its minimum of points; it can be bought once the reader has them to spend. */
    private Response storeItem(Request r, Reader reader, long itemId) {
        JsonObject item = backend.content.storeItems.get(itemId);
        if (item == null) {
            return page(404, "Obchod", "<p>Tato položka neexistuje.</p>");
        }
        int price = item.get("minPoints").getAsInt();
        String message = "";
        if (r.method.equals("POST")) {
            if (reader.total() - reader.spent() >= price) {
                reader.ledger.add(-price);
                message = "<p class=ok>Koupeno!</p>";
            } else {
                message = "<p class=err>Na tuto odměnu zatím nemáš dost bodů.</p>";
            }
        }
        return page(200, esc(item.get("name").getAsString()), message
                + "<p><img src='" + r.base() + "media/store/" + itemId + ".png' alt=''></p>"
                + "<p>Cena: " + price + " bodů. " + esc(reader.name) + " má " + (reader.total() - reader.spent()) + " bodů.</p>"
                + "<form method=post action=''><button>Koupit</button></form>");
    }

    private Response changeExercises(Request r, Reader reader, long subjectId) {
        JsonObject subject = backend.subject(subjectId);
        String message = "";
        if (r.method.equals("POST")) {
            for (ReaderPlaylist playlist : reader.playlists) {
                for (Item item : playlist.items) {
                    String level = r.form("level_" + item.id);
                    if (playlist.subjectId == subjectId && level != null) {
                        setLevel(item, Backend.number(level));
                    }
                }
            }
            message = "<p class=ok>Uloženo.</p>";
        }
        StringBuilder rows = new StringBuilder();
        for (ReaderPlaylist playlist : reader.playlists) {
            if (playlist.subjectId != subjectId) {
                continue;
            }
            rows.append("<h2>").append(esc(backend.content.playlists.get(playlist.sourceId).get("name").getAsString())).append("</h2>");
            for (Item item : playlist.items) {
                rows.append("<label>").append(esc(template(item).get("name").getAsString()))
                        .append(" <select name=level_").append(item.id).append(">").append(levelOptions(item)).append("</select></label>");
            }
        }
        return page(200, "Obtížnost cvičení – " + esc(reader.name) + ", " + esc(subject.get("title").getAsString()), message
                + "<form method=post action=''>" + rows + "<button>Uložit</button></form>");
    }

    private Response exerciseSettings(Request r, Item item) {
        String message = "";
        if (r.method.equals("POST")) {
            String count = r.form("count");
            if (Backend.blank(count)) {
                item.overrides.remove("count");
            } else if (Backend.number(count) > 0) {
                item.overrides.put("count", new JsonPrimitive(Backend.number(count)));
            }
            if (r.form("level") != null) {
                setLevel(item, Backend.number(r.form("level")));
            }
            item.lastUpdatedOn = backend.nextStamp();
            message = "<p class=ok>Uloženo.</p>";
        }
        JsonObject settings = backend.content.settings(template(item), item.level, item.overrides);
        return page(200, "Nastavení – " + esc(template(item).get("name").getAsString()), message
                + "<form method=post action=''>"
                + "<label>Počet úloh <input type=number min=1 name=count value='" + settings.get("count").getAsInt() + "'></label>"
                + "<label>Úroveň <select name=level>" + levelOptions(item) + "</select></label>"
                + "<button>Uložit</button></form>");
    }

    /** A web-only exercise: the page shows the task in the display settings the app passes and records a result. */
    private Response webExercise(Request r, Item item) {
        JsonObject template = template(item);
        if (r.method.equals("POST")) {
            Result result = new Result();
            result.readerId = item.readerId;
            result.playlistItemId = item.id;
            result.percent = -1;
            result.textObjectIds = "";
            result.feeling = "unspecified";
            result.date = RESULT_DATE.format(OffsetDateTime.now(Backend.PRAGUE));
            int[] bonus = backend.record(backend.readers.get(item.readerId), item, result);
            return page(200, esc(template.get("name").getAsString()), "<p class=ok>Hotovo! Získáno " + result.points + " bodů"
                    + (bonus[0] + bonus[1] > 0 ? " a navíc " + (bonus[0] + bonus[1]) + " bodů jako odměna" : "") + ".</p>");
        }
        String style = "font-family:" + FONTS.getOrDefault(String.valueOf(r.query("settings[font_family]")), "sans-serif")
                + ";font-size:" + FONT_SIZES.getOrDefault(String.valueOf(r.query("settings[font_size]")), "18px")
                + ";background:" + COLORS.getOrDefault(String.valueOf(r.query("settings[background_color]")), "#ffffff")
                + ";color:" + COLORS.getOrDefault(String.valueOf(r.query("settings[font_color]")), "#000000")
                + ("yes".equals(r.query("settings[uppercase]")) ? ";text-transform:uppercase" : "");
        String highlight = COLORS.getOrDefault(String.valueOf(r.query("settings[highlight_color]")), "#fdd835");
        return page(200, esc(template.get("name").getAsString()), "<div style='" + style + ";padding:8px'>"
                + template.get("instructions").getAsString()
                + "<p><svg width=200 height=80><circle cx=40 cy=40 r=36 fill='#1e88e5'/><rect x=90 y=8 width=64 height=64 fill='#43a047'/>"
                + "<circle cx=180 cy=40 r=16 fill='" + highlight + "'/></svg></p>"
                + "<form method=post action=''><button>Hotovo</button></form></div>");
    }

    private JsonObject template(Item item) {
        return backend.content.templates.get(item.templateId);
    }

    private String levelOptions(Item item) {
        StringBuilder options = new StringBuilder();
        for (int level = 1; level <= template(item).get("maxLevel").getAsInt(); level++) {
            options.append("<option").append(level == item.level ? " selected" : "").append(">").append(level).append("</option>");
        }
        return options.toString();
    }

    private void setLevel(Item item, int level) {
        int max = template(item).get("maxLevel").getAsInt();
        if (level >= 1 && level <= max && level != item.level) {
            item.level = level;
            item.lastUpdatedOn = backend.nextStamp();
        }
    }

    private static Response page(int status, String title, String body) {
        String html = "<!DOCTYPE html><html lang=cs><head><meta charset=utf-8>"
                + "<meta name=viewport content='width=device-width, initial-scale=1'><title>" + title + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#212121}label{display:block;margin:8px 0}"
                + "button{margin-top:12px;padding:8px 16px}.ok{color:#2e7d32}.err{color:#c62828}</style></head>"
                + "<body><h1>" + title + "</h1>" + body + "</body></html>";
        return new Response(status, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String text) {
        if (text == null) {
            return "";
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }
}
