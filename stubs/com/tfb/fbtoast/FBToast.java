// Stand-in for com.tfb.fbtoast.FBToast (FBToast library, not served): shows a plain android.widget.Toast with the given text,
// duration and gravity.
package com.tfb.fbtoast;

import android.content.Context;
import android.widget.Toast;

public final class FBToast {
    private FBToast() {
    }

    public static void nativeToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * successToast and errorToast show the same plain Toast here, without the distinct styling the
     * FBToast library gives each kind.
     */
    public static void successToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void successToast(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    public static void errorToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void errorToast(Context context, String message, int duration, int gravity) {
        show(context, message, duration, gravity);
    }

    private static void show(Context context, String message, int duration, int gravity) {
        Toast toast = Toast.makeText(context, message, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
