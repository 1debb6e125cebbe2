// Stand-in for the payment SDK: no purchase ever completes here (always unpaid); only a test may record a paid order.
package com.dalvevik.stub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Billing {
    private static final Map<String, String> PAID = new ConcurrentHashMap<>();

    public static boolean purchase(String feature) {
        return false;
    }

    public static String featureOfOrder(String orderNo) {
        return PAID.get(orderNo);
    }

    public static void recordPaidOrder(String orderNo, String feature) {
        PAID.put(orderNo, feature);
    }
}
