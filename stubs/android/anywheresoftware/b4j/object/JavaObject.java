// Replaces the outside JavaObject library: calls methods and constructors of Java objects and classes by reflection.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Picks the first public constructor, or the first public method found going from the object's
 * class up through its superclasses (skipping classes that are not public or not in an exported
 * package), whose parameter count matches and whose boxed parameter types each accept the
 * argument; null is accepted only for non-primitive parameters, and an exception thrown by the
 * called code is rethrown unwrapped.
 */
public class JavaObject extends AbsObjectWrapper<Object> {

    /** Later RunMethod calls are static calls on the class. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The activity on screen for the module, else its service, else the application context. */
    public JavaObject InitializeContext(BA ba) {
        if (ba.getActivityBA().activity != null)
            setObject(ba.getActivityBA().activity);
        else if (ba.service != null)
            setObject(ba.service);
        else
            setObject(ba.context.getApplicationContext());
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (accepts(c.getParameterTypes(), a)) {
                setObject(invoke(c, a));
                return this;
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " for the given arguments");
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Object o = getObject();
        Object[] a = args == null ? new Object[0] : args;
        Class<?> cls = o instanceof Class ? (Class<?>) o : o.getClass();
        Object target = o instanceof Class ? null : o;
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            if (!Modifier.isPublic(c.getModifiers()) || !c.getModule().isExported(c.getPackageName()))
                continue;
            for (Method m : c.getDeclaredMethods()) {
                if (Modifier.isPublic(m.getModifiers()) && m.getName().equals(name)
                        && accepts(m.getParameterTypes(), a))
                    return invoke(m, target, a);
            }
        }
        throw new NoSuchMethodException("No method " + name + " of " + cls.getName() + " for the given arguments");
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Object v = args[i];
            if (v == null ? types[i].isPrimitive() : !box(types[i]).isInstance(v))
                return false;
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (t == boolean.class) return Boolean.class;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == byte.class) return Byte.class;
        if (t == short.class) return Short.class;
        if (t == char.class) return Character.class;
        return t;
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    private static Object invoke(Constructor<?> c, Object[] args) throws Exception {
        try {
            return c.newInstance(args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    private static Exception cause(InvocationTargetException e) {
        Throwable t = e.getCause();
        if (t instanceof Error)
            throw (Error) t;
        return (Exception) t;
    }
}
