package com.app.hongxinglin.view.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.util.ArrayDeque;

/**
 * Fragment navigator for the bottom tabs that keeps each tab's fragment: navigating hides the
 * shown fragment and shows the target's, creating it only the first time, instead of replacing
 * it, so a tab keeps its scroll position and loaded data. Each fragment is tagged with its
 * destination id. Navigating to the destination already on top does nothing; going back hides
 * the top fragment and shows the one before it.
 */
@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {

    private static final String KEY_BACK_STACK_IDS = "fixFragmentNavigator:backStackIds";

    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final ArrayDeque<Integer> backStack = new ArrayDeque<>();

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args,
                                   @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        int destId = destination.getId();
        if (!backStack.isEmpty() && backStack.peekLast() == destId) {
            return null;
        }
        String className = destination.getClassName();
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            ft.hide(current);
        }
        String tag = String.valueOf(destId);
        Fragment target = fragmentManager.findFragmentByTag(tag);
        if (target == null) {
            target = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), className);
            target.setArguments(args);
            ft.add(containerId, target, tag);
        } else {
            ft.show(target);
        }
        ft.setPrimaryNavigationFragment(target);
        ft.setReorderingAllowed(true);
        ft.commit();
        backStack.remove(destId);
        backStack.add(destId);
        return destination;
    }

    @Override
    public boolean popBackStack() {
        if (backStack.isEmpty() || fragmentManager.isStateSaved()) {
            return false;
        }
        Fragment popped = fragmentManager.findFragmentByTag(String.valueOf(backStack.removeLast()));
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (popped != null) {
            ft.hide(popped);
        }
        Fragment previous = backStack.isEmpty() ? null
                : fragmentManager.findFragmentByTag(String.valueOf(backStack.peekLast()));
        if (previous != null) {
            ft.show(previous);
        }
        ft.setPrimaryNavigationFragment(previous);
        ft.setReorderingAllowed(true);
        ft.commit();
        return true;
    }

    @Nullable
    @Override
    public Bundle onSaveState() {
        Bundle state = new Bundle();
        int[] ids = new int[backStack.size()];
        int i = 0;
        for (Integer id : backStack) {
            ids[i++] = id;
        }
        state.putIntArray(KEY_BACK_STACK_IDS, ids);
        return state;
    }

    @Override
    public void onRestoreState(@Nullable Bundle savedState) {
        if (savedState == null) {
            return;
        }
        int[] ids = savedState.getIntArray(KEY_BACK_STACK_IDS);
        if (ids != null) {
            backStack.clear();
            for (int id : ids) {
                backStack.add(id);
            }
        }
    }
}
