/* Part of the backend stand-in (see Backend.java). */
package backend;

final class Pushes {
    private Pushes() {
    }

    static void register() {
    }
}
