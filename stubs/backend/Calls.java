/* Part of the backend stand-in (see Backend.java). */
package backend;

final class Calls {
    private Calls() {
    }

    static void register() {
    }
}
