/* Part of the backend stand-in (see Backend.java). */
package backend;

final class Profile {
    private Profile() {
    }

    static void register() {
    }
}
