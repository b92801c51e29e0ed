package com.app.hongxinglin.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method taking one View as the click handler for the views with the given ids.
 * {@link HxlOnClickBinder#bind(Object)} wires the clicks at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HxlOnClick {
    int[] ids();
}
