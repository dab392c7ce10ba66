// Stand-in for the runtime of the app's string hiding. It decodes nothing and holds no text:
// every string comes back as it was given.
package unnamed;

public final class StringDecoder {

    public static String decode(String text) {
        return text;
    }
}
