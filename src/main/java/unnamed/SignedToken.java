/*
 * Parses a colon-separated token into owner id, scope, return URL and deadline, and returns null
 * for any token whose shape or payload is incomplete.
 */
package unnamed;

import org.json.JSONObject;

/**
 * 密钥token
 * token 分为三部分用':'分开，第一部分为ownerid，第三部分为编码后的payload
 * 密钥payload格式：
 * {
 * "returnUrl": ...,
 * "scope": ...,
 * "deadline": ...
 * }
 */
public final class SignedToken {
    public String returnUrl;
    public final String token;
    public final String ownerId;
    public final String scope;
    /**
     * Stays -1 until parse assigns the payload's deadline.
     */
    public long deadline = -1;

    public SignedToken(String returnUrl, String token, String ownerId, String scope) {
        this.returnUrl = returnUrl;
        this.token = token;
        this.ownerId = ownerId;
        this.scope = scope;
    }

    public static SignedToken empty() {
        SignedToken signedToken = new SignedToken("", "", "", "");
        signedToken.deadline = -1;
        return signedToken;
    }

    public static SignedToken parse(String token) {
        if (token == null) {
            return null;
        }
        String[] slices;
        try {
            slices = token.split(":");
        } catch (Exception e) {
            return null;
        }
        // String.split drops trailing empty pieces, so "a:b:" yields two parts and is rejected
        // like any count other than three.
        if (slices.length != 3) {
            return null;
        }

        byte[] decodedBytes = Base64Utils.decode(slices[2]);
        JSONObject payload = null;
        try {
            payload = new JSONObject(new String(decodedBytes));
        } catch (Exception ignored) {
            return null;
        }

        String scopeStr = payload.optString("scope");
        // optString returns an empty string for a missing key, so an absent or empty scope rejects
        // the token.
        if (scopeStr.equals("")) {
            return null;
        }
        String[] scopeList = new String[2];
        try {
            scopeList = scopeStr.split(":");
        } catch (Exception ignored) {
        }
        String scope = "";
        if (scopeList.length > 0) {
            // Only the text before the first colon is kept: "read:all" becomes "read".
            scope = scopeList[0];
        }

        long deadline = payload.optInt("deadline");
        // A missing or zero deadline rejects the token.
        if (deadline == 0) {
            return null;
        }

        SignedToken signedToken =
                new SignedToken(payload.optString("returnUrl"), token, slices[0], scope);
        signedToken.deadline = deadline;
        return signedToken;
    }

    public String getOwnerScope() {
        String result = "";
        if (ownerId != null) {
            // The pieces are joined with no separator: owner "u1" and scope "read" give "u1read".
            result += ownerId;
        }
        if (scope != null) {
            result += scope;
        }
        return result;
    }

    public boolean isValid() {
        // Tokens made by empty() fail this check because both fields are empty.
        return ownerId != null && !ownerId.isEmpty() && scope != null && !scope.isEmpty();
    }

    @Override
    public String toString() {
        return token;
    }
}
