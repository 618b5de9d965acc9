// Stand-in for the Odoo store server (see StoreServer): its account endpoints.
package stub.server;

final class AccountEndpoints {

    static void register(StoreServer server, Store store) {
    }
}
