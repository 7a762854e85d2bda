// Stand-in for the remote-config library's value rules: the charset of stored values (a) and the
// forms a true (b) and a false (c) value take.
package c.d.b.b.g.e;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class q {

    public static final Charset a = StandardCharsets.UTF_8;
    public static final Pattern b = Pattern.compile("true", Pattern.CASE_INSENSITIVE);
    public static final Pattern c = Pattern.compile("false", Pattern.CASE_INSENSITIVE);
}
