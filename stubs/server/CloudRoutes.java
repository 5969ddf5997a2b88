package server;

/**
 * Stand-in for the endpoints of cloud manufacturing (categories, demands, services, quotes, orders).
 */
final class CloudRoutes {
    private CloudRoutes() {
    }

    static void register(final BackendStub stub) {
    }
}
