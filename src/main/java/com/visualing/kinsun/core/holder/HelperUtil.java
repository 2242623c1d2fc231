package com.visualing.kinsun.core.holder;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * View injection: each view field of the target whose name is a field of the R.id class gets the
 * view with that id; an {@link Onclick} field also gets the target as its click listener.
 */
public class HelperUtil {

    /**
     * Looks the views up in the bindings' roots, or in the target's own views when none is given.
     */
    public static void injectView(Object target, Class<?> idClass, ViewDataBinding... bindings) {
        View[] roots = new View[bindings == null ? 0 : bindings.length];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = bindings[i] == null ? null : bindings[i].getRoot();
        }
        inject(target, idClass, roots);
    }

    /**
     * Looks the views up under root.
     */
    public static void injectView(Object target, View root, Class<?> idClass) {
        inject(target, idClass, root);
    }

    /**
     * Sets the text, doing nothing when the view is missing.
     */
    public static void initSetText(TextView textView, CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    private static void inject(Object target, Class<?> idClass, View... roots) {
        for (Class<?> type = target.getClass(); type != null && !isPlatformClass(type); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = findView(target, idOf(idClass, field.getName()), roots);
                if (view == null || !field.getType().isInstance(view)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (field.isAnnotationPresent(Onclick.class)) {
                    view.setOnClickListener((View.OnClickListener) target);
                }
            }
        }
    }

    private static boolean isPlatformClass(Class<?> type) {
        String name = type.getName();
        return name.startsWith("android.") || name.startsWith("java.");
    }

    private static int idOf(Class<?> idClass, String name) {
        try {
            return idClass.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }

    private static View findView(Object target, int id, View... roots) {
        if (id == 0) {
            return null;
        }
        boolean searched = false;
        for (View root : roots) {
            if (root != null) {
                searched = true;
                View view = root.findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        if (searched) {
            return null;
        }
        if (target instanceof Activity) {
            return ((Activity) target).findViewById(id);
        }
        if (target instanceof Fragment && ((Fragment) target).getView() != null) {
            return ((Fragment) target).getView().findViewById(id);
        }
        return null;
    }
}
