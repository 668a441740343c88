// Stand-in for com.github.GrenderG:Toasty (es.dmoral.toasty.Toasty), which no registry here serves.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/** Styled toasts; here each is a plain android Toast with the given text. */
public class Toasty {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
