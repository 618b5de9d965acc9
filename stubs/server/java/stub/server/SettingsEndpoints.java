// Stand-in for the Odoo store server (see StoreServer): the store's settings and home page.
package stub.server;

final class SettingsEndpoints {

    static void register(StoreServer server, Store store) {
    }
}
