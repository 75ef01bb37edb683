/*
 * Reverses base64-wrapped gzip by decoding the text with BaseUtils, inflating it in memory and
 * returning the bytes as UTF-8 text.
 */
package com.fenrofen.sdk.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

public class StringCompressUtils {

    /** Base64 text of gzip data back to the original UTF-8 text. */
    public static String gunzip(String compressed) throws IOException {
        byte[] data = BaseUtils.decode(compressed);
        // A null from decode becomes an IOException, the same failure type as a bad gzip stream.
        if (data == null) {
            throw new IOException("not base64");
        }
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            // The loop ends when read returns -1 at the end of the data.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding only after every byte is collected keeps UTF-8 characters that are split
            // across two buffer reads intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
