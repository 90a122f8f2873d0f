/*
 * Keeps per-device key bytes on disk, encrypted with an RSA key pair held in the Android keystore
 * under one alias. saveDeviceKey encrypts with the public key into an app-private file named from
 * model and device id, loadDeviceKey reads and decrypts that file with the private key, and
 * deleteDeviceKey removes it. The key pair is generated lazily the first time either half is
 * requested. Every failure is logged and swallowed: saving then writes nothing useful and loading
 * returns an empty array.
 */
package com.selvivio.sramkit;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.security.auth.x500.X500Principal;

public class AndroidKsManager extends KsManager {
    private final static String SRAMKIT_ALIAS = "sramkit";
    private final static String SRAMKIT_KEYSTORE = "AndroidKeyStore";
    /**
     * Must agree with the block mode and padding authorized in generateAlias, or the keystore
     * refuses the private key for decryption.
     */
    private final static String SRAMKIT_CIPHER = "RSA/ECB/PKCS1Padding";

    Activity activity;
    Logger logger;
    /**
     * Null when the keystore could not be opened; every key lookup then returns null, so save and
     * load only log a failure.
     */
    private KeyStore keyStore = null;

    public AndroidKsManager(Activity _activity, Logger _logger) {
        this.activity = _activity;
        this.logger = _logger;
        try {
            this.keyStore = KeyStore.getInstance(SRAMKIT_KEYSTORE);
            // The Android keystore must be loaded before use, and it takes no stream or password,
            // hence load(null).
            this.keyStore.load(null);
        } catch (Exception ex) {
            keyStore = null;
        }
    }

    @Override
    public void deleteDeviceKey(int modelId, long deviceId) {
        try {
            // Same name scheme as save and load, e.g. model 3 and device 42 give "3_42_key".
            String filename = "" + modelId + "_" + deviceId + "_key";
            activity.deleteFile(filename);
        } catch (Exception ex) {
            log("failed to delete device key");
        }
    }

    @Override
    public void saveDeviceKey(int modelId, long deviceId, byte[] key) {
        try {
            PublicKey publicKey = getPubKey();
            if (publicKey == null) {
                log("unable to obtain public key");
                return;
            }
            Cipher cipher = Cipher.getInstance(SRAMKIT_CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);

            String dataFile = "" + modelId + "_" + deviceId + "_key";
            // MODE_PRIVATE replaces any earlier file for this device. The RSA block is produced on
            // close; with the 2048-bit key of the pre-M branch and PKCS#1 padding, one block holds
            // at most 256 - 11 = 245 bytes of key.
            CipherOutputStream outputStream = new CipherOutputStream(activity.openFileOutput(dataFile, Context.MODE_PRIVATE), cipher);
            outputStream.write(key);
            outputStream.close();
        } catch (Exception ex) {
            log("failed to save device key");
        }
    }

    @Override
    public byte[] loadDeviceKey(int modelId, long deviceId) {
        try {
            PrivateKey privateKey = getPrivKey();
            if (privateKey == null) {
                log("unable to obtain private key");
                return new byte[0];
            }
            Cipher cipher = Cipher.getInstance(SRAMKIT_CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);

            String dataFile = "" + modelId + "_" + deviceId + "_key";
            CipherInputStream inputStream = new CipherInputStream(activity.openFileInput(dataFile), cipher);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            // Decrypted bytes come out in chunks of up to 1024 and are all gathered before
            // returning; a missing file throws and yields an empty array.
            while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                bytes.write(buffer, 0, len);
            }

            return bytes.toByteArray();
        } catch (Exception e) {
            log("Failed to load device key");
            return new byte[0];
        }
    }

    private PrivateKey getPrivKey() {
        if (keyStore == null) {
            return null;
        }
        PrivateKey key = null;
        try {
            // Generates the pair on first use; if generation fails, the lookup below returns null
            // and the caller logs it.
            if (!keyStore.containsAlias(SRAMKIT_ALIAS)) {
                generateAlias();
            }
            // Keystore keys take no password, hence null.
            key = (PrivateKey) keyStore.getKey(SRAMKIT_ALIAS, null);
        } catch (Exception ex) {

        }
        return key;
    }
    private PublicKey getPubKey() {
        if (keyStore == null) {
            return null;
        }
        PublicKey key = null;
        try {
            if (!keyStore.containsAlias(SRAMKIT_ALIAS)) {
                generateAlias();
            }
            // The public key is read from the certificate stored with the pair; a missing
            // certificate throws, is caught, and yields null.
            Certificate cert = keyStore.getCertificate(SRAMKIT_ALIAS);
            key = cert.getPublicKey();
        } catch (Exception ex) {

        }
        return key;
    }

    private void generateAlias() {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Certificate validity runs from now until one year later.
        end.add(Calendar.YEAR, 1);
        try {
            AlgorithmParameterSpec spec;
            // From API 23 the spec also lists the allowed purposes, ECB mode and PKCS#1 padding;
            // older releases use the legacy spec, which sets the 2048-bit size explicitly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                spec = new KeyGenParameterSpec.Builder(SRAMKIT_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal("CN=" + SRAMKIT_ALIAS))
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setCertificateSerialNumber(BigInteger.ONE)
                .setCertificateNotBefore(start.getTime())
                .setCertificateNotAfter(end.getTime())
                .build();
            } else {
                spec = new KeyPairGeneratorSpec.Builder(activity)
                .setAlias(SRAMKIT_ALIAS)
                .setKeyType("RSA")
                .setKeySize(2048)
                .setSubject(new X500Principal("CN=" + SRAMKIT_ALIAS))
                .setSerialNumber(BigInteger.ONE)
                .setStartDate(start.getTime())
                .setEndDate(end.getTime())
                .build();
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", SRAMKIT_KEYSTORE);
            generator.initialize(spec);
            // The keystore provider stores the generated pair under SRAMKIT_ALIAS, so the returned
            // pair itself is not kept.
            generator.generateKeyPair();
        } catch (Exception ex) {
            log("failed to generate alias");
        }
    }

    public void log(String s) {
        if (logger != null) {
            logger.info("KsManager:" + s);
        }
    }
}
