package server;

/**
 * Stand-in for the endpoints of the app market (app store, search, detail, buying, hot apps, events, news).
 */
final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(final BackendStub stub) {
    }
}
