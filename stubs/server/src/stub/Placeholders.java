package stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * The plain files that stand in for the data's media: a solid PNG for an image (its colour from the
 * name), a silent WAV for a sound (N seconds when the name ends in _Ns, else 1), the name's text
 * for anything else.
 */
final class Placeholders {
    private static final Pattern SECONDS = Pattern.compile("_(\\d+)s\\.[a-z0-9]+$");

    static byte[] make(String name) throws IOException {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            float hue = (name.hashCode() & 0xffff) / 65536f;
            return png(Color.HSBtoRGB(hue, 0.45f, 0.85f), 160, 120);
        }
        if (lower.endsWith(".mp3") || lower.endsWith(".wav") || lower.endsWith(".amr")) {
            Matcher m = SECONDS.matcher(lower);
            return wav(m.find() ? Integer.parseInt(m.group(1)) : 1);
        }
        return ("placeholder " + name + "\n").getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(int rgb, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** 8 kHz, 16 bit, mono silence. */
    static byte[] wav(int seconds) {
        int rate = 8000, data = rate * 2 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + data).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(data);
        return b.array();
    }
}
