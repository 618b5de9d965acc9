// Stand-in for the Odoo store server (see StoreServer): its bag endpoints.
package stub.server;

final class BagEndpoints {

    static void register(StoreServer server, Store store) {
    }
}
