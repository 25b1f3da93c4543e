package com.dorrazo.salsa20;

/**
 * A Salsa20 stream cipher that XORs data with its key stream.
 */
public interface Salsa20Cipher {
  /**
   * <p>Seeks to the given byte position in the key stream.</p>
   *
   * @param position byte offset in the key stream
   */
  void seek(long position);

  void processBytes(byte[] input, int inputOffset, byte[] output,
                     int outputOffset, int length);


    public byte[] createBuffer(int i);

  /**
     * Creates native or pure Java cipher instances.
     *
     */
    static class Salsa20Factory {
    private static int libraryState = 0;

    public Salsa20Cipher newJavaCipher(byte[] key, byte[] nonce, int rounds){
      return new Salsa20Impl(key, nonce, rounds);
    }
    public Salsa20Cipher newNativeCipher(byte[] key, byte[] nonce, int rounds){
      return new Salsa20Impl(key, nonce, rounds);
    }
    public Salsa20Cipher createNative(){
      return new Salsa20Impl(new byte[32], new byte[8], 20);
    }

    public Salsa20Cipher newCipher(byte[] key, byte[] nonce, int rounds){
      // Every later call reuses the recorded outcome without trying the load again.
      if(libraryState == 0){
        try {
          System.loadLibrary("salsa20");

          libraryState = 1;
        } catch (UnsatisfiedLinkError e) {
          libraryState = 2;
        }
      }

      // libraryState is 0 until the first call, then 1 once the library has loaded or 2 once
      // loading has failed, so the load is attempted only once. The final null branch is reached
      // only if the state is still 0.
      return libraryState == 1 ? newNativeCipher(key, nonce, rounds) : libraryState == 2 ? newJavaCipher(key, nonce, rounds) : null;
    }

    }
}
