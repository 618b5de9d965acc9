package app.handler.order;

/**
 * Handler variable of the order detail screen (fragment_order); the layout calls none of its methods.
 */
public class OrderHandler {
}
