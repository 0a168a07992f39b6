// Stand-in for B4A's message boxes. This app shows none, so there is never one to dismiss.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyDialogs) {
        // No message box is ever open in this app.
    }
}
