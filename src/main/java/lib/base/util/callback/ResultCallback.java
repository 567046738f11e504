/*
 * Single-method callback, usable as a lambda, that reports one boolean outcome to its caller.
 */
package lib.base.util.callback;

/**
 * Receives whether an action succeeded.
 */
public interface ResultCallback {
    void handleResult(boolean success);
}
