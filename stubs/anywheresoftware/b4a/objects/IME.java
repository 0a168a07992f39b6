// Stand-in for B4A's IME library: shows and hides the soft keyboard through InputMethodManager.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    public void Initialize(String eventName) {
        // The app handles no keyboard events, so nothing is raised under this name.
    }

    private static InputMethodManager imm() {
        return (InputMethodManager) BA.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void ShowKeyboard(EditText editText) {
        editText.requestFocus();
        imm().showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    public void HideKeyboard(BA ba) {
        imm().hideSoftInputFromWindow(ba.activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
