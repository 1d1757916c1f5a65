// Replaces part of the B4A runtime for this app: the message box that Common.Msgbox shows.
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
    public static boolean isDismissing;
    public static AlertDialog current;

    /** Closes the open message box, as when its activity pauses. */
    public static void dismiss(boolean closeAll) {
        if (current != null && current.isShowing()) {
            isDismissing = true;
            current.dismiss();
        }
        current = null;
    }
}
