/*
 * Defines a single no-argument, no-result callback that is invoked through run().
 */
package app.callback;

public interface ActionCallback2 {
    void run();
}
