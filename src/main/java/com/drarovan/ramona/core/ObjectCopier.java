/*
 * Deep-copies object graphs by reflection: copy wraps copyOf, which dispatches on the kind of
 * object, and copyContainer rebuilds collections and maps. Both record each original's copy in the
 * shared identity map before filling it, so cycles end and shared references stay shared. Since
 * the map lives as long as the copier, copying an object again returns the earlier copy.
 */
package com.drarovan.ramona.core;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import org.objenesis.Objenesis;
import org.objenesis.ObjenesisStd;

/**
 * Makes deep copies of document objects: every object of the project's own classes reached from
 * the original, and every array and modifiable JDK collection or map holding them, is copied once
 * (shared references stay shared in the copy). Enum constants, lambdas and other JDK objects are
 * kept as they are.
 */
public class ObjectCopier {
    /**
     * Creates instances without running any constructor, so a copied class needs no no-argument
     * constructor; true enables its instantiator cache.
     */
    private static final Objenesis OBJENESIS = new ObjenesisStd(true);

    private final Map<Object, Object> copies = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T copy(T object) {
        try {
            return (T) copyOf(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object, e);
        }
    }

    private Object copyOf(Object object) throws ReflectiveOperationException {
        if (object == null || object instanceof Enum) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return done;
        }
        Class<?> type = object.getClass();
        if (type.isArray()) {
            int length = Array.getLength(object);
            Object copy = Array.newInstance(type.getComponentType(), length);
            // Put in the map before the elements are copied, so an array that reaches itself again
            // maps back to this copy instead of recursing.
            copies.put(object, copy);
            for (int i = 0; i < length; i++) {
                Array.set(copy, i, copyOf(Array.get(object, i)));
            }
            return copy;
        }
        if (object instanceof Collection || object instanceof Map) {
            return copyContainer(object);
        }
        // Any other class, such as String or a boxed number, is returned unchanged and so shared
        // between original and copy.
        if (!isOwn(type)) {
            return object;
        }
        Object copy = OBJENESIS.newInstance(type);
        copies.put(object, copy);
        // Stops at the first superclass outside the project, so fields declared in JDK
        // superclasses keep the defaults the constructorless instance starts with.
        for (Class<?> c = type; c != null && isOwn(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(copy, copyOf(field.get(object)));
                }
            }
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private Object copyContainer(Object container) throws ReflectiveOperationException {
        Object copy;
        try {
            // Needs a public no-argument constructor; a HashMap, for example, is copied as a new
            // empty HashMap filled in the original's iteration order.
            copy = container.getClass().getConstructor().newInstance();
        } catch (NoSuchMethodException | IllegalAccessException e) {
            return container; // an unmodifiable collection or map is kept
        }
        copies.put(container, copy);
        if (container instanceof Collection) {
            for (Object element : (Collection<Object>) container) {
                ((Collection<Object>) copy).add(copyOf(element));
            }
        } else {
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) container).entrySet()) {
                ((Map<Object, Object>) copy).put(copyOf(entry.getKey()), copyOf(entry.getValue()));
            }
        }
        return copy;
    }

    private static boolean isOwn(Class<?> type) {
        String name = type.getName();
        return !type.isSynthetic() && !type.isHidden() && (name.startsWith("com.drarovan.") || name.startsWith("unnamed."));
    }
}
