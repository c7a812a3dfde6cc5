package unnamed;

/** Writes strings as quoted source literals. */
final class Quoter {
    private Quoter() {
    }

    static String quote(String s) {
        // Backslashes are doubled first, so the backslashes added for quotes, newlines and tabs
        // are not doubled again. a"b becomes "a\"b".
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\t", "\\t") + "\"";
    }
}
