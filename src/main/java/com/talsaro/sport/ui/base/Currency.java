/*
 * Currency with a stored int code. fromInt maps the code back and falls back to kRmb for any
 * unknown value, e.g. 7.
 */
package com.talsaro.sport.ui.base;

public enum Currency {
    kRmb(0), kDollar(1);
    private int value;

    Currency(int v) {
        value = v;
    }

    public static Currency fromInt(int v) {
        for (Currency currency : Currency.values()) {
            if (currency.value == v)
                return currency;
        }

        return kRmb;
    }
}
