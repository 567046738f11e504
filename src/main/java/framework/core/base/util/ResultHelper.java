/*
 * Logs the request and result codes at debug level under the tag ResultHelper, and does nothing
 * else.
 */
package framework.core.base.util;

import android.util.Log;

/**
 * Notes each activity result that a screen hands it.
 */
public class ResultHelper {

    public static void handleResult(int requestCode, int resultCode) {
        Log.d("ResultHelper", "request " + requestCode + " returned " + resultCode);
    }
}
