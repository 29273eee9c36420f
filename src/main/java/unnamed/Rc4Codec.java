/*
 * Implements the RC4 stream cipher. createState runs the key schedule over a passphrase, and crypt
 * XORs data with the keystream in place, saving the stream position back into the state. Because
 * XOR is symmetric, crypt both encrypts and decrypts. decrypt builds a fresh state from a built-in
 * passphrase on each call.
 */
package unnamed;

public class Rc4Codec {

    public static class Rc4State {
        /**
         * Holds a permutation of 0 to 255 once createState finishes. streamIndex and streamOffset
         * keep the keystream position between crypt calls.
         */
        public int[] sbox = new int[256];
        public int streamIndex;
        public int streamOffset;
    }

    public static Rc4State createState(String passphrase) {
        if (passphrase == null) {
            return null;
        }

        Rc4State state = new Rc4State();
        for (int index = 0; index < 256; index++) {
            state.sbox[index] = index;
        }
        state.streamIndex = 0;
        state.streamOffset = 0;

        // RC4 密钥调度
        int keyPos = 0;
        try {
            for (int index = 0, j = 0; index < 256; index++) {
                // keyPos cycles through the passphrase characters. An empty passphrase makes
                // charAt throw, and the catch below turns that into a null return.
                int value = (passphrase.charAt(keyPos) + state.sbox[index] + j) % 256;
                int tmp = state.sbox[index];
                state.sbox[index] = state.sbox[value];
                state.sbox[value] = tmp;

                keyPos++;
                keyPos %= passphrase.length();
                j = value;
            }
        } catch (Exception ignored) {
            return null;
        }

        return state;
    }

    public static byte[] decrypt(byte[] input) {
        if (input == null) {
            return null;
        }
        // A new state on each call means every call starts from the beginning of the keystream.
        Rc4State state = createState("QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK");
        if (state == null) {
            return null;
        }
        return crypt(input, state);
    }

    // 生成密钥流并与数据异或（原地修改 data）
    public static byte[] crypt(byte[] data, Rc4State state) {
        if (data == null || state == null) {
            return null;
        }

        int index = state.streamIndex;
        int offset = state.streamOffset;

        // The position is carried in the state, so crypt on two consecutive chunks with one state
        // gives the same bytes as one call on the joined data.
        for (int i = 0; i < data.length; i++) {
            index = (index + 1) % 256;
            offset = (offset + state.sbox[index]) % 256;

            int tmp = state.sbox[index];
            state.sbox[index] = state.sbox[offset];
            state.sbox[offset] = tmp;

            byte k = (byte) state.sbox[(state.sbox[index] + state.sbox[offset]) % 256];
            // This overwrites the caller's array, and the returned array is that same object.
            data[i] = (byte) (data[i] ^ k);
        }

        state.streamIndex = index;
        state.streamOffset = offset;
        return data;
    }
}
