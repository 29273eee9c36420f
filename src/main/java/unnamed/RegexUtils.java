/*
 * Static helpers between java.util.regex and range and match types. They turn match offsets into
 * half-open ranges, wrap the next or whole-input match in a result object, and fold flags into one
 * int. The access* methods forward to these helpers unchanged.
 */
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.text.MatcherMatchResult;

public final class RegexUtils {
    public static final IntegerRange groupRange(MatchResult result, int group) {
        // The range is half-open: start 2 and end 5 cover indices 2, 3 and 4. For a group that
        // took no part in the match, both offsets are -1.
        return RangeHelpers.until(result.start(group), result.end(group));
    }

    public static final RegexMatch accessFindNext(Matcher matcher, int from, CharSequence input) {
        return findNext(matcher, from, input);
    }

    public static final RegexMatch accessMatchEntire(Matcher matcher, CharSequence input) {
        return matchEntire(matcher, input);
    }

    public static final IntegerRange accessRange(MatchResult result) {
        return range(result);
    }

    public static final IntegerRange accessGroupRange(MatchResult result, int group) {
        return groupRange(result, group);
    }

    public static final RegexMatch findNext(Matcher matcher, int from, CharSequence input) {
        // find(from) resets the matcher and searches from index from. null means no match from
        // there on.
        return !matcher.find(from) ? null : new MatcherMatchResult(matcher, input);
    }

    public static final int accessToInt(Iterable flags) {
        return toInt(flags);
    }

    public static final RegexMatch matchEntire(Matcher matcher, CharSequence input) {
        // matches() requires the whole region to match; a partial match yields null.
        return !matcher.matches() ? null : new MatcherMatchResult(matcher, input);
    }

    public static final IntegerRange range(MatchResult result) {
        return RangeHelpers.until(result.start(), result.end());
    }

    // 将所有标志的值按位或合并
    public static final int toInt(Iterable<? extends FlagValue> flags) {
        // Starting at 0 means an empty iterable yields 0. Flags with values 2 and 8 combine to 10.
        int value = 0;
        for (FlagValue flag : flags) {
            value |= flag.getValue();
        }
        return value;
    }
}
