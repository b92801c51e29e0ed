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

    private final Application app = RuntimeEnvironment.getApplication();
    /** The open screens; kept across tests in one process, so that launch() closes an earlier test's screens. */
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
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
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * As a test's set-up: the app pointed at {@code serverUrl} (writeCachedConfig), the terms
     * agreed on an earlier run and {@code huid} signed in with {@code token}.
     */
    public Device signedIn(String serverUrl, String token, String huid) throws IOException {
        writeCachedConfig(serverUrl);
        AppPreferences.getInstance().putBoolean("agreeProtocol", true);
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
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1);
            controller.get().finish();
            try {
                destroy(controller);
            } catch (RuntimeException e) {
                // a screen of an earlier test: it has run its onDestroy, its window went with that test
            }
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        start(intent);
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog in front, if one is showing. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /**
     * Lets the main thread run, with the clock moving on, until nothing more happens: activities
     * asked for are started, finished ones destroyed, network answers delivered.
     */
    public void settle() throws Exception {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 25; i++) {
            looper.idleFor(Duration.ofMillis(100));
            boolean changed = startRequested() | reapFinished();
            quiet = changed || !looper.isIdle() ? 0 : quiet + 1;
            Thread.sleep(10);
        }
    }

    private boolean startRequested() throws Exception {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            start(intent);
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        ComponentName component = intent.getComponent();
        if (component == null) {
            android.content.pm.ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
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
        intent.setComponent(component);
        ActivityInfo info = app.getPackageManager().getActivityInfo(component, PackageManager.GET_META_DATA);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(component.getClassName())) {
                    boolean covered = stack.size() > i + 1;
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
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
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            cleared.addAll(stack);
            stack.clear();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        boolean pauseBelow = below != null && !below.get().isFinishing();
        if (pauseBelow) {
            below.pause();
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
        if (pauseBelow) {
            below.stop();
        }
        for (int i = cleared.size() - 1; i >= 0; i--) {
            destroy(cleared.get(i));
        }
    }

    private boolean reapFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                destroy(stack.remove(i));
                changed = true;
                if (wasTop && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        return changed;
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

    /** Taps the view whose id name or text is {@code target}, in the dialog first if one shows. */
    public boolean tap(String target) throws Exception {
        View view = find(target, false);
        if (view == null) {
            return false;
        }
        View clickable = view;
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        (clickable != null ? clickable : view).performClick();
        settle();
        return true;
    }

    /** Types {@code text} into the text field whose id name is {@code idName}. */
    public boolean type(String idName, String text) throws Exception {
        View view = find(idName, true);
        if (!(view instanceof EditText)) {
            return false;
        }
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
        return true;
    }

    /** Presses the back key. */
    public void back() throws Exception {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    private View find(String target, boolean idOnly) {
        List<View> roots = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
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
        if (!view.isShown()) {
            return null;
        }
        if (byId ? target.equals(idName(view)) : view instanceof TextView
                && target.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target, byId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View view) {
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
        out.append("activity: ").append(top == null ? "(none: the app has no screen open)" : top.getClass().getName()).append('\n');
        if (top != null) {
            texts(top.getWindow().getDecorView(), out);
        }
        Dialog dialog = dialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.append("dialog: ").append(dialog.getClass().getName()).append('\n');
            texts(dialog.getWindow().getDecorView(), out);
        }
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
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString().trim();
            if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) {
                text = "(" + textView.getHint() + ")";
            }
            if (!text.isEmpty()) {
                String id = idName(view);
                out.append("  ").append(id == null ? "" : "[" + id + "] ").append(text.replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
    }

    /** Taps the view whose id name or text is {@code target} in the popup window shown last, if it still shows. */
    public boolean tapPopup(String target) throws Exception {
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            return false;
        }
        View view = find(popup.getContentView(), target, true);
        if (view == null) {
            view = find(popup.getContentView(), target, false);
        }
        if (view == null) {
            return false;
        }
        view.performClick();
        settle();
        return true;
    }

    /**
     * Taps the {@code n}-th (from 1) shown view, in screen-tree order, whose id name or text is
     * {@code target}: e.g. the same button on the second page of a pager.
     */
    public boolean tapNth(String target, int n) throws Exception {
        List<View> found = new ArrayList<>();
        if (top() != null) {
            collect(top().getWindow().getDecorView(), target, found);
        }
        if (found.size() < n) {
            return false;
        }
        View clickable = found.get(n - 1);
        while (clickable != null && !clickable.isClickable()) {
            clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
        }
        (clickable != null ? clickable : found.get(n - 1)).performClick();
        settle();
        return true;
    }

    private void collect(View view, String target, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (target.equals(idName(view)) || view instanceof TextView
                && target.equals(((TextView) view).getText().toString().trim())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), target, found);
            }
        }
    }

    /** Taps {@code view} at ({@code x}, {@code y}) in its own coordinates, as a finger would. */
    public void tapAt(View view, float x, float y) throws Exception {
        long t = android.os.SystemClock.uptimeMillis();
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
        List<View> roots = new ArrayList<>();
        if (dialog() != null && dialog().getWindow() != null) {
            roots.add(dialog().getWindow().getDecorView());
        }
        if (top() != null) {
            roots.add(top().getWindow().getDecorView());
        }
        for (View root : roots) {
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
                if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapLink(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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
     * Taps {@code target} on a screen the one below started for a result; when the tap closes it,
     * its result goes back to the screen below, as a device hands it on.
     */
    public boolean tapReturningResult(String target) throws Exception {
        Activity from = top();
        Activity below = stack.size() > 1 ? stack.get(stack.size() - 2).get() : null;
        boolean tapped = tap(target);
        if (tapped && below != null && from.isFinishing()) {
            org.robolectric.shadows.ShadowActivity result = shadowOf(from);
            shadowOf(below).receiveResult(from.getIntent(), result.getResultCode(), result.getResultIntent());
            settle();
        }
        return tapped;
    }

    /**
     * Taps the view with id name {@code idName} inside the same card as the text {@code text}:
     * the nearest group around that text which holds such a view (e.g. a list card's "more").
     */
    public boolean tapNear(String text, String idName) throws Exception {
        View anchor = find(text, false);
        for (View v = anchor; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            View target = find(v, idName, true);
            if (target != null) {
                target.performClick();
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
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        settle();
        return true;
    }

    /** The user switches to another app (e.g. WeChat) and comes back: the top screen is paused and resumed. */
    public void leaveAndReturn() throws Exception {
        stack.get(stack.size() - 1).pause().stop();
        settle();
        stack.get(stack.size() - 1).restart().resume();
        settle();
    }

    /**
     * Turns the wheel (NumberPicker) in the dialog in front that lists {@code label} to it, as a
     * finger scrolling it would: the wheel's change listener hears of it.
     */
    public boolean pick(String label) throws Exception {
        Dialog dialog = dialog();
        android.widget.NumberPicker wheel = dialog == null || dialog.getWindow() == null ? null
                : wheelListing(dialog.getWindow().getDecorView(), label);
        if (wheel == null) {
            return false;
        }
        int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        java.lang.reflect.Method turn = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheel, wheel.getMinValue() + index, true);
        settle();
        return true;
    }

    private android.widget.NumberPicker wheelListing(View view, String label) {
        if (view instanceof android.widget.NumberPicker) {
            String[] shown = ((android.widget.NumberPicker) view).getDisplayedValues();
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
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            looper.idleFor(Duration.ofMillis(10));
            startRequested();
            reapFinished();
            Thread.sleep(10);
        }
    }
}
