// Stand-in for the app's backend server (money, date and JSON helpers shared by the shop areas).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers for the goods, cart, order, payment, coupon, e-coin, renewal and service areas. Money is
 * a {@link BigDecimal} with two decimals: Gson writes it as a JSON number such as 480.00, which the
 * app's models read both as String ("480.00") and as Double.
 */
final class Shop {
    static final long DAY = 24 * 3600 * 1000L;
    static final BigDecimal ZERO = money(0);

    private Shop() {
    }

    /** A money value with two decimals. */
    static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** Parses a money text ("199", "199.00", " 0.00"); def when empty or not a number. */
    static BigDecimal money(String s, BigDecimal def) {
        if (Util.isEmpty(s)) {
            return def;
        }
        try {
            return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** "199.00". */
    static String text(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The larger of v and zero. */
    static BigDecimal notNegative(BigDecimal v) {
        return v.signum() < 0 ? ZERO : v;
    }

    /** "yyyy-MM-dd" of a time. */
    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** millis plus a number of years (calendar years). */
    static long plusYears(long millis, int years) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.YEAR, years);
        return c.getTimeInMillis();
    }

    /** Midnight (local time) of the day of millis. */
    static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The start of the day before the day that starts at dayStart. */
    static long previousDay(long dayStart) {
        return startOfDay(dayStart - DAY / 2);
    }

    /**
     * Parses a date the app sends: "yyyy-MM-dd[ HH:mm[:ss]]", "yyyy年M月d日" or the device's
     * DateFormat.getDateInstance() text ("Dec 13, 2026"); def when none of them matches.
     */
    static long parseDate(String s, long def) {
        if (Util.isEmpty(s)) {
            return def;
        }
        String t = s.trim();
        String[][] patterns = {
                {"yyyy-MM-dd HH:mm:ss", ""}, {"yyyy-MM-dd HH:mm", ""}, {"yyyy-MM-dd", ""},
                {"yyyy/MM/dd", ""}, {"yyyy年M月d日", ""}, {"MMM d, yyyy", "en"}};
        for (String[] p : patterns) {
            SimpleDateFormat f = p[1].isEmpty() ? new SimpleDateFormat(p[0]) : new SimpleDateFormat(p[0], Locale.ENGLISH);
            f.setLenient(false);
            try {
                return f.parse(t).getTime();
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return def;
    }

    /** The objects of a JSON array in the request body (empty when absent or not an array). */
    static List<JsonObject> objects(Request req, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement e = req.body().get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                if (x.isJsonObject()) {
                    list.add(x.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** The texts of a JSON array in the request body (empty when absent). */
    static List<String> texts(Request req, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = req.body().get(key);
        if (e != null && e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (JsonElement x : a) {
                if (x.isJsonPrimitive()) {
                    list.add(x.getAsString());
                }
            }
        }
        return list;
    }

    /** A member of a JSON object as text, or "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** A nested object of the request body, or an empty object. */
    static JsonObject object(Request req, String key) {
        JsonElement e = req.body().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** A business number: prefix + yyyyMMdd + id, e.g. "DD202612131042". */
    static String number(String prefix, long id, long millis) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(millis)) + id;
    }
}
