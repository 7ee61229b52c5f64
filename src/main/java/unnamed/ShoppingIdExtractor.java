/*
 * Stateless mapper from a withdrawal order to its shoppingId. The private constructor leaves
 * instance as the only object.
 */
package unnamed;

import asia.bluepay.client.business.module.capitalflows.bean.WithDrawalOrder;

public final class ShoppingIdExtractor implements ThrowingFunction<WithDrawalOrder, String> {
    public static final ShoppingIdExtractor instance = new ShoppingIdExtractor();
    @Override
    public final String apply(WithDrawalOrder order) {
        return order.shoppingId;
    }
    private ShoppingIdExtractor() {
    }
}
