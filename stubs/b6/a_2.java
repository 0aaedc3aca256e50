// Stand-in for an ISO-8601 period parser for old Android versions: the months U and days V fields
// of a period (weeks count as seven days).
package b6;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class a_2 {
    private static final Pattern PERIOD = Pattern.compile("P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?");

    public final int U;
    public final int V;

    private a_2(int months, int days) {
        this.U = months;
        this.V = days;
    }

    public static a_2 a(String period) {
        Matcher matcher = PERIOD.matcher(period);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Text cannot be parsed to a Period: " + period);
        }
        return new a_2(part(matcher, 2), part(matcher, 3) * 7 + part(matcher, 4));
    }

    private static int part(Matcher matcher, int group) {
        String value = matcher.group(group);
        return value == null ? 0 : Integer.parseInt(value);
    }
}
