// Stand-in for B4A's JavaObject: creates objects and arrays and calls methods by name through
// reflection. Arguments are matched to parameters, with boxing and text given for an enum constant.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * B4A's JavaObject also offers GetField, SetField and CreateEvent, which this stub leaves out.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** A dotted name may end in nested classes, as in io.fabric.sdk.android.Fabric.Builder. */
    private static Class<?> findClass(String name) throws ClassNotFoundException {
        while (true) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0)
                    throw e;
                name = name.substring(0, dot) + "$" + name.substring(dot + 1);
            }
        }
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(findClass(className));
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (Constructor<?> c : findClass(className).getConstructors()) {
            Object[] converted = convert(c.getParameterTypes(), args);
            if (converted != null) {
                setObject(c.newInstance(converted));
                return this;
            }
        }
        throw new NoSuchMethodException(className + " has no constructor for these arguments.");
    }

    public JavaObject InitializeArray(String className, Object[] values) throws ClassNotFoundException {
        Object array = Array.newInstance(findClass(className), values.length);
        for (int i = 0; i < values.length; i++)
            Array.set(array, i, values[i]);
        setObject(array);
        return this;
    }

    /** Calls the method on the object, or the static method when the object is a class. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        boolean isStatic = getObject() instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers()) != isStatic)
                continue;
            Object[] converted = convert(m.getParameterTypes(), args);
            if (converted != null)
                return m.invoke(isStatic ? null : getObject(), converted);
        }
        throw new NoSuchMethodException(cls.getName() + "." + name + " takes no such arguments.");
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /** The arguments made to fit the parameter types, or null when they can't. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return null;
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0).getClass() : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i])) {
                if (!(t.isEnum() && args[i] instanceof String))
                    return null;
                out[i] = Enum.valueOf((Class<Enum>) t, (String) args[i]);
            } else {
                out[i] = args[i];
            }
        }
        return out;
    }
}
