// Stand-in for io.github.muddz:styleabletoast (not served by any registry here): shows the text
// as a plain Toast; the style is kept but not drawn.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.widget.Toast;

public class StyleableToast {

    private final Toast toast;
    private final int style;

    private StyleableToast(Toast toast, int style) {
        this.toast = toast;
        this.style = style;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(Toast.makeText(context, text, length), style);
    }

    public void show() {
        toast.show();
    }
}
