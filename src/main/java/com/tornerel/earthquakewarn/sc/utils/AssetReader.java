/*
 * Reads a whole asset file into a UTF-8 string through an 8 KB buffer, and returns an empty string
 * when opening or reading throws IOException.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 里的文本文件（UTF-8）；读不到时返回空字符串
 */
public class AssetReader {

    public String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, so the loop stops on any value that is not
            // above zero.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // Decoding only after all the bytes are gathered keeps a multi-byte character intact
            // even when it is split across two buffer reads.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
