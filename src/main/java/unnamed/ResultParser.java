/*
 * Parses result strings made of key={value} segments joined by ';'. It either pulls one field by
 * regex or splits the whole string into a map, and falls back to a canceled map on failure.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析result
 */
public class ResultParser {
    /**
     * 从结果串中提取出指定{field}的值，即{field}={...}中花括号内的内容，找不到时返回"?"
     *
     * @param result 返回结果
     * @param field  参数
     * @return 从结果串中提取出指定{field}的值
     */
    public static String extractField(String result, String field) {
        String content = "?";
        try {
            // The field must start the string or follow ';', and capture stops at the first '}'.
            // For "resultStatus={9000};memo={ok}" and field memo the result is "ok". A null result
            // throws inside the try and yields "?".
            String regex = "(^|;)" + field + "=\\{([^}]*?)\\}";
            Matcher m = Pattern.compile(regex).matcher(result);
            if (m.find()) {
                String groupContent = m.group(2);
                if (groupContent != null) {
                    content = groupContent;
                }
            }
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
        return content;
    }

    /**
     * 获取取消
     */
    public static Map<String, String> getCanceledResult() {
        // Fills the three keys from the library's canceled value, so callers get resultStatus,
        // memo and result.
        com.alipay.sdk.m.j.c result = com.alipay.sdk.m.j.c.b(com.alipay.sdk.m.j.c.CANCELED.b());
        Map<String, String> pr = new HashMap<String, String>();
        pr.put("resultStatus", Integer.toString(result.b()));
        pr.put("memo", result.a());
        pr.put("result", "");
        return pr;
    }


    public static Map<String, String> parseResult(WebContext wb, String result) {

        // Starts as the canceled map and is replaced only if parseResultMap completes. Any
        // throwable is recorded and the canceled map is returned.
        Map<String, String> rsp = getCanceledResult();
        try {
            rsp = parseResultMap(result);
        } catch (Throwable tr) {
            EventRecorder.recordException(wb, "biz", "FormatResultEx", tr);
        }

        return rsp;

    }

    public static Map<String, String> parseResultMap(String resultString) {
        String[] resultStatusArr = resultString.split(";");
        Map<String, String> resultMap = new HashMap<String, String>();
        for (String resultStatus : resultStatusArr) {
            // A segment without "={" gives indexOf -1 and substring throws, which parseResult
            // catches. A ';' inside a value also splits it.
            String resultKey = resultStatus.substring(0, resultStatus.indexOf("={"));
            resultMap.put(resultKey, extractValue(resultStatus, resultKey));
        }
        return resultMap;
    }

    public static String extractValue(String pResultStatus, String pKey) {
        final String value = pKey + "={";
        int valueStartIndex = pResultStatus.indexOf(value) + value.length();
        // The value runs to the last '}', not the first: "memo={a}b}" gives "a}b".
        return pResultStatus.substring(valueStartIndex, pResultStatus.lastIndexOf("}"));
    }
}
