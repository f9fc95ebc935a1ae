/* Stand-in for Kawa's Language: the language that procedures run under by default. */
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
