// Stand-in for org.webrtc.EglBase (google-webrtc, old API): an EGL context handle shared by renderers; no GL is used.
package org.webrtc;

public class EglBase {
    private final Context context = new Context();

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }

    public void release() {
    }

    public static class Context {
        Context() {
        }
    }
}
