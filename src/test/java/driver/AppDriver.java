package driver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/**
 * Runs the app for a person at the keyboard (see README, "Start"): starts the backend stand-in,
 * points the app at it, taps the launcher icon and then reads commands from stdin, one a line:
 * {@code tap <id-name or text>}, {@code type <id-name> <text>}, {@code back}, {@code screen},
 * {@code quit}. After each it prints the activity in front and the texts it shows.
 * Robolectric needs JUnit to start, so this is a JUnit class; its name keeps it out of "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
public class AppDriver {

    @Test
    public void drive() throws Exception {
        BackendServer server = new BackendServer();
        int port = server.start(Integer.getInteger("backend.port", 0));
        try {
            Device device = new Device();
            device.writeCachedConfig("http://127.0.0.1:" + port);
            System.out.println("backend stand-in on http://127.0.0.1:" + port);
            device.launch();
            System.out.print(device.screen());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                String[] words = line.split("\\s+", 3);
                try {
                    switch (words[0]) {
                        case "tap":
                            if (words.length < 2 || !device.tap(line.substring(4).trim())) {
                                System.out.println("nothing to tap: " + line.substring(3).trim());
                            }
                            break;
                        case "type":
                            if (words.length < 3 || !device.type(words[1], words[2])) {
                                System.out.println("no text field: " + (words.length > 1 ? words[1] : ""));
                            }
                            break;
                        case "back":
                            device.back();
                            break;
                        case "screen":
                            device.settle();
                            break;
                        case "quit":
                            return;
                        default:
                            System.out.println("commands: tap <id-name or text> | type <id-name> <text> | back | screen | quit");
                            continue;
                    }
                } catch (Exception e) {
                    System.out.println("the app failed: " + e);
                    e.printStackTrace(System.out);
                }
                System.out.print(device.screen());
            }
        } finally {
            server.stop();
        }
    }
}
