/*
 * Turns bytes into lowercase hexadecimal, two digits per byte, e.g. bytes 0x0f and 0xa0 give
 * "0fa0".
 */
package unnamed;

/** Hexadecimal text of digests. */
final class Hashes {
    private Hashes() {
    }

    static String hexOf(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
