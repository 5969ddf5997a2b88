package server;

/**
 * Stand-in for the endpoints of the industrial mall (categories, products, cart checkout, purchase requests, exchange, lease, orders).
 */
final class MallRoutes {
    private MallRoutes() {
    }

    static void register(final BackendStub stub) {
    }
}
