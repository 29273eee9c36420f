package unnamed;

import androidx.annotation.Nullable;

/**
 * 按类名处理参数值：基本类型与其包装类型、Kotlin 类型名视为同一类
 */
public class ClassUtils {

    /** 把类名归一：基本类型、包装类型和 Kotlin 类型都归到包装类型名 */
    public static String normalize(String name) {
        switch (name) {
            case "int": case "kotlin.Int": return "java.lang.Integer";
            case "long": case "kotlin.Long": return "java.lang.Long";
            case "short": case "kotlin.Short": return "java.lang.Short";
            case "byte": case "kotlin.Byte": return "java.lang.Byte";
            case "float": case "kotlin.Float": return "java.lang.Float";
            case "double": case "kotlin.Double": return "java.lang.Double";
            case "boolean": case "kotlin.Boolean": return "java.lang.Boolean";
            case "char": case "kotlin.Char": return "java.lang.Character";
            case "kotlin.String": return "java.lang.String";
            default: return name;
        }
    }

    public static boolean isSameClassName(String className, String typeName) {
        return normalize(className).equals(normalize(typeName));
    }

    /** 把字符串解析成 typeName 的值；数字解析失败抛 NumberFormatException，其他类型原样返回 */
    public static Object parseValue(String typeName, String value) {
        switch (normalize(typeName)) {
            case "java.lang.Integer": return Integer.valueOf(value);
            case "java.lang.Long": return Long.valueOf(value);
            case "java.lang.Short": return Short.valueOf(value);
            case "java.lang.Byte": return Byte.valueOf(value);
            case "java.lang.Float": return Float.valueOf(value);
            case "java.lang.Double": return Double.valueOf(value);
            case "java.lang.Boolean": return Boolean.valueOf(value);
            case "java.lang.Character": return value.isEmpty() ? null : value.charAt(0);
            default: return value;
        }
    }

    @Nullable
    public static Class<?> forName(String typeName) {
        try {
            return Class.forName(typeName);
        } catch (Throwable e) {
            return null;
        }
    }
}
