/*
 * Lets a person drive the app by hand from a terminal. drive() starts a BackendServer and writes a
 * cached config that points the app at the port it returns. It then builds a Device that lists
 * blank tap targets and only the picked pager pages, launches the app and prints the first screen.
 * Each later stdin line is split into a command word and the rest and handed to run(), which calls
 * one Device method and returns a message or null. After each command, drive() prints any new
 * WeChatProvider queries and the screen again. The server is stopped in a finally block, whether
 * the loop ends by "quit", end of input or an exception.
 */
package driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/**
 * Runs the app for a person at the keyboard (see README, "Start"): starts the backend stand-in,
 * points the app at it, taps the launcher icon and then reads commands from stdin, one a line
 * (see {@link #HELP}). After each it prints the activity in front and what it shows (with the
 * tappable views that show no text, as "[id] (tap)"). The phone is
 * a tall one, as the tests' (every row of most screens is laid out; {@code scroll} for the rest).
 * Robolectric needs JUnit to start, so this is a JUnit class; its name keeps it out of "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    /**
     * Printed for an unknown command, and for "wechat" followed by anything other than install,
     * login or back. drive() recognises this text by its first word and then skips reprinting the
     * screen.
     */
    static final String HELP = String.join("\n",
            "commands:",
            "  tap <id-name or text>        taps that view (a popup's or dialog's in front first)",
            "  taps <n> <id-name or text>   taps it n times in quick succession",
            "  nth <n> <id-name or text>    taps the n-th view with that id or text",
            "  near <text> <id-name>        taps the view with that id in the card holding the text",
            "  press <id-name or text>      presses and releases it (a switch that acts on a pressed view)",
            "  link <text>                  taps the link reading text inside a text",
            "  popup <id-name or text>      taps an item of the popup window in front",
            "  type <id-name> <text>        types into that text field",
            "  typenth <n> <id-name> <text> types into the n-th field with that id",
            "  ime <id-name>                presses the keyboard's action key (search, done...) on that field",
            "  pick <label>                 turns the picker wheel that lists label to it",
            "  rate <id-name> <stars>       sets that rating bar by touching its star",
            "  cell <n> [id-name]           taps the n-th cell of the list or grid with no id (or with that id)",
            "  day <yyyy-mm-dd>             taps that day on the calendar",
            "  scroll [up] [id-name]        swipes the page (or that list) down, or up (at a list's end, pulls up to load more)",
            "  back                         presses the back key",
            "  launch                       taps the app's icon (after the app closed itself)",
            "  wait <seconds>               lets time pass",
            "  allow | deny                 answers Android's permission request",
            "  gallery                      the phone's gallery holds a picture and a video",
            "  notify <link or JSON>        taps a pushed notification leading to link (or with that custom payload)",
            "  open <link>                  opens a link from outside the app",
            "  wechat install               WeChat is installed",
            "  wechat login <code>          WeChat answers the app's waiting login request with that auth code (each request once)",
            "  wechat back                  back from WeChat (after paying or sharing) to the app",
            "  screen                       prints the screen again",
            "  shot <file>                  saves a picture of what the phone shows (PNG)",
            "  quit");

    @Test
    public void drive() throws Exception {
        BackendServer server = new BackendServer();
        // With no backend.port system property, Integer.getInteger returns the default 0. Whatever
        // port start() returns is the one written into the config and printed.
        int port = server.start(Integer.getInteger("backend.port", 0));
        try {
            Device device = new Device();
            device.showsTapTargets = true;
            device.showsPagePickedOnly = true;
            // Must come before launch(): the app reads this cached config when it first starts.
            device.writeCachedConfig("http://127.0.0.1:" + port);
            System.out.println("backend stand-in on http://127.0.0.1:" + port);
            device.launch();
            System.out.print(device.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            // Index into WeChatProvider.queries, so that after each command only the queries added
            // since the last one are printed.
            int wechatAsked = WeChatProvider.queries.size();
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // At most two parts. For example, "type search_box red tea" gives "type" and
                // "search_box red tea", so the text to type keeps its spaces.
                String[] words = line.split("\\s+", 2);
                String rest = words.length > 1 ? words[1].trim() : "";
                // Returning here still runs the finally block, so the server stops. End of input
                // ends the loop the same way.
                if (words[0].equals("quit")) {
                    return;
                }
                try {
                    String failed = run(device, words[0], rest);
                    if (failed != null) {
                        System.out.println(failed);
                        if (failed.startsWith("commands:")) {
                            continue;
                        }
                    }
                } catch (Exception e) {
                    System.out.println("the app failed: " + e);
                    e.printStackTrace(System.out);
                }
                while (wechatAsked < WeChatProvider.queries.size()) {
                    System.out.println("(WeChat is asked: " + WeChatProvider.queries.get(wechatAsked++) + ")");
                }
                System.out.print(device.screen());
            }
        } finally {
            server.stop();
        }
    }

    /** Runs one command; returns what to tell the person when it could not be done, else null. */
    private static String run(Device device, String command, String rest) throws Exception {
        // The number or id comes first. For example, rest "3 Buy now" gives ["3", "Buy now"]. An
        // empty rest gives [""], of length 1.
        String[] two = rest.split("\\s+", 2);
        switch (command) {
            case "tap":
                return device.tap(rest) ? null : "nothing to tap: " + rest;
            case "taps":
                // The length check short-circuits before parseInt, so "taps 3" with no target
                // reports nothing to tap instead of tapping.
                return two.length == 2 && device.tapTimes(two[1], Integer.parseInt(two[0])) ? null : "nothing to tap: " + rest;
            case "nth":
                return two.length == 2 && device.tapNth(two[1], Integer.parseInt(two[0])) ? null : "no such view: " + rest;
            case "near": {
                // Split at the last space: the text may hold spaces but an id name does not. For
                // example, "Read more more_btn" gives text "Read more" and id "more_btn". cut > 0
                // needs a space that is not the first character.
                int cut = rest.lastIndexOf(' ');
                return cut > 0 && device.tapNear(rest.substring(0, cut).trim(), rest.substring(cut + 1)) ? null : "nothing near: " + rest;
            }
            case "press":
                return device.press(rest) ? null : "nothing to press: " + rest;
            case "link":
                return device.tapLink(rest) ? null : "no link reads: " + rest;
            case "popup":
                return device.tapPopup(rest) ? null : "no popup item: " + rest;
            case "type":
                return two.length == 2 && device.type(two[0], two[1]) ? null : "no text field: " + two[0];
            case "typenth": {
                // Three parts, so the typed text keeps its own spaces. For example, "2 name_input
                // Li Lei" gives n 2, id name_input and text "Li Lei".
                String[] three = rest.split("\\s+", 3);
                return three.length == 3 && device.typeNth(three[1], Integer.parseInt(three[0]), three[2]) ? null : "no such text field: " + rest;
            }
            case "ime":
                return device.pressImeAction(rest) ? null : "no text field: " + rest;
            case "pick":
                return device.pick(rest) ? null : "no wheel lists: " + rest;
            case "rate":
                return two.length == 2 && device.rate(two[0], Float.parseFloat(two[1])) ? null : "no rating bar: " + two[0];
            case "cell":
                // The id is optional. An empty rest makes parseInt("") throw, which drive()
                // reports.
                return device.tapCell(Integer.parseInt(two[0]), two.length == 2 ? two[1] : null) ? null : "no such cell: " + rest;
            case "day":
                return device.tapDay(java.time.LocalDate.parse(rest)) ? null : "no calendar shows that day: " + rest;
            case "scroll": {
                // "scroll" scrolls the page down and "scroll list_id" scrolls that list down.
                // "scroll up" scrolls the page up and "scroll up list_id" scrolls that list up. A
                // rest of just "up" never counts as an id.
                boolean up = two[0].equals("up");
                String id = up ? (two.length == 2 ? two[1] : null) : (rest.isEmpty() ? null : rest);
                return device.scroll(!up, id) ? null : "nothing more to scroll";
            }
            case "back":
                device.back();
                return null;
            case "launch":
                // The app's icon can only be tapped once no screen is open, for example after the
                // app finished its last activity.
                if (device.top() != null) {
                    return "the app is open: its screen is in front";
                }
                device.launch();
                return null;
            case "wait":
                device.passTime(Long.parseLong(rest));
                return null;
            case "allow":
            case "deny": {
                // The reply is the command plus "ed", followed by the permissions answered.
                String[] answered = device.answerPermissions(command.equals("allow"));
                return answered == null ? "no permission is asked" : command + "ed: " + String.join(", ", answered);
            }
            case "gallery":
                return "gallery holds: " + String.join(", ", device.fillGallery());
            case "notify":
                // A rest that starts with "{" is sent as the custom payload unchanged. Any other
                // rest is wrapped as {"sortLink": rest}.
                device.tapNotification("通知", "新消息", rest.startsWith("{") ? rest
                        : new org.json.JSONObject().put("sortLink", rest).toString());
                return null;
            case "open":
                return device.openLink(rest) ? null
                        : "no screen of the app takes links from outside; a link reaches it in a notification: notify <link>";
            case "wechat":
                // A bare "wechat" leaves two[0] empty, which falls to the default and shows HELP.
                switch (two[0]) {
                    case "install":
                        device.installWeChat();
                        return "WeChat is installed";
                    case "login":
                        if (two.length < 2) {
                            return "wechat login <code>";
                        }
                        return device.wechatLogin(two[1]) ? null
                                : "WeChat was not asked: the app has no login request waiting for WeChat's answer";
                    case "back":
                        device.leaveAndReturn();
                        return null;
                    default:
                        return HELP;
                }
            case "shot":
                // Success also returns text ("saved ..."), so drive() prints it before the screen.
                return device.shot(new java.io.File(rest)) ? "saved " + rest : "nothing to shoot: the app has no screen open";
            case "screen":
                // Lets pending work on the main thread and network replies come in before drive()
                // prints the screen.
                device.settle();
                return null;
            default:
                return HELP;
        }
    }
}
