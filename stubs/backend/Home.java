/* Part of the backend stand-in (see Backend.java). */
package backend;

final class Home {
    private Home() {
    }

    static void register() {
    }
}
