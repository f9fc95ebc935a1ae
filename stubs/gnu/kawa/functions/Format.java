/* Stand-in for Kawa's Format: Scheme format strings, with the ~A (display) directive. */
package gnu.kawa.functions;

public class Format {
    /** Replaces each ~A in format with the next argument's display form; destination 0 means a string. */
    public static String formatToString(int destination, String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // Only ~A is replaced here; other Kawa directives, such as ~S or ~%, are copied as
            // plain text.
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(args[next++]);
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
