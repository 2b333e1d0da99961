// Stand-in for org.webrtc.Camera2Enumerator (google-webrtc, old API): only whether the Camera2 API is there (Lollipop and up).
package org.webrtc;

import android.content.Context;
import android.os.Build;

public class Camera2Enumerator {
    private Camera2Enumerator() {
    }

    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
