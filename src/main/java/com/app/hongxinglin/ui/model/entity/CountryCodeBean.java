/*
 * The public fields are filled directly, and compareTo orders entries by firstLetter alone, so a
 * sort groups rows by letter.
 */
package com.app.hongxinglin.ui.model.entity;

/**
 * Country calling code; firstLetter "#" and showLetter 1 mark the index header rows. Sorts by firstLetter, for the letter sections.
 */
public class CountryCodeBean implements Comparable<CountryCodeBean> {

    public int id;
    public String countryName;
    public String countryEn;
    public String countryCode;
    public String firstLetter;
    public int showLetter;

    @Override
    public int compareTo(CountryCodeBean other) {
        // A null letter on either side is replaced before comparing, so sorting never throws for a
        // missing letter, and such entries sort ahead of lettered ones.
        String a = firstLetter == null ? "" : firstLetter;
        String b = other.firstLetter == null ? "" : other.firstLetter;
        // String.compareTo is case-sensitive and compares character codes. "#" sorts before "A",
        // and "a" sorts after "Z".
        return a.compareTo(b);
    }
}
