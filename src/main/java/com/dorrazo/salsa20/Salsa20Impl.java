/*
 * Generates the Salsa20 key stream in pure Java and XORs it into caller data. The constructor
 * checks key, nonce and rounds, then setupState lays out the 16-word input state and hashes block
 * 0 into keyStream. hashBlock turns state into 64 bytes of key stream. processBytes uses those
 * bytes one at a time and calls nextBlock, which raises the block counter in words 8 and 9, when a
 * block runs out. seek moves counter and keyStreamPos, so keyStream always holds the block for the
 * current counter.
 */
package com.dorrazo.salsa20;

/**
 * A pure Java Salsa20 Cipher implementation.
 * <p>The quarterrounds are loop unrolled.</p>
 *
 */
class Salsa20Impl implements Salsa20Cipher {
    /**
     * These words sit on the diagonal words 0, 5, 10 and 15: SIGMA for 32-byte keys, TAU for
     * 16-byte keys.
     */
    private static final int[] SIGMA = {
            0x61707865, 0x3320646E, 0x79622D32, 0x6B206574
    };
    private static final int[] TAU = {
            0x61707865, 0x3120646E, 0x79622D36, 0x6B206574
    };

    /**
     * Input words for constants, key, nonce and the 64-bit block counter; hashBlock reads them but
     * never changes them.
     */
    final int[] state = new int[16];
    /**
     * Key stream bytes for the block numbered counter.
     */
    final byte[] keyStream = new byte[64];
    /**
     * Scratch copy that the rounds mix in place.
     */
    final int[] workingState = new int[16];
    /**
     * Holds half the requested rounds, which is the number of double rounds, each a column pass
     * then a row pass.
     */
    final int rounds;

    /**
     * Index of the block in keyStream; 0 matches the block the constructor hashes.
     */
    long counter = 0L;
    /**
     * Next unused byte in keyStream, from 0 to 63.
     */
    int keyStreamPos = 0;

    /**
     * Create a new Salsa20 Cipher. The key supplied must be 128bit or 256bit,
     * and a 64bit nonce.
     *
     * @param key    128bit/256bit key
     * @param nonce  64bit nonce
     * @param rounds even number of rounds
     */
    public Salsa20Impl(byte[] key, byte[] nonce, int rounds) {
        if ((key == null) || !((key.length == 16) || (key.length == 32))) {
            throw new IllegalArgumentException("key is not 16 bytes or 32 bytes");
        }
        if ((nonce == null) || !(nonce.length == 8)) {
            throw new IllegalArgumentException("nonce is not 8 bytes");
        }

        // For rounds 20 this gives 10 passes; for 7 it gives 3, and since 3 + 3 != 7 the odd count
        // is rejected.
        this.rounds = rounds >> 1;
        if (this.rounds + this.rounds != rounds) {
            throw new IllegalArgumentException("rounds must be even");
        }

        setupState(key, nonce);
    }

    @Override
    public byte[] createBuffer(int size) {
        byte[] buffer = new byte[size];
        // Fills a new array of size bytes from SecureRandom; the cipher state is not touched.
        new java.security.SecureRandom().nextBytes(buffer);
        return buffer;
    }

    private void hashBlock() {
        int[] x = workingState;
        int[] c = state;
        final byte[] keyStream = this.keyStream;

        // The rounds work on a copy so state stays intact for the final addition and for later
        // blocks.
        System.arraycopy(c, 0, x, 0, x.length);
        for (int i = rounds; i > 0; i--) {
            // QUARTERROUND(0,4,8,12)
            {
                int u = x[0] + x[12];
                // (u << 7) | (u >>> 25) is a 32-bit left rotation by 7; the later steps rotate by
                // 9, 13 and 18.
                x[4] ^= (u << 7) | (u >>> 25);
                u = x[4] + x[0];
                x[8] ^= (u << 9) | (u >>> 23);
                u = x[8] + x[4];
                x[12] ^= (u << 13) | (u >>> 19);
                u = x[12] + x[8];
                x[0] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(5,9,13,1)
            {
                int u = x[5] + x[1];
                x[9] ^= (u << 7) | (u >>> 25);
                u = x[9] + x[5];
                x[13] ^= (u << 9) | (u >>> 23);
                u = x[13] + x[9];
                x[1] ^= (u << 13) | (u >>> 19);
                u = x[1] + x[13];
                x[5] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(10,14,2,6)
            {
                int u = x[10] + x[6];
                x[14] ^= (u << 7) | (u >>> 25);
                u = x[14] + x[10];
                x[2] ^= (u << 9) | (u >>> 23);
                u = x[2] + x[14];
                x[6] ^= (u << 13) | (u >>> 19);
                u = x[6] + x[2];
                x[10] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(15,3,7,11)
            {
                int u = x[15] + x[11];
                x[3] ^= (u << 7) | (u >>> 25);
                u = x[3] + x[15];
                x[7] ^= (u << 9) | (u >>> 23);
                u = x[7] + x[3];
                x[11] ^= (u << 13) | (u >>> 19);
                u = x[11] + x[7];
                x[15] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(0,1,2,3)
            {
                // The row quarterrounds read words the column pass just wrote, so the two halves
                // must stay in this order.
                int u = x[0] + x[3];
                x[1] ^= (u << 7) | (u >>> 25);
                u = x[1] + x[0];
                x[2] ^= (u << 9) | (u >>> 23);
                u = x[2] + x[1];
                x[3] ^= (u << 13) | (u >>> 19);
                u = x[3] + x[2];
                x[0] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(5,6,7,4)
            {
                int u = x[5] + x[4];
                x[6] ^= (u << 7) | (u >>> 25);
                u = x[6] + x[5];
                x[7] ^= (u << 9) | (u >>> 23);
                u = x[7] + x[6];
                x[4] ^= (u << 13) | (u >>> 19);
                u = x[4] + x[7];
                x[5] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(10,11,8,9)
            {
                int u = x[10] + x[9];
                x[11] ^= (u << 7) | (u >>> 25);
                u = x[11] + x[10];
                x[8] ^= (u << 9) | (u >>> 23);
                u = x[8] + x[11];
                x[9] ^= (u << 13) | (u >>> 19);
                u = x[9] + x[8];
                x[10] ^= (u << 18) | (u >>> 14);
            }

            //QUARTERROUND(15,12,13,14)
            {
                int u = x[15] + x[14];
                x[12] ^= (u << 7) | (u >>> 25);
                u = x[12] + x[15];
                x[13] ^= (u << 9) | (u >>> 23);
                u = x[13] + x[12];
                x[14] ^= (u << 13) | (u >>> 19);
                u = x[14] + x[13];
                x[15] ^= (u << 18) | (u >>> 14);
            }
        }

        // Adds the input words to the mixed words and stores each sum little-endian, so word i
        // fills bytes 4i to 4i+3.
        for (int i = 0; i < 16; ++i) {
            final int v = x[i] + c[i];
            final int offset = i << 2;
            keyStream[offset] = (byte) v;
            keyStream[offset + 1] = (byte) (v >>> 8);
            keyStream[offset + 2] = (byte) (v >>> 16);
            keyStream[offset + 3] = (byte) (v >>> 24);
        }
    }

    void setupState(byte[] key, byte[] nonce) {
        state[1] = readWord(key, 0);
        state[2] = readWord(key, 4);
        state[3] = readWord(key, 8);
        state[4] = readWord(key, 12);
        final int[] constants;
        final int offset;
        // A 16-byte key uses offset 0, so the same 16 bytes fill words 11 to 14 a second time.
        if (key.length == 32) {
            constants = SIGMA;
            offset = 16;
        } else if (key.length == 16) {
            constants = TAU;
            offset = 0;
        } else {
            throw new RuntimeException("key not 128 bit or 256 bit");
        }
        state[11] = readWord(key, offset);
        state[12] = readWord(key, offset + 4);
        state[13] = readWord(key, offset + 8);
        state[14] = readWord(key, offset + 12);

        state[0] = constants[0];
        state[5] = constants[1];
        state[10] = constants[2];
        state[15] = constants[3];

        state[6] = readWord(nonce, 0);
        state[7] = readWord(nonce, 4);
        // The block counter starts at 0, with its low word in 8 and its high word in 9.
        state[8] = 0;
        state[9] = 0;

        // Precomputes block 0 so processBytes can use keyStream before any seek.
        hashBlock();
    }

    private static int readWord(byte[] x, int offset) {
        // Reads little-endian; the top byte needs no mask because shifting it by 24 drops its
        // sign-extended bits.
        return ((x[offset + 3] << 24) | ((x[offset + 2] & 0xff) << 16)
                | ((x[offset + 1] & 0xff) << 8) | (x[offset] & 0xff));
    }

    /**
     * <p>Seeks to the given byte position in the key stream.</p>
     *
     * @param position byte offset in the key stream
     */
    @Override
    public void seek(long position) {
        // Example: position 130 gives block 2 (130 >> 6) and byte 2 (130 & 0x3F) within that
        // block.
        seekBlock(position >> 6);
        keyStreamPos = (int) (position & 0x3F);
    }

    private void seekBlock(long counter) {
        // Rehashes only when the block changes, so a seek within the current block keeps keyStream
        // as it is.
        if (this.counter != counter) {
            this.counter = counter;
            state[8] = (int) (counter & 0xFFFFFFFF);
            state[9] = (int) (counter >>> 32);
            hashBlock();
        }
    }

    private void nextBlock() {
        counter++;
        final long c = this.counter;
        state[8] = (int) (c & 0xFFFFFFFF);
        state[9] = (int) (c >>> 32);
        hashBlock();
    }

    @Override
    public void processBytes(byte[] input, int inOffset, byte[] output,
                              int outOffset, int length) {
        int pos = this.keyStreamPos;
        final byte[] keyStream = this.keyStream;
        int limit = 0;
        while (limit < length) {
            // The same XOR both encrypts and decrypts; each input byte is read before its output
            // byte is written, so input and output may be one array at the same offset.
            output[outOffset++] = (byte) (input[inOffset++] ^ keyStream[pos]);
            pos++;
            limit++;
            // Refilling as soon as pos reaches 64 keeps keyStreamPos below 64 and keeps keyStream
            // matching counter between calls.
            if (pos == 64) {
                // key stream block used up, generate the next one
                nextBlock();
                pos = 0;
            }
        }
        // Saves the position so the next call carries on in the middle of a block; a length of 0
        // leaves it unchanged.
        this.keyStreamPos = pos;
    }
}
