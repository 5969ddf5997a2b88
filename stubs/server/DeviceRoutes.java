package server;

/**
 * Stand-in for the endpoints of device monitoring, the second tab's dashboards and the company and device lists.
 */
final class DeviceRoutes {
    private DeviceRoutes() {
    }

    static void register(final BackendStub stub) {
    }
}
