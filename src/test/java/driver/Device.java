/*
 * Stands in for the phone under Robolectric. A static stack of ActivityControllers is the task.
 * start() turns each intent the app sends into a created, resumed activity, honouring singleTask,
 * CLEAR_TOP, CLEAR_TASK and requests for a result. reapFinished() destroys finishing screens and
 * hands results back. settle() moves the main looper in 100 ms steps, drawing frames and starting
 * and reaping screens, until several rounds pass quietly with no HTTP calls in flight. Every input
 * method looks for its view in roots() (a popup, else a dialog, else the screen), acts, then
 * settles. screen() turns the same windows into text. The Device must be built inside a
 * Robolectric test, and writeCachedConfig or signedIn must run before launch().
 */
package driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;
import app.config.CachedConfigLoader;

/**
 * Plays the device's part for the app under Robolectric: starts the launcher activity named in the
 * manifest, starts every activity the app asks for, destroys the ones that finish, lets time pass
 * on the main thread, and reads, taps and types on the screen in front.
 */
public class Device {

    /**
     * Read when the Device is constructed, so it must be constructed after Robolectric has set up
     * the application.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** The open screens; kept across tests in one process, so that launch() closes an earlier test's screens. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Starts at the count already shown, so screen() prints only toasts shown after this Device
     * was made.
     */
    private int toastsSeen = ShadowToast.shownToastCount();

    public Application app() {
        return app;
    }

    /**
     * Points the app at a server as its own settings do: the config it caches from the last fetch
     * (read when the config host cannot be reached), with every environment's API and H5 address
     * set to {@code serverUrl}. The app stores the API address as its {@code allUrl} itself when it
     * applies the config.
     */
    public void writeCachedConfig(String serverUrl) throws IOException {
        String json = "{\"appConfig\":{"
                + "\"product_api\":\"" + serverUrl + "\",\"test_api\":\"" + serverUrl + "\","
                + "\"preview_api\":\"" + serverUrl + "\",\"develop_api\":\"" + serverUrl + "\"},"
                + "\"h5Config\":{"
                + "\"product_url\":\"" + serverUrl + "/\",\"test_url\":\"" + serverUrl + "/\","
                + "\"preview_url\":\"" + serverUrl + "/\",\"develop_url\":\"" + serverUrl + "/\"}}";
        File file = new File(app.getCacheDir(), CachedConfigLoader.CACHE_FILE_NAME);
        // false: overwrites any earlier cached config instead of appending to it.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * As a test's set-up: the app pointed at {@code serverUrl} (writeCachedConfig), the terms
     * agreed and the first run's guides seen on an earlier run and {@code huid} signed in with {@code token}.
     */
    public Device signedIn(String serverUrl, String token, String huid) throws IOException {
        writeCachedConfig(serverUrl);
        AppPreferences.getInstance().putBoolean("agreeProtocol", true);
        AppPreferences.getInstance().consumeShowHomeGuide();
        AppPreferences.getInstance().consumeShowStudyGuide();
        AppPreferences.getInstance().setToken(token);
        AppPreferences.getInstance().setHuid(huid);
        return this;
    }

    /**
     * Taps the app's icon for a fresh start: screens still open from an earlier start are closed
     * first, then the manifest's launcher activity starts.
     */
    public Activity launch() throws Exception {
        startLauncher();
        settle();
        return top();
    }

    private void startLauncher() throws Exception {
        // Clears result requests recorded by an earlier start, so no closed screen is handed a
        // result later.
        requests.clear();
        // Pops from the top down. Each screen is finished, then taken through only the lifecycle
        // steps it still lacks.
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            controller.get().finish();
            try {
                destroy(controller);
            } catch (RuntimeException e) {
                // a screen of an earlier test: it has run its onDestroy, its window went with that test
            }
        }
        // The package manager's launch intent names the manifest's launcher activity, as a tap on
        // the icon would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        start(intent);
    }

    public Activity top() {
        // Null once every screen is closed. AppDriver's "launch" and shot() rely on that.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * The dialog in front, if one is showing over the screen in front: a dialog a screen below
     * still holds open is hidden behind that screen, as on a device.
     */
    public Dialog dialog() {
        // Newest first, so the dialog shown last wins when several show.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // A dialog still showing over a screen below the top one is skipped.
            if (shown.get(i).isShowing() && overTop(shown.get(i).getContext())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The popup window shown last, if it still shows over the screen in front. */
    public android.widget.PopupWindow popup() {
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null
                && overTop(popup.getContentView().getContext()) ? popup : null;
    }

    /** Whether a window made with {@code context} shows over the screen in front (one of no screen does). */
    private boolean overTop(android.content.Context context) {
        context = activityOf(context);
        // A context that wraps no activity (the application's) counts as over the top screen. Only
        // an activity other than top() hides the window.
        return !(context instanceof Activity) || context == top();
    }

    /** The activity {@code context} wraps, or the innermost context when it wraps none. */
    private static android.content.Context activityOf(android.content.Context context) {
        // Unwraps ContextWrapper layers (a theme wrapper around an activity, for example) until it
        // reaches an Activity or a context that wraps nothing.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /**
     * Lets the main thread run, with the clock moving on, until nothing more happens: activities
     * asked for are started, finished ones destroyed, network answers delivered.
     */
    public void settle() throws Exception {
        // 25 quiet rounds of 100 ms: two and a half seconds of phone time in which nothing
        // changed.
        settle(25);
    }

    /** As settle(), done after {@code quietRounds} tenths of a second in which nothing happened. */
    private void settle(int quietRounds) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        // At most 200 rounds (20 s of phone time), so an endless repeating task cannot hold the
        // driver forever.
        for (int i = 0; i < 200 && quiet < quietRounds; i++) {
            looper.idleFor(Duration.ofMillis(100));
            runFrames();
            // A non-short-circuit "|", so finished screens are reaped even in a round that started
            // new ones.
            boolean changed = startRequested() | reapFinished();
            // Any change, work still queued on the looper or an HTTP call in flight starts the
            // quiet count again from zero.
            quiet = changed || !looper.isIdle() || awaitingServer() ? 0 : quiet + 1;
            // Real time passes too, so the HTTP client's background threads can deliver their
            // answers.
            Thread.sleep(10);
        }
    }

    /**
     * Draws frames as a phone does, each view's computeScroll() and then a frame's time (16 ms),
     * while that moves a view (a pager's page turn, a fling), for at most a second, so an endless
     * animation can't hold it; the clock moves on only while something moves.
     */
    private void runFrames() {
        // Takes a first fingerprint without computeScroll. Each later frame computes scrolls and
        // compares; an equal fingerprint means nothing moved, and the loop stops. At most 60
        // frames of 16 ms, about a second.
        long before = frame(false);
        for (int i = 0; i < 60; i++) {
            long after = frame(true);
            if (after == before) {
                return;
            }
            before = after;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Where the shown views of the windows drawn sit (one number for all), each scroll computed first if {@code compute}. */
    private long frame(boolean compute) {
        long where = 0;
        // Fingerprints up to three windows: the top screen, a dialog over it and a popup. A
        // missing window leaves the running value unchanged.
        for (View root : new View[]{top() == null ? null : top().getWindow().getDecorView(),
                dialog() == null || dialog().getWindow() == null ? null : dialog().getWindow().getDecorView(),
                popup() == null ? null : popup().getContentView().getRootView()}) {
            where = root == null ? where : where * 31 + frame(root, compute);
        }
        return where;
    }

    private static long frame(View view, boolean compute) {
        // An invisible view and its subtree count as 0, so hiding a view changes the fingerprint.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (compute) {
            view.computeScroll();
        }
        // Folds the scroll offsets and the layout position into one number with factor 31. The
        // children are folded in next, in order.
        long where = ((view.getScrollX() * 31L + view.getScrollY()) * 31 + view.getLeft()) * 31 + view.getTop();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            where = where * 31 + frame(((ViewGroup) view).getChildAt(i), compute);
        }
        return where;
    }

    /** Whether the app still waits for an answer from its server (calls in flight on its HTTP client). */
    private boolean awaitingServer() {
        try {
            // The cast and the component lookup need the app's own App class. Any RuntimeException
            // (another Application class, no component yet) counts as not waiting.
            okhttp3.Dispatcher calls = ((com.jess.arms.base.App) app).getAppComponent().okHttpClient().dispatcher();
            return calls.runningCallsCount() + calls.queuedCallsCount() > 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private boolean startRequested() throws Exception {
        boolean changed = false;
        Intent intent;
        // Drains every intent the shadow application recorded since the last call. A screen
        // started here may ask for more; those are drained in the same loop.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            start(intent);
            changed = true;
        }
        return changed;
    }

    /** For each screen started for a result: the screen that asked, and the request's target and code. */
    private static final java.util.Map<Activity, Object[]> requests = new java.util.IdentityHashMap<>();

    /** The fragment (or null) and request code the app started {@code intent} with, or null for no result. */
    private static Object[] requestOf(Intent intent) {
        try {
            Object thread = RuntimeEnvironment.getActivityThread();
            // Reads the private record Robolectric's instrumentation keeps for each
            // startActivityForResult, through reflection.
            Object instrumentation = thread.getClass().getMethod("getInstrumentation").invoke(thread);
            java.lang.reflect.Method lookup = org.robolectric.shadows.ShadowInstrumentation.class
                    .getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            lookup.setAccessible(true);
            Object found = lookup.invoke(org.robolectric.shadow.api.Shadow.extract(instrumentation), intent);
            int code = org.robolectric.util.ReflectionHelpers.getField(found, "requestCode");
            // A negative request code means a plain startActivity, so null. Any reflective failure
            // also gives null, and no result is then delivered.
            return code < 0 ? null : new Object[]{org.robolectric.util.ReflectionHelpers.getField(found, "target"), code};
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        // Looked up before the intent is completed below: the app's record is keyed by it as sent
        Object[] request = requestOf(intent);
        // Taken before the stack changes: the screen in front now is the one that asked.
        Activity caller = top();
        ComponentName component = intent.getComponent();
        // Never started as a screen. The request stays on the activity's shadow, where
        // permissionRequest() finds it.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            return; // Android's permission dialog: screen() shows the request, answerPermissions answers it
        }
        if (component == null) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            // An implicit intent that resolves nowhere, or to another package, is printed and kept
            // in outside. wechatLogin reads it later.
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                System.out.println("(the app asks for something outside it: " + intent + ")");
                outside.add(intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        } else if (!app.getPackageName().equals(component.getPackageName())) {
            System.out.println("(the app asks for something outside it: " + intent + ")");
            outside.add(intent);
            return;
        }
        // The resolved component is set on the intent, so the new activity sees an explicit
        // intent.
        intent.setComponent(component);
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
        // For singleTask or CLEAR_TOP, the stack is searched from the top for a screen of the same
        // class. Every screen above it is destroyed, top first.
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(component.getClassName())) {
                    boolean covered = stack.size() > i + 1;
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    // Falls through (break) to the normal start below. The finishing instance is
                    // not paused again there (pauseBelow checks isFinishing), and reapFinished
                    // removes it later.
                    if (info.launchMode == ActivityInfo.LAUNCH_MULTIPLE && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                        // As on a phone, a standard screen cleared to goes too and comes up again with the intent
                        if (!covered) {
                            stack.get(i).pause();
                        }
                        stack.get(i).get().finish();
                        break;
                    }
                    // Otherwise the same instance gets onNewIntent. It restarts and resumes only
                    // if it had been covered, and so stopped.
                    stack.get(i).newIntent(intent);
                    if (covered) {
                        stack.get(i).restart().resume();
                    }
                    return;
                }
            }
        }
        // As on a device, the one below pauses, the new one comes up, and only then does the one
        // below stop (or, for a cleared task, the old ones go)
        List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
        // CLEAR_TASK moves every old screen aside. They are destroyed, top first, only after the
        // new one has come up.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(stack);
            stack.clear();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // A screen already finishing is not paused: it will be destroyed instead.
        boolean pauseBelow = below != null && !below.get().isFinishing();
        if (pauseBelow) {
            below.pause();
        }
        // Loaded by name from the component. A class the test classpath lacks throws
        // ClassNotFoundException to the caller.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent);
        // A request is recorded only when a screen asked for it. An intent sent with no screen in
        // front gets no result.
        if (request != null && caller != null) {
            requests.put(started.get(), new Object[]{caller, request[0], request[1]});
        }
        // create() runs onCreate before the controller is pushed, so top() during onCreate is
        // still the screen below.
        stack.add(started.create());
        if (started.get().isFinishing()) {
            // It finished in its onCreate (WeChat's reply screen): as on a phone it never comes up,
            // and it is gone, the one below back in front, before anything asked later starts
            reapFinished();
        } else {
            // Takes it the rest of the way to the front: onStart, onPostCreate, onResume, made
            // visible and marked top-resumed.
            started.start().postCreate(null).resume().visible().topActivityResumed(true);
            if (pauseBelow) {
                below.stop();
            }
        }
        for (int i = cleared.size() - 1; i >= 0; i--) {
            destroy(cleared.get(i));
        }
    }

    /**
     * Destroys the screens that finished; the one that comes to the front again restarts, and a
     * screen started for a result hands its result to the screen that asked for it (before that
     * one resumes, as on a device).
     */
    private boolean reapFinished() {
        boolean changed = false;
        // From the top down. The size check is needed because destroying one screen can finish and
        // remove others.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                Activity finished = stack.get(i).get();
                destroy(stack.remove(i));
                changed = true;
                Object[] request = requests.remove(finished);
                Activity caller = request == null ? null : (Activity) request[0];
                // Only removing the top screen brings another to the front. A finished screen
                // lower down just goes.
                ActivityController<? extends Activity> front = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
                if (front != null && !front.get().isFinishing()) {
                    front.restart();
                    // The result reaches the caller between onRestart and onResume, which is the
                    // order on a device.
                    if (caller == front.get()) {
                        deliver(finished, request);
                        caller = null;
                    }
                    front.resume();
                }
                // A caller that is not in front still gets the result, if it is neither destroyed
                // nor finishing.
                if (caller != null && !caller.isDestroyed() && !caller.isFinishing()) {
                    deliver(finished, request);
                }
            }
        }
        return changed;
    }

    private static void deliver(Activity finished, Object[] request) {
        org.robolectric.shadows.ShadowActivity result = shadowOf(finished);
        // Dispatches to the screen that asked, with the recorded target and request code, the
        // finished screen's result code and its result intent.
        shadowOf((Activity) request[0]).internalCallDispatchActivityResult((String) request[1], (Integer) request[2],
                result.getResultCode(), result.getResultIntent());
    }

    private void destroy(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        if (!activity.isDestroyed()) {
            // Only the steps it has not gone through: a screen already stopped under another
            // goes straight to destroyed (pausing it again would start its fragments again)
            androidx.lifecycle.Lifecycle.State state = activity instanceof androidx.lifecycle.LifecycleOwner
                    ? ((androidx.lifecycle.LifecycleOwner) activity).getLifecycle().getCurrentState()
                    : androidx.lifecycle.Lifecycle.State.RESUMED;
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                controller.stop();
            }
            controller.destroy();
        }
    }

    /** Taps the view whose id name or text is {@code target}, in the dialog if one shows. */
    public boolean tap(String target) throws Exception {
        // false lets the lookup fall back to text when no id matches.
        View view = find(target, false);
        if (view == null) {
            return false;
        }
        click(view);
        settle();
        return true;
    }

    /**
     * A finger on {@code view}: the touch goes to it or the nearest clickable view around it, and
     * one the app has disabled takes the touch and does nothing (the person is told).
     */
    private static void click(View view) {
        View touched = touched(view);
        if (!disabled(touched)) {
            // performClick runs the click listener directly. No touch events are sent.
            touched.performClick();
        }
    }

    /**
     * The view a finger on {@code view} reaches: it or the nearest clickable view around it, or,
     * on a screen's window, a clickable view drawn over its shown middle (a guide's mask) first.
     */
    private static View touched(View view) {
        View clickable = view;
        // Walks up to the nearest clickable ancestor. For example, a label inside a clickable row
        // taps the row.
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        // With no clickable ancestor, or with a clickable view drawn over its middle, the touch
        // goes to what underFinger() finds.
        return clickable == null || covered(view) ? underFinger(view) : clickable;
    }

    /** Whether the top clickable view under the middle of {@code view}, shown there on a screen's window, is drawn over it. */
    private static boolean covered(View view) {
        android.content.Context context = activityOf(view.getContext());
        android.graphics.Rect shown = new android.graphics.Rect();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Only a view in a screen's own window whose middle can be seen is checked. A dialog's or
        // popup's view never counts as covered.
        if (!(context instanceof Activity) || ((Activity) context).getWindow().getDecorView() != view.getRootView()
                || !view.getGlobalVisibleRect(shown) || !shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            return false; // a dialog's or popup's view, or one whose middle is out of sight
        }
        // Drawn over: where the two views' branches part, the top one's branch comes later
        List<View> below = new ArrayList<>();
        // below lists the view and each of its ancestors, from itself up to the root.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            below.add(v);
        }
        View child = null;
        // Walks up from the view under the finger until the first ancestor it shares with the
        // tapped view.
        for (View v = underFinger(view); v != null; child = v, v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            int i = below.indexOf(v);
            if (i >= 0) {
                // A later child draws over an earlier one. i == 0 means the view under the finger
                // lies inside the tapped view itself, so it is not drawn over it.
                return child != null && i > 0 && ((ViewGroup) v).indexOfChild(child) > ((ViewGroup) v).indexOfChild(below.get(i - 1));
            }
        }
        return false;
    }

    /** The top clickable view under the middle of {@code view}, as a touch goes down (a word laid over a button). */
    private static View underFinger(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Hit-tests from the window's root at the view's middle, in screen coordinates.
        View under = clickableAt(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
        return under != null ? under : view;
    }

    private static View clickableAt(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Hidden views and points outside this view's bounds on screen find nothing.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The last child is tried first: it draws last, so it is the one on top.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = clickableAt(group.getChildAt(i), x, y);
                if (found != null) {
                    return found;
                }
            }
        }
        // The deepest clickable view under the point wins. A group is returned only when no child
        // takes the point.
        return view.isClickable() ? view : null;
    }

    /** Whether the app has disabled {@code touched}, so that a touch on it does nothing. */
    private static boolean disabled(View touched) {
        if (touched.isEnabled()) {
            return false;
        }
        System.out.println("(disabled: the tap does nothing)");
        return true;
    }

    /** Types {@code text} into the text field whose id name is {@code idName}. */
    public boolean type(String idName, String text) throws Exception {
        View view = find(idName, true);
        if (!(view instanceof EditText)) {
            return false;
        }
        // Focus first, as a finger on the field would, then setText, which runs the field's text
        // watchers.
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
        return true;
    }

    /** Presses the back key: a focusable popup in front closes, else a dialog in front hears it, else the screen. */
    public void back() throws Exception {
        Dialog dialog = dialog();
        // A popup that is not focusable does not take the key, which then goes to a dialog or the
        // screen.
        if (popup() != null && popup().isFocusable()) {
            popup().dismiss();
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            View focused = top().getWindow().getDecorView().findFocus();
            // With nothing focused, or a focus that touch mode allows, the key goes through the
            // activity's normal dispatch.
            if (focused == null || focused.isFocusableInTouchMode()) {
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // A phone used by finger is in touch mode, where a view such as a tab strip holds
                // no focus (Robolectric's window is not): the key goes to the screen itself, as the
                // window hands it on (the key-up is tracked only if the screen's key-down started it)
                KeyEvent.DispatcherState state = top().getWindow().getDecorView().getKeyDispatcherState();
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK).dispatch(top(), state, top());
                new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK).dispatch(top(), state, top());
            }
        }
        // Half a second, as before a person's next key: a second back comes in a screen's time
        // for it (再按一次退出应用)
        settle(5);
    }

    /**
     * Draws what the phone shows into a PNG file: the screen in front, then a shown dialog (over a
     * dimmed screen) and a popup where their windows place them. Needs Robolectric's native graphics.
     * False when the app has no screen open.
     */
    public boolean shot(File file) throws IOException {
        if (top() == null) {
            return false;
        }
        View screen = top().getWindow().getDecorView();
        // The bitmap is as large as the top screen's window, in pixels.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(
                screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.drawColor(android.graphics.Color.WHITE);
        drawWindow(canvas, screen);
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Dims the screen drawn so far before the dialog is drawn over it.
            canvas.drawColor(0x99000000);
            drawWindow(canvas, dialog.getWindow().getDecorView());
        }
        if (popup() != null) {
            drawWindow(canvas, popup().getContentView().getRootView());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return true;
    }

    /** Draws a window's root view where its gravity and offsets put it on the canvas. */
    private static void drawWindow(android.graphics.Canvas canvas, View root) {
        // Without window layout params, the root is drawn at the top-left corner.
        android.graphics.Rect place = new android.graphics.Rect(0, 0, root.getWidth(), root.getHeight());
        if (root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) {
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
            // Gravity 0 counts as top-start. For example, a 900x600 dialog with CENTER on a
            // 1080x6000 canvas and no offsets is placed at left 90, top 2700.
            android.view.Gravity.apply(params.gravity == 0 ? android.view.Gravity.TOP | android.view.Gravity.START : params.gravity,
                    root.getWidth(), root.getHeight(), new android.graphics.Rect(0, 0, canvas.getWidth(), canvas.getHeight()),
                    params.x, params.y, place);
        }
        // save/restore keeps this window's offset from moving the next window drawn.
        canvas.save();
        canvas.translate(place.left, place.top);
        // Controls as they stand (a ticked box with its tick): their state animations get no clock here
        root.jumpDrawablesToCurrentState();
        root.draw(canvas);
        canvas.restore();
    }

    /** The windows in front that take touches, frontmost first: a popup, a dialog or else the screen. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (popup() != null) {
            // The popup's content view is searched first: it lies over both the dialog and the
            // screen.
            roots.add(popup().getContentView());
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        } else if (top() != null) {
            // a shown dialog takes every touch: the screen behind it can't be touched
            roots.add(top().getWindow().getDecorView());
        }
        return roots;
    }

    /**
     * Two passes: an id match in any window beats a text match, even one in a window nearer the
     * front.
     */
    private View find(String target, boolean idOnly) {
        List<View> roots = roots();
        for (View root : roots) {
            View byId = find(root, target, true);
            if (byId != null) {
                return byId;
            }
        }
        if (idOnly) {
            return null;
        }
        for (View root : roots) {
            View byText = find(root, target, false);
            if (byText != null) {
                return byText;
            }
        }
        return null;
    }

    private View find(View view, String target, boolean byId) {
        // A view that is not shown, and everything under it, can't be matched.
        if (!view.isShown()) {
            return null;
        }
        // By id, any view. By text, only a TextView whose text reads the target.
        if (byId ? target.equals(idName(view)) : view instanceof TextView
                && reads((TextView) view, target)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // With a ViewPager, only the picked page is searched.
                View found = offPage(group, group.getChildAt(i)) ? null : find(group.getChildAt(i), target, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether {@code view} reads {@code target}, line breaks and runs of spaces read as one space. */
    private static boolean reads(TextView view, String target) {
        // For example, "Sign\n  in" reads as "Sign in". Leading and trailing space is ignored on
        // both sides.
        return target.trim().replaceAll("\\s+", " ").equals(view.getText().toString().trim().replaceAll("\\s+", " "));
    }

    private String idName(View view) {
        // NO_ID gives null. So does an id the resources cannot name (one made at run time), which
        // throws and is caught.
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** What the screen shows: the activity in front, its visible texts and a shown dialog's. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        // With no screen open, a notice is printed instead of a class name.
        out.append("activity: ").append(top == null ? "(none: the app has no screen open)" : top.getClass().getName()).append('\n');
        if (top != null) {
            texts(top.getWindow().getDecorView(), out);
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            texts(dialog.getWindow().getDecorView(), out);
        }
        android.widget.PopupWindow popup = popup();
        if (popup != null) {
            out.append("popup:\n");
            texts(popup.getContentView(), out);
        }
        // A request for permissions the user has not answered yet, made by any screen on the
        // stack.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = permissionRequest();
        if (asked != null) {
            out.append("permission asked (allow | deny): ").append(String.join(", ", asked.requestedPermissions)).append('\n');
        }
        // Direction 1 asks whether anything on the top screen can still scroll down.
        if (top != null && scrollable(top.getWindow().getDecorView(), 1) != null) {
            out.append("(more below: scroll)\n");
        }
        // Reports each toast shown since the last call and moves toastsSeen on.
        while (toastsSeen < ShadowToast.shownToastCount()) {
            toastsSeen++;
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        String state = state(view);
        // Views with a state (switches, wheels, ratings, web pages, calendars, lists with no id)
        // print that state in place of their text.
        if (state != null) {
            String id = idName(view);
            out.append("  ").append(id == null ? "" : "[" + id + "] ").append(state).append('\n');
            if (view instanceof android.widget.NumberPicker) {
                return; // its own text field shows the wheel's number, not its label
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim();
            // An empty EditText shows its hint in parentheses, so the field can still be found.
            if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
            if (!text.isEmpty()) {
                String id = idName(view);
                // Line breaks become spaces, so each view takes one printed line.
                out.append("  ").append(id == null ? "" : "[" + id + "] ").append(text.replace('\n', ' ')).append('\n');
            } else if (showsTapTargets && view.isClickable() && idName(view) != null) {
                out.append("  [").append(idName(view)).append("] (tap)\n");
            }
        } else if (showsTapTargets && view.isClickable() && idName(view) != null) {
            out.append("  [").append(idName(view)).append("] (tap)\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // With showsPagePickedOnly, the pager pages beside the picked one are left out.
                if (!(showsPagePickedOnly && offPage(group, group.getChildAt(i)))) {
                    texts(group.getChildAt(i), out);
                }
            }
        }
    }

    /** Whether screen() leaves out a ViewPager's pages beside the one picked, as the phone shows only that one. */
    public boolean showsPagePickedOnly;

    /**
     * Whether {@code child} is a page of a ViewPager other than the one picked, kept beside it off
     * screen: the pager's own record of the page's item, not where the page is laid out, tells.
     */
    private static boolean offPage(ViewGroup parent, View child) {
        if (!(parent instanceof androidx.viewpager.widget.ViewPager)) {
            return false;
        }
        // Calls the pager's private infoForChild. A child it does not know (null) is not treated
        // as a page.
        Object item = org.robolectric.util.ReflectionHelpers.callInstanceMethod(parent, "infoForChild",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(View.class, child));
        return item != null && (int) org.robolectric.util.ReflectionHelpers.getField(item, "position")
                != ((androidx.viewpager.widget.ViewPager) parent).getCurrentItem();
    }

    /** Whether screen() also names the tappable views that show no text (a picture, a row, a blank button), as "[id] (tap)". */
    public boolean showsTapTargets;

    /**
     * What a view shows besides a text: a switch or check box on or off, a rating, the address a
     * web page loaded, the month a calendar shows, the cells of a list with no id (null for others).
     */
    private String state(View view) {
        if (view instanceof android.widget.CompoundButton) {
            // Switches and check boxes print their label followed by "(on)" or "(off)".
            String text = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            return (text.isEmpty() ? "" : text + " ") + (((android.widget.CompoundButton) view).isChecked() ? "(on)" : "(off)");
        }
        if (view instanceof android.widget.NumberPicker) {
            android.widget.NumberPicker wheel = (android.widget.NumberPicker) view;
            String[] labels = wheel.getDisplayedValues();
            // Labels are indexed from the minimum value. For example, min 1, value 3 and labels
            // [a, b, c] give "c". With no labels, or an index past them, the number is printed.
            return "wheel at " + (labels != null && wheel.getValue() - wheel.getMinValue() < labels.length
                    ? labels[wheel.getValue() - wheel.getMinValue()] : String.valueOf(wheel.getValue())) + " (pick <label>)";
        }
        if (view instanceof android.widget.RatingBar) {
            android.widget.RatingBar bar = (android.widget.RatingBar) view;
            return "rating " + bar.getRating() + "/" + bar.getNumStars();
        }
        if (view instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) view);
            // Data loaded with a base URL is preferred over data loaded without one.
            String data = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : null;
            if (web.getLastLoadedUrl() == null && data != null) {
                // a page loaded from data: its text, tags stripped, cut short
                String text = data.replaceAll("(?is)<(style|script).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
                return "web page: " + (text.length() > 80 ? text.substring(0, 80) + "..." : text);
            }
            return "web page " + web.getLastLoadedUrl();
        }
        if (view instanceof com.haibin.calendarview.CalendarView) {
            // Reads the calendar's shownYear and shownMonth fields by reflection. tapDay reads the
            // same fields.
            int year = org.robolectric.util.ReflectionHelpers.getField(view, "shownYear");
            int month = org.robolectric.util.ReflectionHelpers.getField(view, "shownMonth");
            return String.format("calendar %d-%02d (day <yyyy-mm-dd> taps a day)", year, month);
        }
        // Only lists with no id print as lists of cells. A list with an id shows its children's
        // texts instead.
        if (idName(view) == null && cells(view) > 0) {
            return "list of " + cells(view) + " cells (cell <n> taps one)";
        }
        return null;
    }

    /** How many items {@code view} lists, if it is a list (-1 if not). */
    private static int cells(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            // A RecyclerView with no adapter counts as a list with 0 cells. -1 means the view is
            // not a list at all.
            return adapter == null ? 0 : adapter.getItemCount();
        }
        if (view instanceof android.widget.AdapterView) {
            return ((android.widget.AdapterView<?>) view).getCount();
        }
        return -1;
    }

    /** Taps the view whose id name or text is {@code target} in the popup window shown last, if it still shows. */
    public boolean tapPopup(String target) throws Exception {
        // Takes the latest popup without popup()'s check that it shows over the top screen.
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        // Id first, then text, within the popup only.
        View view = find(popup.getContentView(), target, true);
        if (view == null) {
            view = find(popup.getContentView(), target, false);
        }
        if (view == null) {
            return false;
        }
        click(view);
        settle();
        return true;
    }

    /**
     * Taps the {@code n}-th (from 1) shown view, in screen-tree order, whose id name or text is
     * {@code target} in the window in front that has one: e.g. the same button on the second page
     * of a pager.
     */
    public boolean tapNth(String target, int n) throws Exception {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            // Once a window yields a match, the windows behind it are not searched. So a dialog's
            // matches hide the screen's.
            if (found.isEmpty()) {
                collect(root, target, found);
            }
        }
        if (found.size() < n) {
            return false;
        }
        click(found.get(n - 1));
        settle();
        return true;
    }

    private void collect(View view, String target, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        // One pass matches either the id or the text, in screen-tree order.
        if (target.equals(idName(view)) || view instanceof TextView && reads((TextView) view, target)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!offPage(group, group.getChildAt(i))) {
                    collect(group.getChildAt(i), target, found);
                }
            }
        }
    }

    /** Taps {@code view} at ({@code x}, {@code y}) in its own coordinates, as a finger would. */
    public void tapAt(View view, float x, float y) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up share one down time, with the up 50 ms later: a short tap, not a long press.
        android.view.MotionEvent down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /** Taps the link (a clickable span) reading {@code text} inside a shown text, as a finger on it would. */
    public boolean tapLink(String text) throws Exception {
        for (View root : roots()) {
            if (tapLink(root, text)) {
                settle();
                return true;
            }
        }
        return false;
    }

    private boolean tapLink(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned spanned = (android.text.Spanned) ((TextView) view).getText();
            for (android.text.style.ClickableSpan span : spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)) {
                // The span's exact text must equal text; no spaces are normalised here.
                if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                    // Calls the span's onClick directly with the TextView, as the link's touch
                    // handling would.
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!offPage(group, group.getChildAt(i)) && tapLink(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses the keyboard's action key on the text field {@code idName}: the one the field asks for (done if none). */
    public boolean pressImeAction(String idName) throws Exception {
        View view = find(idName, true);
        if (!(view instanceof TextView)) {
            return false;
        }
        // Only the action bits count. For example, actionSearch combined with flagNoExtractUi
        // gives IME_ACTION_SEARCH. NONE or unspecified falls back to DONE.
        int action = ((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        return pressImeAction(idName, action > android.view.inputmethod.EditorInfo.IME_ACTION_NONE
                ? action : android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
    }

    /** Presses the keyboard's action key (search, done...) on the text field {@code idName}. */
    public boolean pressImeAction(String idName, int imeAction) throws Exception {
        View view = find(idName, true);
        if (!(view instanceof TextView)) {
            return false;
        }
        ((TextView) view).onEditorAction(imeAction);
        settle();
        return true;
    }

    /**
     * Taps the view with id name {@code idName} inside the same card as the text {@code text}:
     * the nearest group around that text which holds such a view (e.g. a list card's "more").
     */
    public boolean tapNear(String text, String idName) throws Exception {
        View anchor = find(text, false);
        // Walks up from the text to each enclosing group, searching each by id. The nearest group
        // that holds such a view wins. An unknown text leaves anchor null, and nothing is tapped.
        for (View v = anchor; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = find(v, idName, true);
            if (target != null) {
                click(target);
                settle();
                return true;
            }
        }
        return false;
    }

    /**
     * Presses and releases the view whose id name or text is {@code target}, as a finger does: the
     * view is pressed while its click runs (some listeners act only on a pressed view).
     */
    public boolean press(String target) throws Exception {
        View view = find(target, false);
        if (view == null) {
            return false;
        }
        // The disabled check uses the view a finger would reach, but the press and click go to the
        // view found.
        if (!disabled(touched(view))) {
            view.setPressed(true);
            view.performClick();
            view.setPressed(false);
        }
        settle();
        return true;
    }

    /** The user switches to another app (e.g. WeChat) and comes back: the top screen is paused and resumed. */
    public void leaveAndReturn() throws Exception {
        // Works on the top screen directly. With no screen open, this throws.
        stack.get(stack.size() - 1).pause().stop();
        settle();
        stack.get(stack.size() - 1).restart().resume();
        settle();
    }

    /**
     * Turns the wheel (NumberPicker) in front (a dialog's, a popup's or the screen's) that lists
     * {@code label} to it, as a finger scrolling it would: the wheel's change listener hears of it.
     */
    public boolean pick(String label) throws Exception {
        android.widget.NumberPicker wheel = null;
        for (View root : roots()) {
            if (wheel == null) {
                wheel = wheelListing(root, label);
            }
        }
        if (wheel == null) {
            return false;
        }
        // The wheel's value is its minimum plus the label's index in its displayed values.
        int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        // The private setValueInternal with notify true calls the wheel's change listener, which
        // setValue does not.
        java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheel, wheel.getMinValue() + index, true);
        settle();
        return true;
    }

    private android.widget.NumberPicker wheelListing(View view, String label) {
        if (view instanceof android.widget.NumberPicker) {
            String[] shown = ((android.widget.NumberPicker) view).getDisplayedValues();
            // A wheel with no labels never matches.
            return shown != null && java.util.Arrays.asList(shown).contains(label) ? (android.widget.NumberPicker) view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = wheelListing(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the app asked other apps to open (e.g. WeChat), oldest first; kept for this device. */
    private final List<Intent> outside = new ArrayList<>();

    public List<Intent> outsideRequests() {
        return outside;
    }

    /**
     * Taps the app's icon as launch() does, but lets time pass only until {@code done} holds: e.g.
     * a dialog the app shows at the start and closes again after a delay is still in front.
     */
    public Activity launchUntil(java.util.function.BooleanSupplier done) throws Exception {
        startLauncher();
        settleUntil(done);
        return top();
    }

    /**
     * Lets the main thread run, with the clock moving at about the wall clock's pace, until
     * {@code done} holds (for up to 20 s); activities asked for are started, finished ones destroyed.
     */
    public void settleUntil(java.util.function.BooleanSupplier done) throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Up to 2000 steps of 10 ms, about 20 s. No frames are drawn and HTTP calls are not waited
        // for. done is checked before each step.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            looper.idleFor(Duration.ofMillis(10));
            startRequested();
            reapFinished();
            Thread.sleep(10);
        }
    }

    /** Types {@code text} into the {@code n}-th (from 1) shown text field whose id name is {@code idName}. */
    public boolean typeNth(String idName, int n, String text) throws Exception {
        List<View> found = new ArrayList<>();
        for (View root : roots()) {
            if (found.isEmpty()) {
                collect(root, idName, found);
            }
        }
        // The n-th match must itself be an EditText. A TextView with the same id does not count.
        if (found.size() < n || !(found.get(n - 1) instanceof EditText)) {
            return false;
        }
        found.get(n - 1).requestFocus();
        ((EditText) found.get(n - 1)).setText(text);
        settle();
        return true;
    }

    /** Taps the view whose id name or text is {@code target} {@code times} times in quick succession. */
    public boolean tapTimes(String target, int times) throws Exception {
        View view = find(target, false);
        if (view == null) {
            return false;
        }
        for (int i = 0; i < times; i++) {
            // Clicks the found view itself, n times in a row, with no time between and no check
            // for disabled.
            view.performClick();
        }
        settle();
        return true;
    }

    /** Lets {@code seconds} pass on the phone's clock (a video plays on, a countdown runs out). */
    public void passTime(long seconds) throws Exception {
        // The whole span passes at once, then settle lets what it set off run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        settle();
    }

    /**
     * Sets the rating bar whose id name is {@code idName} to {@code rating} as a finger does, by
     * touching it at that star (the bar's listener hears of a change by the user).
     */
    public boolean rate(String idName, float rating) throws Exception {
        View view = find(idName, true);
        if (!(view instanceof android.widget.RatingBar)) {
            return false;
        }
        android.widget.RatingBar bar = (android.widget.RatingBar) view;
        // The width the stars fill, padding excluded. A bar not laid out yet (width 0) can't be
        // touched.
        int width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        if (width <= 0) {
            return false;
        }
        // The middle of that star: the bar rounds a touch up to the next half star, so its edge gives half a star more
        float x = bar.getPaddingLeft() + (rating > 0 ? width * Math.min(1f, (rating - 0.5f) / bar.getNumStars()) : 1);
        tapAt(bar, x, bar.getHeight() / 2f);
        return true;
    }

    /**
     * Taps the {@code n}-th (from 1) cell of a list or grid in front: the one with id name
     * {@code idName}, or else the first list with no id that holds cells, as screen() prints them
     * (e.g. the image picker's grid, a dialog's list of reasons, Home's banner). A cell out of sight
     * is scrolled to first.
     */
    public boolean tapCell(int n, String idName) throws Exception {
        View list = null;
        for (View root : roots()) {
            List<View> lists = new ArrayList<>();
            lists(root, lists);
            for (View v : lists) {
                String id = idName(v);
                // With no id, the lists screen() prints: those holding cells
                if (list == null && (idName == null ? id == null && cells(v) > 0 : idName.equals(id))) {
                    list = v;
                }
            }
        }
        // n counts from 1 and must not pass the list's cell count.
        if (list == null || n < 1 || n > cells(list)) {
            return false;
        }
        if (list instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) list;
            if (grid.getParent() instanceof androidx.viewpager2.widget.ViewPager2) {
                // A pager (a banner) turns to that page for a few frames and the page it shows is
                // tapped (a looping banner's copy of a page turns to that page)
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) grid.getParent();
                // Turns without smooth scrolling, then lets 50 ms pass. The cell tapped is the
                // page the pager shows afterwards, which may differ from n on a looping banner.
                pager.setCurrentItem(n - 1, false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                n = pager.getCurrentItem() + 1;
            } else if (grid.findViewHolderForAdapterPosition(n - 1) == null) {
                grid.scrollToPosition(n - 1);
                settle();
            }
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(n - 1);
            if (holder == null) {
                return false;
            }
            holder.itemView.performClick();
        } else {
            android.widget.AdapterView<?> adapterView = (android.widget.AdapterView<?>) list;
            // An AdapterView's children start at its first visible position. For example, n 12
            // with first visible 10 gives child 1.
            View cell = adapterView.getChildAt(n - 1 - adapterView.getFirstVisiblePosition());
            adapterView.performItemClick(cell, n - 1, adapterView.getItemIdAtPosition(n - 1));
        }
        settle();
        return true;
    }

    private static void lists(View view, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        // Empty lists (0 cells) are collected too. Only non-lists (-1) are left out.
        if (cells(view) >= 0) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!offPage((ViewGroup) view, ((ViewGroup) view).getChildAt(i))) {
                    lists(((ViewGroup) view).getChildAt(i), into);
                }
            }
        }
    }

    /**
     * Taps {@code day} on the calendar view of the screen in front, swiping to its month first
     * (weeks start on Sunday).
     */
    public boolean tapDay(java.time.LocalDate day) throws Exception {
        List<View> found = new ArrayList<>();
        // A dialog in front takes the touch, so no calendar can be tapped.
        if (top() != null && dialog() == null) {
            ofType(top().getWindow().getDecorView(), com.haibin.calendarview.CalendarView.class, found);
        }
        if (found.isEmpty()) {
            return false;
        }
        com.haibin.calendarview.CalendarView calendar = (com.haibin.calendarview.CalendarView) found.get(0);
        // Steps one month at a time, at most 240 times (20 years), until shownYear and shownMonth
        // match the day's month.
        for (int i = 0; i < 240; i++) {
            // Months counted from year 0. For example, March 2024 gives 2024 * 12 + 3 = 24291, so
            // months compare as plain numbers.
            int shown = (int) org.robolectric.util.ReflectionHelpers.getField(calendar, "shownYear") * 12
                    + (int) org.robolectric.util.ReflectionHelpers.getField(calendar, "shownMonth");
            int wanted = day.getYear() * 12 + day.getMonthValue();
            if (shown == wanted) {
                break;
            }
            if (shown < wanted) {
                calendar.scrollToNext();
            } else {
                calendar.scrollToPre();
            }
            settle();
            // A swipe that left the month where it was means the calendar can't go further.
            if (shown == (int) org.robolectric.util.ReflectionHelpers.getField(calendar, "shownYear") * 12
                    + (int) org.robolectric.util.ReflectionHelpers.getField(calendar, "shownMonth")) {
                return false; // the calendar goes no further: the day is out of its range
            }
        }
        View month = null;
        for (int i = 0; i < calendar.getChildCount() && month == null; i++) {
            List<View> views = new ArrayList<>();
            ofType(calendar.getChildAt(i), View.class, views);
            for (View v : views) {
                // The shown child whose class is named MonthView draws the month.
                if (month == null && v.getClass().getSimpleName().equals("MonthView") && v.isShown()) {
                    month = v;
                }
            }
        }
        if (month == null) {
            return false;
        }
        // Columns start on Sunday: getValue gives Monday 1 to Sunday 7, and % 7 makes Sunday 0.
        // For example, a month starting on Wednesday gives first 3; day 10 gives index 12, row 1,
        // column 5.
        int first = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7;
        int index = first + day.getDayOfMonth() - 1;
        // firstRow comes from the month view by reflection. Rows above it are not drawn, so they
        // are taken off.
        int firstRow = org.robolectric.util.ReflectionHelpers.callInstanceMethod(month, "firstRow");
        int row = index / 7 - firstRow;
        // Rows are 48 dp tall. A row before the first or past the view's height (1 px allowed)
        // can't be tapped.
        if (row < 0 || (row + 1) * 48 * month.getResources().getDisplayMetrics().density > month.getHeight() + 1) {
            return false;
        }
        float cell = 48 * month.getResources().getDisplayMetrics().density;
        // Taps the middle of the day's cell: the column is a seventh of the width, the row 48 dp.
        tapAt(month, (index % 7 + 0.5f) * month.getWidth() / 7f, (row + 0.5f) * cell);
        return true;
    }

    private static void ofType(View view, Class<?> type, List<View> into) {
        if (type.isInstance(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ofType(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
    }

    /**
     * Swipes the screen in front by most of a page, {@code down} or up: the view with id name
     * {@code idName}, or else the outermost one that can still move that way (a page, a list).
     * Down at the end of a list whose refresh layout loads more, the finger pulls the list up.
     */
    public boolean scroll(boolean down, String idName) throws Exception {
        int direction = down ? 1 : -1;
        View view = null;
        if (idName != null) {
            // With an id, that view is used even if it can't move. The check below then turns a
            // failed downward scroll into a pull-up.
            view = find(idName, true);
        } else {
            for (View root : roots()) {
                if (view == null) {
                    view = scrollable(root, direction);
                }
            }
        }
        if (view == null || !view.canScrollVertically(direction)) {
            // Only a downward scroll that can't move tries pulling up to load more. An upward one
            // just fails.
            return down && pullUp(idName == null ? null : view);
        }
        // Four fifths of the view's height, at least 1 px. For example, a 1000 px list moves 800
        // px.
        int by = direction * Math.max(1, view.getHeight() * 4 / 5);
        if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).scrollListBy(by);
        } else {
            view.scrollBy(0, by);
        }
        settle();
        return true;
    }

    /**
     * Pulls up, as a finger dragging from low to high over it, the refresh layout (SmartRefreshLayout)
     * around {@code list}, or else the first one in front, if it loads more at its end; then lets
     * time pass until the load has ended. False when there is none that loads more.
     */
    private boolean pullUp(View list) throws Exception {
        View layout = null;
        // Walks up from the list to the nearest SmartRefreshLayout around it.
        for (View v = list; v != null && layout == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            layout = v instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout ? v : null;
        }
        for (View root : roots()) {
            // Only with no list given is the first layout that loads more, in any window in front,
            // taken.
            layout = layout == null && list == null ? loadsMore(root) : layout;
        }
        android.graphics.Rect shown = new android.graphics.Rect();
        // The layout found must itself load more and be at least partly on screen.
        if (layout == null || loadsMore(layout) != layout || !layout.getGlobalVisibleRect(shown)) {
            return false;
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long downTime = android.os.SystemClock.uptimeMillis();
        // Twelve events: down at 20% above the shown bottom, then moves rising 6% of the height a
        // step to 80%, and up at step 11 at the same height as step 10. For example, bottom 2000
        // and height 1000 give y from 1800 to 1200.
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : step == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float y = shown.bottom - shown.height() * (0.2f + 0.06f * Math.min(step, 10));
            android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime,
                    android.os.SystemClock.uptimeMillis(), action, shown.centerX(), y, 0);
            layout.getRootView().dispatchTouchEvent(event);
            event.recycle();
            looper.idleFor(Duration.ofMillis(16));
        }
        settle();
        // Up to 20 more settles until the layout's state is back to None, so the load has ended.
        for (int i = 0; i < 20 && ((com.scwang.smart.refresh.layout.SmartRefreshLayout) layout).getState()
                != com.scwang.smart.refresh.layout.constant.RefreshState.None; i++) {
            settle();
        }
        return true;
    }

    /** The first shown refresh layout at or under {@code view}, on the pages picked, that loads more at its end. */
    private static View loadsMore(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof com.scwang.smart.refresh.layout.SmartRefreshLayout
                && (boolean) org.robolectric.util.ReflectionHelpers.getField(view, "mEnableLoadMore")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = offPage((ViewGroup) view, ((ViewGroup) view).getChildAt(i)) ? null : loadsMore(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The outermost shown view under {@code view} that can scroll {@code direction} (1 down, -1 up). */
    private View scrollable(View view, int direction) {
        if (!view.isShown()) {
            return null;
        }
        // A view of height 0 is passed over even if it claims it can scroll, and its children are
        // searched.
        if (view.getHeight() > 0 && view.canScrollVertically(direction)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Parents come before children, so the outermost scrollable view wins.
                View found = offPage((ViewGroup) view, ((ViewGroup) view).getChildAt(i)) ? null : scrollable(((ViewGroup) view).getChildAt(i), direction);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Permission requests answered already, so each is answered once. */
    private final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** The app's request for permissions still waiting for the user's answer, if any. */
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest permissionRequest() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            // Each screen's last request, from the top screen down. The first one not yet answered
            // is returned.
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(stack.get(i).get()).getLastRequestedPermission();
            if (asked != null && !answered.contains(asked)) {
                return asked;
            }
        }
        return null;
    }

    /**
     * Answers the app's waiting permission request as the user would in Android's dialog: every
     * permission asked allowed (or denied). Returns the permissions answered, or null if none were asked.
     */
    public String[] answerPermissions(boolean allow) throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            if (asked != null && !answered.contains(asked)) {
                answered.add(asked);
                // Results start as 0, PERMISSION_GRANTED. Only a denial fills them with
                // PERMISSION_DENIED.
                int[] results = new int[asked.requestedPermissions.length];
                if (allow) {
                    // The shadow application is changed too, so later permission checks agree with
                    // the answer.
                    shadowOf(app).grantPermissions(asked.requestedPermissions);
                } else {
                    shadowOf(app).denyPermissions(asked.requestedPermissions);
                    java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                }
                // Calls the activity's callback directly with the request's own code and
                // permissions.
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                settle();
                return asked.requestedPermissions;
            }
        }
        return null;
    }

    /**
     * The phone's gallery holds a picture and a video (files made now, answered through MediaStore
     * by {@link Gallery}); returns their paths.
     */
    public String[] fillGallery() throws Exception {
        File picture = new File(app.getFilesDir(), "gallery-photo.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3F7FBF);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        File video = new File(app.getFilesDir(), "gallery-clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // A few bytes as the clip file's content. The duration and frame the app reads come
            // from the shadow retriever below.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // The duration key is in milliseconds: the clip reports 5000 ms.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video.getPath(),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, bitmap);
        // Set before the provider is registered for the "media" authority, so its queries return
        // these paths.
        Gallery.picture = picture.getPath();
        Gallery.video = video.getPath();
        Robolectric.setupContentProvider(Gallery.class, "media");
        return new String[]{picture.getPath(), video.getPath()};
    }

    /**
     * The user taps a pushed notification: the push service opens the app's push screen with the
     * message, whose custom part ({@code customJson}) says where it leads.
     */
    public void tapNotification(String title, String text, String customJson) throws Exception {
        // Loaded by name from the app's classes. The body extra holds a unique msg_id (from
        // nanoTime) and the title, text and custom part.
        Intent tap = new Intent(app, Class.forName("com.app.hongxinglin.ui.main.activity.MipushActivity"));
        tap.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        org.json.JSONObject body = new org.json.JSONObject().put("title", title).put("text", text).put("custom", customJson);
        tap.putExtra("body", new org.json.JSONObject().put("msg_id", "u" + System.nanoTime()).put("body", body).toString());
        // Started through the application, so settle() picks it up from the shadow's started
        // activities, like any intent the app sends.
        app.startActivity(tap);
        settle();
    }

    /**
     * A link opened from outside the app (a browser, a chat): Android hands it to the app's screen
     * that takes such links. Returns false when no screen of the app does.
     */
    public boolean openLink(String link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(app.getPackageName());
        // The package restriction means only the app's own screens count. With none, nothing is
        // started.
        if (app.getPackageManager().queryIntentActivities(view, 0).isEmpty()) {
            return false;
        }
        // NEW_TASK because the intent comes from outside any screen.
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(view);
        settle();
        return true;
    }

    /**
     * WeChat is installed on the phone: its package (with the SDK version it supports), its
     * launcher, the weixin:// links it opens and the provider its SDK talks to ({@link WeChatProvider}).
     */
    public void installWeChat() {
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new android.os.Bundle();
        // Metadata the WeChat SDK reads from the installed package.
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000a00);
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.installPackage(wechat);
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        pm.addActivityIfNotPresent(launcher);
        android.content.IntentFilter main = new android.content.IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, main);
        android.content.IntentFilter links = new android.content.IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("weixin");
        pm.addIntentFilterForActivity(launcher, links);
        // The SDK's queries to this authority reach WeChatProvider, which records them in queries
        // for AppDriver to print.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    /**
     * WeChat answers the app's login request: the user agreed, and WeChat hands the app's
     * WXEntryActivity the auth code (as the real WeChat does, through the SDK's handleIntent).
     * {@code code} is the code WeChat's server would issue; the backend trades it for an account.
     * WeChat answers only a login request the app made and it has not answered yet; false when
     * there is none.
     */
    public boolean wechatLogin(String code) throws Exception {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // WeChat hands back the state the app's request carried (the SDK may send one Intent
        // object again for a later request, so the requests are counted, not kept by identity)
        int asked = 0;
        // Counts the outside requests that carry a login state. The state of the last one past
        // wechatAnswered is kept. For example, with 3 such requests and 1 answered, the third's
        // state is used and wechatAnswered becomes 3.
        for (Intent request : outside) {
            if (request.hasExtra("_wxapi_sendauth_req_state") && ++asked > wechatAnswered) {
                resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
            }
        }
        // No unanswered login request: nothing is sent and the count stays as it was.
        if (resp.state == null) {
            return false;
        }
        wechatAnswered = asked;
        android.os.Bundle extras = new android.os.Bundle();
        // The response is written into extras as the SDK reads it back.
        resp.toBundle(extras);
        Intent intent = new Intent();
        intent.setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        intent.putExtras(extras);
        // What the WeChat app adds so the SDK's handleIntent accepts the answer as its own
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        // Marks the intent as a SendAuth answer for the SDK's handleIntent.
        intent.putExtra("_wxapi_command_type", com.tencent.mm.opensdk.constants.ConstantsAPI.COMMAND_SENDAUTH);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sent through the application. settle() then starts WXEntryActivity from the shadow's
        // started activities, and reaps it if it finishes in onCreate.
        app.startActivity(intent);
        settle();
        return true;
    }

    /** How many of the app's login requests to WeChat WeChat has answered (each once; the last waiting one is answered). */
    private int wechatAnswered;
}
