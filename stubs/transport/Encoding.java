// Stand-in for the Firebase transport payload encoding, named like "json".
package transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
