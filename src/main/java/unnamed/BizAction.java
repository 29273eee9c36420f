/*
 * Turns a JSON node's "name" field into a list of actions. The string is split on semicolons and
 * each piece is mapped to a type. Pieces whose type is None are dropped, and each kept action gets
 * the arguments found between its parentheses. applyTid then reads an action's arguments and, for
 * a three-part "tid" entry, stores the key and value in the TidStore of the current session.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BizAction {
    public com.alipay.sdk.m.r.a_2 type;
    public String name;
    public String[] args;

    public BizAction(String name, com.alipay.sdk.m.r.a_2 type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Never returns null: a null node, or an empty or missing "name", gives an empty list.
     */
    public static List<BizAction> parseActions(JSONObject actionsNode) {
        List<BizAction> actions = new ArrayList();
        if (actionsNode == null) {
            return actions;
        }

        String name = actionsNode.optString("name", "");
        String[] names = BizAction.splitNames(name);
        if (names == null) {
            return actions;
        }
        String[] args;
        for (int i = 0; i < names.length; i++) {
            com.alipay.sdk.m.r.a_2 type = com.alipay.sdk.m.r.a_2.a(names[i]);
            if (type != com.alipay.sdk.m.r.a_2.None) {
                BizAction action = new BizAction(names[i], type);
                // args stays null when the piece has no well-formed pair of parentheses.
                args = BizAction.parseArgs(names[i]);
                action.args = args;
                actions.add(action);
            }
        }

        return actions;
    }

    public com.alipay.sdk.m.r.a_2 getType() {
        return this.type;
    }

    public String[] getArgs() {
        return this.args;
    }

    public static void applyTid(BizAction action) {
        // name=tid(<key>, <value>)
        String[] args = action.getArgs();
        // Anything other than exactly three arguments, including null from parseArgs, is ignored.
        if (args == null || args.length != 3) {
            return;
        }

        if (TextUtils.equals("tid", args[0])) {
            TidStore ts = TidStore.of(SessionManager.getInstance().getSession());
            // An empty key or value skips the write, though the store has already been looked up.
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                ts.put(args[1], args[2]);
            }
        }
    }

    public static String[] splitNames(String name) {
        String[] names = null;
        boolean empty = TextUtils.isEmpty(name);
        if (!empty) {
            // For example "a(1);b" gives ["a(1)", "b"]; String.split drops trailing empty pieces,
            // so "a;" gives ["a"].
            names = name.split(";");
        }
        return names;
    }

    public static String[] parseArgs(String text) {
        List<String> args = new ArrayList();
        int startIndex = text.indexOf('(');
        int endIndex = text.lastIndexOf(')');
        // Needs an opening parenthesis before the last closing one; otherwise the result is null.
        if (startIndex == -1 || endIndex == -1 || endIndex <= startIndex) {
            return null;
        }

        String argText = text.substring(startIndex + 1, endIndex);
        // Splits on quote-comma-quote with optional spaces, then strips every quote: "f('tid',
        // 'k', 'v')" splits into "'tid", "k", "v'" and ends as tid, k, v; "f()" gives one empty
        // string.
        String[] split = argText.split("' *, *'", -1);
        String[] parts = split;
        int partCount = split.length;
        for (int i = 0; i < partCount; i++) {
            String s = parts[i];
            s = s.trim().replaceAll("'", "").replaceAll("\"", "");
            args.add(s);
        }

        return (String[]) args.toArray(new String[0]);
    }
}
