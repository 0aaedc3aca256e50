/*
 * A mutable holder for two strings, both null until assigned.
 */
package belnobex;

public final class StringPair {
    public String first;
    public String second;
}
