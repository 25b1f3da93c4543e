/*
 * One cipher encrypts 300 random bytes from the start of the stream. A second cipher with the same
 * key and nonce seeks to byte 150 and applies the same operation to the second half, which must
 * give back the plaintext, because Salsa20 XORs the data with a keystream that depends on
 * position.
 */
package com.dorrazo.salsa20;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

/** The cipher the download queue writes media with and the player reads it back with. */
public class Salsa20CipherTest {

    private final byte[] key = new byte[32];
    private final byte[] nonce = new byte[8];

    private Salsa20Cipher newCipher() {
        return new Salsa20Cipher.Salsa20Factory().newCipher(key, nonce, 20);
    }

    @Test
    public void encryptedBytesReadBackFromAnyPositionAfterASeek() {
        new Random(7).nextBytes(key);
        new Random(8).nextBytes(nonce);
        byte[] plain = new byte[300];
        new Random(9).nextBytes(plain);

        byte[] encrypted = new byte[plain.length];
        newCipher().processBytes(plain, 0, encrypted, 0, plain.length);
        assertFalse(Arrays.equals(plain, encrypted));

        // a read that starts inside a 64-byte block, as the player's reads do
        Salsa20Cipher reader = newCipher();
        // Byte 150 falls in block 2 (bytes 128 to 191) at offset 22, so the seek must start
        // mid-block.
        reader.seek(150);
        byte[] tail = new byte[150];
        reader.processBytes(encrypted, 150, tail, 0, 150);
        assertArrayEquals(Arrays.copyOfRange(plain, 150, 300), tail);
    }
}
