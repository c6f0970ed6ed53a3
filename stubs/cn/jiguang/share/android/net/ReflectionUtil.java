// Stand-in for the JShare SDK's reflection helper, which
// cn/jiguang/share/android/utils/DeviceInfo.java calls.
package cn.jiguang.share.android.net;

import java.lang.reflect.Method;

/** Looks up classes and calls methods by name. */
public class ReflectionUtil {

    private ReflectionUtil() {
    }

    /** Loads the named class. */
    public static Object lookup(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /** Calls the public method of the target's class whose name and argument count match. */
    public static Object invokeMethod(Object target, String methodName, Object[] args) throws Exception {
        int count = args == null ? 0 : args.length;
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterTypes().length == count) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + methodName);
    }
}
