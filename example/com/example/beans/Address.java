/*
 * Bean with a street and a country; both getters become properties.
 */
package com.example.beans;

public class Address {
    private String street;
    private Country country;

    public String getStreet() {
        return street;
    }

    public Country getCountry() {
        return country;
    }
}
