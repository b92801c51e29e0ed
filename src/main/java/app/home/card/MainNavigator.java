/*
 * Builds the bottom-tab navigation for a host fragment in code. setupBottomNav registers a custom
 * fragment navigator with the fragment's NavController and asks createNavGraph for a graph of four
 * fragment destinations, keyed by the menu item ids. It installs that graph, then sends each
 * bottom-bar selection to navigate by item id.
 */
package app.home.card;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.ui.main.home.MainFragment;
import com.app.hongxinglin.ui.study.fragment.StudyFragment;
import com.app.hongxinglin.ui.tool.fragment.ToolCenterFragment;
import com.app.hongxinglin.ui.user.fragment.PersonFragment;
import com.app.hongxinglin.view.navigation.FixFragmentNavigator;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainNavigator {

    /**
     * 设置底部导航栏
     */
    public static void setupBottomNav(Fragment fragment, BottomNavigationView bottomNav) {
        // The navigator uses the host fragment's child fragment manager and the fragment's own id
        // as its container, so tab fragments are placed inside that fragment.
        FixFragmentNavigator fragmentNavigator = new FixFragmentNavigator(fragment.getActivity(), fragment.getChildFragmentManager(), fragment.getId());
        NavController navController = NavHostFragment.findNavController(fragment);
        NavigatorProvider navigatorProvider = navController.getNavigatorProvider();
        // Registering it with the provider lets the controller find this navigator when it
        // navigates to the destinations created from it below.
        navigatorProvider.addNavigator(fragmentNavigator);
        NavGraph navGraph = createNavGraph(navigatorProvider, fragmentNavigator);
        navController.setGraph(navGraph);
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            // Returning true marks the item as selected. The item id must equal a destination id
            // in createNavGraph; for example, R.id.navigation_study opens StudyFragment.
            navController.navigate(item.getItemId());
            return true;
        });

    }

    /**
     * 构造导航图
     */
    public static NavGraph createNavGraph(NavigatorProvider navigatorProvider, FixFragmentNavigator fragmentNavigator) {
        NavGraph graph = new NavGraph(new NavGraphNavigator(navigatorProvider));
        final FragmentNavigator.Destination destination = fragmentNavigator.createDestination();
        destination.setId(R.id.navigation_home);
        destination.setClassName(MainFragment.class.getCanonicalName());
        graph.addDestination(destination);
        final FragmentNavigator.Destination studyDest = fragmentNavigator.createDestination();
        studyDest.setId(R.id.navigation_study);
        studyDest.setClassName(StudyFragment.class.getCanonicalName());
        graph.addDestination(studyDest);
        final FragmentNavigator.Destination medicalCardDest = fragmentNavigator.createDestination();
        medicalCardDest.setId(R.id.navigation_medicalCard);
        medicalCardDest.setClassName(ToolCenterFragment.class.getCanonicalName());
        graph.addDestination(medicalCardDest);
        final FragmentNavigator.Destination user = fragmentNavigator.createDestination();
        user.setId(R.id.navigation_user);
        user.setClassName(PersonFragment.class.getCanonicalName());
        graph.addDestination(user);
        // Home is the start destination, so setGraph shows MainFragment first.
        graph.setStartDestination(R.id.navigation_home);
        return graph;
    }

}
