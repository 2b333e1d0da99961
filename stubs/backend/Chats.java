/* Part of the backend stand-in (see Backend.java). */
package backend;

final class Chats {
    private Chats() {
    }

    static void register() {
    }
}
