// Replaces the outside Reflection library: reads fields and calls methods of a target object by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    /** The BA of the activity on screen, else ba itself. */
    public Object GetActivityBA(BA ba) {
        return ba.getActivityBA();
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object GetContext(BA ba) {
        return BA.applicationContext;
    }

    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = classOf(type);
        Object value;
        if (t == boolean.class) value = Boolean.parseBoolean(arg);
        else if (t == int.class) value = Integer.parseInt(arg);
        else if (t == long.class) value = Long.parseLong(arg);
        else if (t == float.class) value = Float.parseFloat(arg);
        else value = arg;
        return invoke(Target.getClass().getMethod(method, t), Target, new Object[] {value});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass().getMethod(method, classesOf(types)), Target, args);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className).getMethod(method, classesOf(types)), null, args);
    }

    private static Class<?>[] classesOf(String[] types) throws ClassNotFoundException {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = classOf(types[i]);
        return classes;
    }

    /** "java.lang.boolean", "java.lang.int", "java.lang.long" and "java.lang.float" are the primitives. */
    private static Class<?> classOf(String type) throws ClassNotFoundException {
        switch (type) {
            case "java.lang.boolean": return boolean.class;
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            default: return Class.forName(type);
        }
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof Error)
                throw (Error) t;
            throw (Exception) t;
        }
    }
}
