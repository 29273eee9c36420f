package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class RecordCodec {
    public boolean encrypted;
    public String key;

    public RecordCodec(boolean enableCrypto) {
        this.encrypted = enableCrypto;
        this.key = RandomUtil.nextString(24);
    }

    public static int parseLength(String text) {
        return Integer.parseInt(text);
    }

    public static String formatLength(int length) {
        return String.format(Locale.getDefault(), "%05d", Integer.valueOf(length));
    }

    public static byte[] decryptBody(String key, byte[] data, String iv) {
        return AesUtil.decrypt(key, data, iv);
    }

    public static byte[] deriveKey(String key, String salt) {
        return KeyUtil.deriveKey(key, salt);
    }

    /**
     * Concatenates the segments, each one prefixed with its length written as five decimal digits.
     */
    public static byte[] packSegments(byte[]... segments) {
        if (segments == null || segments.length == 0) {
            return null;
        }
        byte[] result = null;
        ByteArrayOutputStream buffer = null;
        DataOutputStream output = null;
        try {
            buffer = new ByteArrayOutputStream();
            output = new DataOutputStream(buffer);
            for (byte[] segment : segments) {
                output.write(formatLength(segment.length).getBytes());
                output.write(segment);
            }
            output.flush();
            result = buffer.toByteArray();
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (Exception e) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    public static byte[] encryptBody(String key, byte[] data, String iv) {
        return AesUtil.encrypt(key, data, iv);
    }

    public Letter decode(EncodedPayload payload, String iv) {
        ByteArrayInputStream input = null;
        String sender = null;
        String body = null;
        try {
            input = new ByteArrayInputStream(payload.getData());
            byte[] env = new byte[5];
            input.read(env);
            int n1 = parseLength(new String(env));
            env = new byte[n1];
            input.read(env);
            sender = new String(env);
            env = new byte[5];
            input.read(env);
            n1 = parseLength(new String(env));
            if (n1 > 0) {
                env = new byte[n1];
                input.read(env);
                if (this.encrypted) {
                    env = decryptBody(this.key, env, iv);
                }
                if (payload.isSuccess()) {
                    env = GzipUtils.decompress(env);
                }
                body = new String(env);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    
                }
            }
        }
        if ((sender != null) || (body != null)) {
            return new Letter(sender, body);
        } else {
            return null;
        }
    }

    public EncodedPayload encode(Letter letter, boolean compressed, String iv) {
        if (letter == null) {
            return null;
        }
        byte[] env = letter.getEnvelope().getBytes();
        byte[] body = letter.getBody().getBytes();
        if (compressed) {
            try {
                body = GzipUtils.compress(body);
            } catch (Exception e) {
                compressed = false;
            }
        }
        if (this.encrypted) {
            byte[] dk = deriveKey(this.key, Constants.SALT);
            body = encryptBody(this.key, body, iv);
            body = packSegments(env, dk, body);
        } else {
            body = packSegments(env, body);
        }
        return new EncodedPayload(compressed, body);
    }
}
