/*
 * Turns strings into Base64 AES ciphertext and back. Keys are built either from a caller string or
 * from the current activation id. Two schemes coexist: encrypt and decryptOld use ALGO's provider
 * default transformation, while encryptNew and both decrypt overloads use CBC with PKCS5 padding
 * and the shared iv. Text must therefore be decrypted by the partner of the method that produced
 * it. Every key passes through getKey(String), which fixes it at 16 bytes. Failures are logged;
 * encryptNew rethrows them, and the other methods return an empty string.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.util.Base64;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class DataEncryptor {

	private static final String ALGO = "AES"; // Default uses ECB mode
	/**
	 * Shared by every CBC call; encryptNew and decrypt only match each other because both pass
	 * this same array.
	 */
	private static final byte[] iv = { (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00,
			(byte) 0x00, (byte) 0x00, (byte) 0x00 };

	public static String encrypt(String data) {
		// Stays empty when any step throws, so callers get an empty string rather than null on
		// failure.
		String value = "";
		try {
			Key key = getKey();
			Cipher cipher = Cipher.getInstance(ALGO);
			cipher.init(Cipher.ENCRYPT_MODE, key);
			// getBytes() uses the platform default charset, unlike encryptNew's explicit UTF-8;
			// decryptOld also decodes with the default charset, so this pair agree on one device.
			byte[] encVal = cipher.doFinal(data.getBytes());
			value = Base64.encodeToString(encVal, Base64.DEFAULT);
		} catch (Exception ex) {
			DebugLog.error(ex);
		}
		return value;
	}

	public static String encryptNew(String data) {

		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, getKey(), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
			return Base64.encodeToString(encrypted, Base64.DEFAULT);
		} catch (Exception e) {
			DebugLog.error(e);
			// Unlike encrypt, a failure reaches the caller as an unchecked exception carrying the
			// cause's message.
			throw new RuntimeException("Encrypt using AES failed. " + e.getMessage());
		}
	}

	public static String encryptNew(String data, String key) {

		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, getKey(key), new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));
			return Base64.encodeToString(encrypted, Base64.DEFAULT);
		} catch (Exception e) {
			DebugLog.error(e);
			throw new RuntimeException("Encrypt using AES failed. " + e.getMessage());
		}
	}

	public static String decrypt(String data, String key) {

		String value = "";

		try {

			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// Needs the same key string given to encryptNew(String, String); because getKey
			// truncates and pads, keys that agree after that step decrypt each other's data.
			cipher.init(Cipher.DECRYPT_MODE, getKey(key), new IvParameterSpec(iv));
			byte[] original = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));

			// An exception from Base64 decoding or doFinal skips this line and leaves value empty.
			value = new String(original, "UTF-8");

		} catch (Exception ex) {
			DebugLog.error(ex);
		}

		return value;
	}

	public static String decrypt(String data) {

		String value = "";

		try {

			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(iv));
			byte[] original = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));

			value = new String(original, "UTF-8");

		} catch (Exception ex) {
			DebugLog.error(ex);
		}

		return value;
	}

	/**
	 * Builds a 16-byte AES-128 key. Only the first 16 chars are kept, each cast to its low 8 bits,
	 * and the rest is padded with the byte '6'. For "abc" the bytes are 'a','b','c' then thirteen
	 * '6', the same key as "abc666". A null key throws, and the callers' catch blocks handle that.
	 */
	private static Key getKey(String key) {
		if (key.length() > 16)
			key = key.substring(0, 16);
		byte[] data = new byte[16];
		for (int i = 0; i < key.length(); i++) {
			data[i] = (byte) key.charAt(i);
		}
		for (int i = key.length(); i < data.length; i++) {
			data[i] = (byte) '6';
		}
		Key k = new SecretKeySpec(data, ALGO);
		return k;
	}

	private static Key getKey() {
		final Key ret;
		// The activation id is used as decimal text, e.g. 4711 gives "4711" followed by twelve '6'
		// bytes.
		ret = getKey(String.valueOf(Activation.currentActivationId));
		return ret;
	}

	/**
	 * Decrypts data encrypted by {@link #encrypt(String)}.
	 */
	public static String decryptOld(String data) {
		String value = "";
		try {
			Key key = getKey();
			Cipher cipher = Cipher.getInstance(ALGO);
			cipher.init(Cipher.DECRYPT_MODE, key);

			// Uses ALGO without mode or padding so it matches encrypt; the CBC methods cannot read
			// this format.
			byte[] decodedValue = Base64.decode(data, Base64.DEFAULT);
			byte[] decValue = cipher.doFinal(decodedValue);
			value = new String(decValue);
		} catch (Exception ex) {
			DebugLog.error(ex);
		}
		return value;
	}
}
