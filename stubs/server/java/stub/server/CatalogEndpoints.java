// Stand-in for the Odoo store server (see StoreServer): its catalog endpoints.
package stub.server;

final class CatalogEndpoints {

    static void register(StoreServer server, Store store) {
    }
}
