/*
 * Stateless default: neither the view nor the list is read, so a null or empty list is accepted
 * and nothing on screen changes.
 */
package com.app.core.ui.contract;

import java.util.List;

import app.contract.ClassifyView;

/**
 * Default body of ClassifyView.showClassifyList for views that show no classification tabs
 * (the shop course list): it does nothing.
 */
public final class ClassifyViewHelper {

    private ClassifyViewHelper() {
    }

    public static void showClassifyList(ClassifyView view, List list) {
    }
}
