/*
 * Finds and calls a method by name and exact parameter types, including non-public ones, searching
 * the object's class and then its superclasses. invokeMethod relies on findMethod. It returns null
 * both when no method is found and when invocation fails, after printing the stack trace.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectionUtils {


    public static Method findMethod(Object object, String methodName, Class<?>... parameterTypes) {
        Class clazz = object.getClass();
        Method method = null;

        // search in inherited classes
        while (clazz != Object.class) {
            try {
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
                break;
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
            }
        }

        return method;
    }


    public static Object invokeMethod(Object object, String methodName, Class<?>[] parameterTypes, Object[] parameterValues) {
        Method method = findMethod(object, methodName, parameterTypes);
        if (method != null) {
            try {
                // This lets private and protected methods be invoked.
                method.setAccessible(true);
                // A void method also yields null here, the same value as a failure.
                Object result = method.invoke(object, parameterValues);
                return result;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


}
