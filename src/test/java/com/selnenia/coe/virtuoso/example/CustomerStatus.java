/*
 * An enum with one-letter codes; its annotation names getCode and fromCode as the methods
 * conversion uses to go to a code and back.
 */
package com.selnenia.coe.virtuoso.example;

import com.selnenia.coe.virtuoso.common.baseobject.EnumTypeMapping;

/**
 * An enum that EnumTypeConverter turns into its code and back.
 */
@EnumTypeMapping(identifierMethod = "getCode", valueOfMethod = "fromCode")
public enum CustomerStatus {
    ACTIVE("A"),
    CLOSED("C");

    private final String code;

    CustomerStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Searches the constants in turn. A null or unknown code matches none of them and throws
     * IllegalArgumentException.
     */
    public static CustomerStatus fromCode(String code) {
        for (CustomerStatus status : values()) {
            if (status.code.equals(code)) {
                return status;
            }
        }
        throw new IllegalArgumentException("No CustomerStatus with code " + code);
    }
}
