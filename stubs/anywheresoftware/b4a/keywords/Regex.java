// Stand-in for B4A's Regex keyword: whole-text matching and matchers, with java.util.regex.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.regex.Pattern;

public class Regex {
    public boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public MatcherWrapper Matcher(String pattern, String text) {
        MatcherWrapper m = new MatcherWrapper();
        m.setObject(Pattern.compile(pattern).matcher(text));
        return m;
    }

    /**
     * This wrapper adds no methods, unlike B4A's matcher, which has Find and Group.
     */
    public static class MatcherWrapper extends AbsObjectWrapper<java.util.regex.Matcher> {
    }
}
