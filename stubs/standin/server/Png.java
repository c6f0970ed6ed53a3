// Stand-in for the app's backend server (solid-colour PNG images for seeded logos, icons and banners).
package standin.server;

import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.IntFunction;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/** Encodes PNG images: one-colour RGB ones, so seeded image URLs serve real images, and QR codes. */
final class Png {
    private Png() {
    }

    static byte[] solid(int width, int height, int rgb) {
        final byte[] row = new byte[width * 3];
        for (int x = 0; x < width; x++) {
            row[x * 3] = (byte) (rgb >> 16);
            row[1 + x * 3] = (byte) (rgb >> 8);
            row[2 + x * 3] = (byte) rgb;
        }
        return encode(width, height, 2, y -> row);
    }

    /** A greyscale image of the matrix, set bits black. */
    static byte[] of(final BitMatrix m) {
        final int width = m.getWidth();
        return encode(width, m.getHeight(), 0, y -> {
            byte[] row = new byte[width];
            for (int x = 0; x < width; x++) {
                row[x] = m.get(x, y) ? 0 : (byte) 0xFF;
            }
            return row;
        });
    }

    /** colourType 2 = RGB, 0 = greyscale; 8 bits a sample, rows unfiltered. */
    private static byte[] encode(int width, int height, int colourType, IntFunction<byte[]> rowAt) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            DeflaterOutputStream z = new DeflaterOutputStream(raw);
            for (int y = 0; y < height; y++) {
                z.write(0);
                z.write(rowAt.apply(y));
            }
            z.close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.write(new byte[]{8, (byte) colourType, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
