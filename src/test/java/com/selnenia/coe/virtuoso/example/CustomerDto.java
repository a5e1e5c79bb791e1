/*
 * A plain transfer bean holding a name and its XML as text; conversion turns it into Customer and
 * back.
 */
package com.selnenia.coe.virtuoso.example;

import com.selnenia.coe.virtuoso.common.baseobject.Info;

/**
 * The transfer object: its XML arrives as text.
 */
public class CustomerDto {
    @Info
    private String name;

    @Info
    private String xml;

    public CustomerDto() {}

    public CustomerDto(String name, String xml) {
        this.name = name;
        this.xml = xml;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getXml() {
        return xml;
    }
    public void setXml(String xml) {
        this.xml = xml;
    }
}
