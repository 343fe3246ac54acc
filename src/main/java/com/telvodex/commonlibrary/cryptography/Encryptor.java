/*
 * Wraps the AWS Encryption SDK in a process-wide singleton that encrypts and decrypts strings with
 * a child master key and streams files with a content master key. getInstance creates the shared
 * AwsCrypto and Gson objects once, and it rebuilds the child key from the user passed on each
 * non-null call. initiateKeys must run before any file method, because it derives the content key
 * by decrypting the user's encrypted master key through decryptString. Decryption succeeds only
 * when the ciphertext's encryption context agrees with the contexts held by
 * JavascriptCallbackHandler. All keys and helpers are static, so every caller shares them.
 */
package com.telvodex.commonlibrary.cryptography;

import android.util.Base64;

import com.amazonaws.encryptionsdk.AwsCrypto;
import com.amazonaws.encryptionsdk.CryptoInputStream;
import com.amazonaws.encryptionsdk.jce.JceMasterKey;
import com.google.android.gms.common.util.IOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telvodex.commonlibrary.database.entity.UserInfo;
import com.telvodex.commonlibrary.model.EncryptionContext;
import com.telvodex.commonlibrary.utils.Constants;
import com.telvodex.commonlibrary.utils.logger.LoggerObject;
import com.telvodex.commonlibrary.utils.logger.LoggerUtility;
import com.telvodex.commonlibrary.webappinterfaces.JavascriptCallbackHandler;
import com.telvodex.filedownloader.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryptor Utility class to encrypt and decrypt string and file
 */
public class Encryptor {
    /**
     * Key for all file streams; it stays null until initiateKeys runs.
     */
    private static JceMasterKey contentMasterKey;
    private static AwsCrypto crypto;
    private static Gson gson;

    /**
     * Supplies the key fields for both derivations and is replaced on every getInstance call, even
     * by null.
     */
    private static UserInfo loggedInUserInfo;

    /**
     * Context stamped on files by encryptAndDecrypt and set by initiateKeys; decryptFile does not
     * consult it.
     */
    private static Map<String, String> contentMasterKeyEncryptionContext;
    /**
     * Base64 form of fixed text, used as the provider id of both master keys and as the single key
     * of the file context map.
     */
    private static String provider = Base64.encodeToString("LM-SN-AWS-SDK-AES-NS".getBytes(), Base64.NO_WRAP);
    private static String keyId = Base64.encodeToString("LM-SN-AWS-SDK-AES-KEY".getBytes(), Base64.NO_WRAP);
    /**
     * Key for every string operation, encrypting and decrypting.
     */
    private static JceMasterKey childMasterKey;
    private static Encryptor encryptor;

    private Encryptor() {
    }

    /**
     * The first call needs a non-null userInfo, because key derivation reads its fields. A later
     * call with null keeps the old child key but clears loggedInUserInfo, so initiateKeys must
     * follow a call that passed a user.
     */
    public static Encryptor getInstance(UserInfo userInfo) {
        if (encryptor == null) {
            encryptor = new Encryptor();
            crypto = new AwsCrypto();
            gson = new Gson();
            loggedInUserInfo = userInfo;
            childMasterKey = JceMasterKey.getInstance(retrieveChildMasterEncryptionKey(), provider, keyId, "AES/GCM/NoPadding");
        }
        loggedInUserInfo = userInfo;
        // The child key follows the user of each call
        if (userInfo != null)
            childMasterKey = JceMasterKey.getInstance(retrieveChildMasterEncryptionKey(), provider, keyId, "AES/GCM/NoPadding");
        return encryptor;
    }

    /**
     * Uses the user's encrypted master key when it is non-empty and Constants.macxclientid
     * otherwise, then decrypts it with the child key. The first 32 characters become the AES key
     * bytes, so 32 ASCII characters give a 256-bit key. If decryption fails or the context
     * mismatches, decryptString returns the token unchanged and the key comes from that text. A
     * result shorter than 32 characters throws StringIndexOutOfBoundsException.
     */
    private static SecretKey retrieveContentMasterEncryptionKey() {
        String token = Constants.macxclientid;
        if (loggedInUserInfo.getEncryptedMasterkey() != null && !loggedInUserInfo.getEncryptedMasterkey().isEmpty())
            token = loggedInUserInfo.getEncryptedMasterkey();
        byte[] key = decryptString(token).substring(0, 32).getBytes();
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Unlike the content key, nothing is decrypted here. The key is the first 32 characters of the
     * user's child master key, or Constants.macxclientid taken whole, so the key length equals
     * that token's byte length.
     */
    private static SecretKey retrieveChildMasterEncryptionKey() {
        String token = Constants.macxclientid;
        if (loggedInUserInfo.getChildMasterKey() != null && !loggedInUserInfo.getChildMasterKey().isEmpty())
            token = loggedInUserInfo.getChildMasterKey().substring(0, 32);
        byte[] key = token.getBytes();
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Encrypt given string and return encrypted string
     *
     * @param plainText - String to encrypt
     * @return encrypted string
     */
    public String encryptString(String plainText) {
        // No encryption context is passed here, so decryptString's check later sees only the
        // entries the SDK adds itself. Any failure returns an empty string.
        try {
            return crypto.encryptString(childMasterKey, plainText).getResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * Decrypt given encrypted string
     *
     * @param encrypt - encrypted string
     * @return plain string of encrypted string
     */
    public static String decryptString(String encrypt) {
        // Decrypts once only to read the context and compares each entry with
        // JavascriptCallbackHandler.masterKeyEncryptionContext. Keys that exist only in the app
        // map are never checked, and an empty context passes. On a mismatch or any exception it
        // returns the input unchanged, not plain text.
        try {
            Map<String, String> stringMap = crypto.decryptString(childMasterKey, encrypt).getEncryptionContext();
            String mismatch = "";
            boolean contextFound = true;
            for (String key : stringMap.keySet()) {
                if (key.equalsIgnoreCase(Constants.AWS_CRYPTO_KEY)) continue;
                // Content unit ids match as sets split on "_". The ciphertext must hold every unit
                // the app holds: "a_b_c" passes for app "a_c" but fails for app "a_d".
                if (key.equalsIgnoreCase(Constants.CONTENT_UNIT_IDS)) {
                    List<String> passedContentUnits = Arrays.asList(stringMap.get(Constants.CONTENT_UNIT_IDS).split("_"));
                    List<String> contentUnitsPropertiesContext = Arrays.asList(JavascriptCallbackHandler.masterKeyEncryptionContext.get(Constants.CONTENT_UNIT_IDS).split("_"));
                    if (!passedContentUnits.containsAll(contentUnitsPropertiesContext)) {
                        contextFound = false;
                        mismatch = key + " ( from encrypted string "+stringMap.toString()+" -----> from APP "+JavascriptCallbackHandler.masterKeyEncryptionContext.toString()+")";
                        break;
                    }
                    continue;
                }
                // Values are compared ignoring case. A null ciphertext value throws here, and the
                // catch then returns the input.
                if (Objects.requireNonNull(stringMap.get(key)).equalsIgnoreCase(JavascriptCallbackHandler.masterKeyEncryptionContext.get(key)))
                    continue;
                contextFound = false;
                mismatch = key + " ( from encrypted string "+stringMap.get(key) +" -----> from APP "+JavascriptCallbackHandler.masterKeyEncryptionContext.get(key)+")";
                break;
            }

            if (contextFound) {
                // The context check passed, so the text is decrypted a second time to get the
                // result.
                return crypto.decryptString(childMasterKey, encrypt).getResult();
            } else {
                LoggerUtility.log(LoggerObject.LogLevel.error, "Encryption context mismatched with property(Value) :- " + mismatch, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encrypt;
    }

    /**
     * Replaces the content key on each call and returns this for chaining.
     */
    public Encryptor initiateKeys() {
        SecretKey contentMasterEncryption = retrieveContentMasterEncryptionKey();

        //Setting the encryption content for the content master key
        contentMasterKeyEncryptionContext =
                Collections.singletonMap(provider, "FileStreaming");

        //Intializing the Encryption Keys to be used for the entire operations
        contentMasterKey = JceMasterKey.getInstance(contentMasterEncryption, provider, keyId, "AES/GCM/NoPadding");

        return this;
    }

    /**
     * Decrypts with no context check and returns an empty string on failure.
     */
    public String decryptString1(String encrypt) {
        try {
            return crypto.decryptString(childMasterKey, encrypt).getResult();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * encrypt and decrypt file
     *
     * @param inputFile File abstrct of file to encrypt and decrypt
     */
    public void encryptAndDecrypt(File inputFile) {
        // Round trip that writes "<path>.encrypted" and then "<path>.decrypted" beside the input.
        // It uses a fresh AwsCrypto but the shared content key, so initiateKeys must have run
        // first.
        try {
            AwsCrypto awsCrypto = new AwsCrypto();
            FileInputStream inputStream = new FileInputStream(inputFile);
            CryptoInputStream encryptedInputStream = awsCrypto.createEncryptingStream(
                    contentMasterKey, inputStream, contentMasterKeyEncryptionContext);
            FileOutputStream outputStream = new FileOutputStream(inputFile + ".encrypted");
            IOUtils.copyStream(encryptedInputStream, outputStream);
            encryptedInputStream.close();
            outputStream.close();
            LoggerUtility.log(LoggerObject.LogLevel.error, "File is encrypted", true);
            // Decrypt the data
            inputStream = new FileInputStream(inputFile + ".encrypted");
            CryptoInputStream decryptingStream =
                    awsCrypto.createDecryptingStream(contentMasterKey, inputStream);
            outputStream = new FileOutputStream(inputFile + ".decrypted");
            IOUtils.copyStream(decryptingStream, outputStream);
            decryptingStream.close();
            outputStream.close();
            LoggerUtility.log(LoggerObject.LogLevel.error, "File is decrypted", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Read input stream and get decrypted stram
     *
     * @param inputFile the encrypted file
     * @param forServer whether to decrypt a temporary copy and also write the plain file beside the encrypted one
     * @return decrypted file InputStream; with forServer, a stream of the plain file written
     */
    public InputStream decryptFile(File inputFile, boolean forServer) {
        // Without forServer, it returns the live decrypting stream over inputFile, and the caller
        // reads and closes it. With forServer, it decrypts a temp copy into a plain file and
        // returns a stream over that file. It returns null on a context mismatch or any exception.
        FileInputStream inputStream;
        CryptoInputStream decryptingStream = null;
        File tempFile = null;
        try {
            if (forServer) {
                // Reading from a copy matters when the plain path resolves to inputFile itself,
                // which happens when the path has no ".encrypted". The finally block deletes the
                // copy after the plain file is fully written.
                tempFile = File.createTempFile("tempFile", ".temp");
                FileUtils.copyFile(inputFile, tempFile);
            }

            inputStream = new FileInputStream(forServer ? tempFile : inputFile);


            decryptingStream =
                    crypto.createDecryptingStream(contentMasterKey, inputStream);
            // Reading the crypto result parses the header, so the context is known before any
            // content is read.
            Map<String, String> contextMap = decryptingStream.getCryptoResult().getEncryptionContext();
            JsonElement element = gson.toJsonTree(contextMap);
            // Goes through a JSON tree to map the SDK's string map onto EncryptionContext fields,
            // so it can be compared with equals.
            EncryptionContext encryptionContext = gson.fromJson(element, EncryptionContext.class);


            boolean isContextMatch = false;
            for (EncryptionContext encryptionContextProp : JavascriptCallbackHandler.encryptionContextList) {
                if (encryptionContextProp.equals(encryptionContext)) {
                    isContextMatch = true;
                    break;
                }
            }
            if (isContextMatch) {

                if (forServer) {
                    // Removes every ".encrypted" in the full path: "/a/b.pdf.encrypted" becomes
                    // "/a/b.pdf".
                    File plainFile = new File(inputFile.getAbsolutePath().replace(".encrypted", ""));
                    FileOutputStream outputStream = new FileOutputStream(plainFile);
                    // The true flag closes both streams after copying.
                    IOUtils.copyStream(decryptingStream, outputStream, true);
                    return new FileInputStream(plainFile);
                }
            } else {
                decryptingStream.close();
                LoggerUtility.log(LoggerObject.LogLevel.info, "Bad encryption context for file " + inputFile.getAbsolutePath(), true);
                return null;
            }
            // This path is reached only on a match without forServer, so the stream is still
            // positioned at the start of the content.
            return decryptingStream;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (tempFile != null)
                tempFile.delete();
        }

        return null;
    }
}
