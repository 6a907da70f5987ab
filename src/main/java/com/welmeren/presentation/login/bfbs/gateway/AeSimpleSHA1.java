/*
 * Hashes a string with SHA-1 and renders the 20-byte digest as 40 lowercase hex characters; the
 * gateway login bridge uses it to check a page response against a salted hash.
 */
package com.welmeren.presentation.login.bfbs.gateway;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AeSimpleSHA1 {

    public static String hashSha1(String value) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");

        // ISO-8859-1 maps each char to exactly one byte; chars above U+00FF cannot be mapped and
        // are encoded as '?' before hashing.
        byte[] bytes = value.getBytes("iso-8859-1");
        md.update(bytes, 0, bytes.length);

        byte[] sha1hash = md.digest();

        return toHex(sha1hash);
    }


    private static String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder();
        for (byte b : buf) {
            // Shifting a negative byte sign-extends it, so the mask keeps only the top nibble:
            // byte 0xA3 gives 10, written as 'a', then the low nibble 3, producing "a3".
            int two_halfs = (b >>> 4) & 0x0f;
            int j = 0;

            // Writes the high nibble first, then the low nibble, as lowercase hex
            do {
                if ((0 <= two_halfs) && (two_halfs <= 9)) {
                    result.append((char) ('0' + two_halfs));
                } else {
                    result.append((char) ('a' + (two_halfs - 10)));
                }

                two_halfs = b & 0x0f;

            } while (j++ < 1);
        }

        return result.toString();
    }
}
