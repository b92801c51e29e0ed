/*
 * bind walks the target's class and its superclasses up to Object and keeps annotated methods with
 * exactly one parameter that accepts a View. It sets one shared listener per method on each view
 * found under its ids. Views are looked up when bind runs, so it must be called after the layout
 * exists (for a fragment, once getView() is non-null); views inflated later stay unwired.
 * Exceptions thrown by a handler surface from the click itself.
 */
package com.app.hongxinglin.view;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wires the {@link HxlOnClick} methods of an activity, fragment or view: every view found under
 * one of the listed ids gets a click listener that calls the method with the clicked view. Ids
 * with no view in the current layout are skipped.
 */
public final class HxlOnClickBinder {

    /**
     * The single shared instance; the private constructor below prevents any others.
     */
    public static final HxlOnClickBinder INSTANCE = new HxlOnClickBinder();

    private HxlOnClickBinder() {
    }

    public void bind(final Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (final Method method : cls.getDeclaredMethods()) {
                HxlOnClick annotation = method.getAnnotation(HxlOnClick.class);
                if (annotation == null) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                // isAssignableFrom(View.class) accepts View or a supertype such as Object. A
                // method taking Button is skipped, because not every View is a Button.
                if (params.length != 1 || !params[0].isAssignableFrom(View.class)) {
                    continue;
                }
                // This lets private handler methods be invoked.
                method.setAccessible(true);
                View.OnClickListener listener = v -> invoke(method, target, v);
                for (int id : annotation.ids()) {
                    View view = findView(target, id);
                    // Ids without a view are skipped. If two methods list the same id,
                    // setOnClickListener keeps whichever is bound last, and the order of
                    // getDeclaredMethods is not specified.
                    if (view != null) {
                        view.setOnClickListener(listener);
                    }
                }
            }
        }
    }

    private static View findView(Object target, int id) {
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        if (target instanceof Fragment) {
            View root = ((Fragment) target).getView();
            return root == null ? null : root.findViewById(id);
        }
        if (target instanceof View) {
            return ((View) target).findViewById(id);
        }
        // Any other target type finds no views, so bind wires nothing for it.
        return null;
    }

    /**
     * A RuntimeException or Error thrown by the handler is rethrown unchanged. A checked
     * exception, and an access failure, are wrapped in IllegalStateException.
     */
    private static void invoke(Method method, Object target, View view) {
        try {
            method.invoke(target, view);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
