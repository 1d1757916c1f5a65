// Replaces part of the B4A runtime for this app: regular expressions (Common.Regex).
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public static MatcherWrapper Matcher(String pattern, String text) {
        return new MatcherWrapper(Pattern.compile(pattern).matcher(text));
    }

    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }

    /**
     * Offers only Find, unlike B4A's Matcher, which also returns groups and match positions.
     */
    public static class MatcherWrapper {
        private final java.util.regex.Matcher matcher;

        MatcherWrapper(java.util.regex.Matcher matcher) {
            this.matcher = matcher;
        }

        public boolean Find() {
            return matcher.find();
        }
    }
}
