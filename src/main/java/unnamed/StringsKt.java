/*
 * Static facade that forwards each string and number helper call unchanged to NumberParser,
 * AppendableKt, JvmStringsKt, StringHelper, or Kotlin's StringsKt__IndentKt and
 * StringsKt__StringsKt. It holds no state and adds no checks, so null handling, index validation
 * and the meaning of the trailing mask and marker arguments all come from the target. Because the
 * class extends StringHelper, that class's static members are also reachable through this name.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import kotlin.text.StringsKt__IndentKt;
import kotlin.text.StringsKt__StringsKt;

public final class StringsKt extends StringHelper {

    /**
     * The result is boxed: assigning it to an int unboxes it and throws NullPointerException if
     * the parser returned null.
     */
    public static Integer parseIntOrNull(String text) {
        return NumberParser.parseIntOrNull(text);
    }

    /**
     * IOException is declared because Appendable.append may throw it, and it passes through
     * unchanged. The raw transform is handed on without type checks.
     */
    public static void appendElement(Appendable appendable, Object element, ElementFunction transform) throws IOException {
        AppendableKt.appendElement(appendable, element, transform);
    }

    /**
     * Kotlin's trimIndent finds the smallest indent shared by non-blank lines, strips it from
     * every line, and drops a blank first and last line.
     */
    public static String trimIndent(String text) {
        return StringsKt__IndentKt.trimIndent(text);
    }

    /**
     * newIndent, mask and marker reach the target exactly as given; this method reads none of
     * them.
     */
    public static String replaceIndent(String text, String newIndent, int mask, Object marker) {
        return StringsKt__IndentKt.OooO0oo(text, newIndent, mask, marker);
    }

    public static Long parseLongOrNull(String text) {
        return NumberParser.parseLongOrNull(text);
    }

    /**
     * startIndex and endIndex are forwarded unchecked, so any range error surfaces from the
     * target.
     */
    public static String charsToString(char[] chars, int startIndex, int endIndex) {
        return JvmStringsKt.charsToString(chars, startIndex, endIndex);
    }

    public static String charArrayToString(char[] chars) {
        return JvmStringsKt.charArrayToString(chars);
    }

    public static boolean startsWithPrefix(String text, String prefix, boolean ignoreCase) {
        return JvmStringsKt.startsWithPrefix(text, prefix, ignoreCase);
    }

    /**
     * startIndex is forwarded alongside the mask and marker, and no default is applied in this
     * class.
     */
    public static boolean startsWithPrefixDefault(String text, String prefix, boolean ignoreCase, int startIndex, Object marker) {
        return JvmStringsKt.startsWithPrefixDefault(text, prefix, ignoreCase, startIndex, marker);
    }

    /**
     * Takes a CharSequence, so a StringBuilder or other non-String text can be checked without
     * converting it.
     */
    public static boolean isEmptySequence(CharSequence text) {
        return JvmStringsKt.isEmptySequence(text);
    }

    public static boolean endsWithSuffix(String text, String suffix, boolean ignoreCase) {
        return JvmStringsKt.endsWithSuffix(text, suffix, ignoreCase);
    }

    public static String replaceChar(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return JvmStringsKt.replaceChar(text, oldChar, newChar, ignoreCase, mask, marker);
    }

    /**
     * n is forwarded as given, and a negative count is not rejected here.
     */
    public static String takeText(CharSequence text, int n) {
        return JvmStringsKt.takeText(text, n);
    }

    /**
     * All eight arguments are passed on in the same order, and offsets and length are not checked
     * here.
     */
    public static boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        return JvmStringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase, mask, marker);
    }

    public static boolean startsWithAtIndex(String text, String prefix, int startIndex, boolean ignoreCase) {
        return JvmStringsKt.startsWithAtIndex(text, prefix, startIndex, ignoreCase);
    }

    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return JvmStringsKt.replaceText(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    /**
     * This String-only variant is routed to JvmStringsKt, while containsSequence below accepts any
     * CharSequence and goes to StringsKt__StringsKt instead.
     */
    public static boolean containsText(String text, String other, boolean ignoreCase) {
        return JvmStringsKt.containsText(text, other, ignoreCase);
    }

    public static boolean containsTextDefault(String text, String other, boolean ignoreCase, int n, Object marker) {
        return JvmStringsKt.containsTextDefault(text, other, ignoreCase, n, marker);
    }

    public static boolean startsWithIndexDefault(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return JvmStringsKt.startsWithIndexDefault(text, prefix, startIndex, ignoreCase, mask, marker);
    }

    public static boolean containsSequence(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt__StringsKt.Oooo000(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsKt.Oooo00O(text, ch, ignoreCase, mask, marker);
    }

    public static boolean containsSequenceDefault(CharSequence text, CharSequence other, boolean ignoreCase, int n, Object marker) {
        return StringsKt__StringsKt.Oooo00o(text, other, ignoreCase, n, marker);
    }

    /**
     * The four index lookups differ only in the target method and in searching for a char or a
     * String, and startIndex is passed as given.
     */
    public static int indexOfChar(CharSequence text, char ch, int startIndex, boolean ignoreCase, int n, Object marker) {
        return StringsKt__StringsKt.OoooO0(text, ch, startIndex, ignoreCase, n, marker);
    }

    public static int indexOfString(CharSequence text, String str, int startIndex, boolean ignoreCase, int n, Object marker) {
        return StringsKt__StringsKt.OoooO0O(text, str, startIndex, ignoreCase, n, marker);
    }

    public static int lastIndexOfChar(CharSequence text, char ch, int startIndex, boolean ignoreCase, int n, Object marker) {
        return StringsKt__StringsKt.OoooOOo(text, ch, startIndex, ignoreCase, n, marker);
    }

    public static int lastIndexOfString(CharSequence text, String str, int startIndex, boolean ignoreCase, int n, Object marker) {
        return StringsKt__StringsKt.OoooOo0(text, str, startIndex, ignoreCase, n, marker);
    }

    public static String padStartWith(String text, int length, char padChar) {
        return StringsKt__StringsKt.OooooO0(text, length, padChar);
    }

    /**
     * Accepts any CharSequence prefix, such as a StringBuilder, while the text and the result are
     * Strings.
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt__StringsKt.Ooooooo(text, prefix);
    }

    public static String substringAfterChar(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt__StringsKt.o00000(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String substringBeforeChar(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt__StringsKt.o000000(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static CharSequence trimSequence(CharSequence text) {
        return StringsKt__StringsKt.o00000O(text);
    }

    /**
     * open and close are forwarded in that order with mask and marker, and no result is derived
     * here.
     */
    public static String substringBetween(String text, String open, String close, int mask, Object marker) {
        return StringsKt__StringsKt.o00000O0(text, open, close, mask, marker);
    }

    /**
     * Qualified with StringHelper so the call reaches the superclass method this one hides instead
     * of recursing into itself; the same holds for lastCharOf and dropLastString.
     */
    public static String takeLastString(String text, int n) {
        return StringHelper.takeLastString(text, n);
    }

    public static char lastCharOf(CharSequence text) {
        return StringHelper.lastCharOf(text);
    }

    public static String dropLastString(String text, int n) {
        return StringHelper.dropLastString(text, n);
    }

    /**
     * Returns a raw List, so the element type is unchecked and callers cast each element
     * themselves.
     */
    public static List splitByChars(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt__StringsKt.o00o0O(text, delimiters, ignoreCase, limit, mask, marker);
    }

    public static List splitByStrings(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt__StringsKt.o00ooo(text, delimiters, ignoreCase, limit, mask, marker);
    }

    public static String replaceDelimiter(String text, String delimiter, String replacement, int mask, Object marker) {
        return StringsKt__StringsKt.o0O0O00(text, delimiter, replacement, mask, marker);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt__StringsKt.o0OoOo0(text, suffix);
    }

    /**
     * Same parameter list as containsChar but forwarded to a different target method.
     */
    public static boolean containsCharIgnoring(CharSequence text, char ch, boolean ignoreCase, int mask, Object marker) {
        return StringsKt__StringsKt.o0ooOOo(text, ch, ignoreCase, mask, marker);
    }

    public static String replaceBeforeChar(String text, char delimiter, String replacement, int mask, Object marker) {
        return StringsKt__StringsKt.oo0o0Oo(text, delimiter, replacement, mask, marker);
    }
}
