package com.valranix.inhabitant.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密 (RSA/ECB/PKCS1Padding). The server keeps the private key of this 2048-bit pair.
 */
public class UseRSAUtil {

    /**
     * 公钥 (X.509 SubjectPublicKeyInfo, Base64)
     */
    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAovIeJQZTBxFyV0+aNK+1jRHS8thTiAq7iUkjPOb6IbUpkmKcC6w1BwnqnxC5r5qRula767GKn0uu6fpAK/LEANEG4t+zQbPku7/gEWuPZImyXiOkiC3ZDQpg7gMa0XDh91MqoBJAy4TdcdvFb+Q5kE8EsHZ+0QhQnzpD2xBCIh7fSD620EStEI0OQ/DKFfBpKouXPaQujxXfyZmWyT7hcqRIAk64g4WMHLedrnpgZ++NEfAFFmwcxtRgu0xPDRDG81B+p7GXVfh223rfvd9LzmAeGti0Ml3GE4VBHuNyHHEvnmXd5RCTLhYMi345vk//5KRmn9jkC0/f/fbk3dgPLwIDAQAB";

    /**
     * Encrypts the UTF-8 bytes of the text with the public key and returns Base64 (no line
     * breaks). Text longer than one RSA block (key bytes - 11) is encrypted block by block and the
     * blocks are joined.
     */
    public static String encryptByPublicKey(String data) throws Exception {
        byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.DEFAULT);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        byte[] input = data.getBytes("UTF-8");
        int blockSize = ((RSAPublicKey) publicKey).getModulus().bitLength() / 8 - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Empty text still gives one block.
        for (int offset = 0; offset == 0 || offset < input.length; offset += blockSize) {
            int length = Math.min(blockSize, input.length - offset);
            out.write(cipher.doFinal(input, offset, length));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
