/*
 * Stand-in media written for this project, not the operator's media: the API stand-in's
 * audio and art are made here in code, nothing is fetched. Audio is a WAV (16-bit PCM, mono,
 * 8 kHz: a soft sine tone with short fades) that ExoPlayer's WavExtractor reads; art is a plain
 * one-colour PNG.
 */
package com.dorrazo.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {

    static final int SAMPLE_RATE = 8000;

    private Media() {
    }

    /** A WAV file of the given length in seconds playing a sine tone of the given frequency. */
    static byte[] toneWav(int seconds, double frequency) {
        int samples = Math.max(1, seconds) * SAMPLE_RATE;
        int dataSize = samples * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize);
        wav.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1)                 // PCM
                .putShort((short) 1)                 // mono
                .putInt(SAMPLE_RATE)
                .putInt(SAMPLE_RATE * 2)             // byte rate
                .putShort((short) 2)                 // block align
                .putShort((short) 16);               // bits per sample
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        int fade = SAMPLE_RATE / 20;
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            double value = Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 0.2 * envelope;
            wav.putShort((short) Math.round(value * Short.MAX_VALUE));
        }
        return wav.array();
    }

    /** A frequency between 220 and 880 Hz picked from the id, so each item has its own tone. */
    static double frequencyFor(String id) {
        return 220 + Math.floorMod(id.hashCode(), 661);
    }

    /** A size x size PNG in one colour picked from the id. */
    static byte[] placeholderPng(String id, int size) {
        int rgb = 0x404040 | (id.hashCode() & 0x7f7f7f);
        byte r = (byte) (rgb >> 16), g = (byte) (rgb >> 8), b = (byte) rgb;
        byte[] raw = new byte[size * (1 + size * 3)];
        int p = 0;
        for (int y = 0; y < size; y++) {
            raw[p++] = 0; // filter: none
            for (int x = 0; x < size; x++) {
                raw[p++] = r;
                raw[p++] = g;
                raw[p++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size)
                    .put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(png, "IHDR", header.array());
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
