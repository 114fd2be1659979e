/*
 * Bean whose only property, read through its getter, is the name.
 */
package com.example.beans;

public class Country {
    private String name;

    public String getName() {
        return name;
    }
}
