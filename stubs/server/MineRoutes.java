package server;

/**
 * Stand-in for the endpoints of the Workbench, Mine tab and Mine section (apps in use, messages, app orders, favourites, feedback).
 */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(final BackendStub stub) {
    }
}
