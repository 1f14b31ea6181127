package com.prirezo.data.base

import aeadconfig.AeadConfigConstants
import aeadkeys.AeadKeyManager
import aeadkeys.AeadWrapper
import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import configs.ConfigRegistrar
import crypto.AeadPrimitive
import crypto.DeterministicAeadPrimitive
import crypto.Registry
import daeadkeys.DeterministicAeadConstants
import daeadkeys.DeterministicAeadKeyManager
import daeadkeys.DeterministicAeadWrapper
import hybrid.HybridConfigRegistrar
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import javax.crypto.KeyGenerator
import keysets.KeysetHandleLoader
import secureprefs.EncryptedPreferences
import secureprefs.KeyConstants
import secureprefs.MasterKeyHolder

/**
 * Encrypted preference file named name, with keysets protected by one AndroidKeyStore master key
 * that is created on first use.
 */
abstract class BaseEncryptedPref(appContext: Context, name: String) {

    private var spec: KeyGenParameterSpec

    private val masterKey: MasterKeyHolder

    private val sharedPref: SharedPreferences

    val sharedPreferences get() = sharedPref

    init {
        spec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()

        val context = appContext.applicationContext

        // The spec must use this alias, be a 256-bit AES-GCM encrypt and decrypt key with no
        // padding, and otherwise be rejected before the keystore is touched.
        if (!"_androidx_security_master_key_".equals(spec.keystoreAlias))
            throw IllegalArgumentException(
                "KeyGenParamSpec's key alias does not match provided alias (_androidx_security_master_key_"
                        + " vs " + spec.keystoreAlias
            )

        // Read only for its class initialization, like the constants read below.
        KeyConstants.value

        if (spec.keySize != 256)
            throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")

        if (!spec.blockModes.contentEquals(arrayOf(KeyProperties.BLOCK_MODE_GCM)))
            throw IllegalArgumentException("invalid block mode, want GCM got ${spec.blockModes.contentToString()}")

        if (spec.purposes != KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}")

        if (!spec.encryptionPaddings.contentEquals(arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE)))
            throw IllegalArgumentException("invalid padding mode, want NoPadding got ${spec.encryptionPaddings.contentToString()}")

        // Authentication on every operation is unsupported, so a validity of at least one second
        // is required when user authentication is on.
        if (spec.isUserAuthenticationRequired
            && spec.userAuthenticationValidityDurationSeconds < 1
        )
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")



        val keystoreAlias = spec.keystoreAlias

        with(
            KeyStore.getInstance("AndroidKeyStore")
        ) {
            // AndroidKeyStore must be loaded before aliases can be queried.
            load(null)
            // The key is generated only once, so later instances reuse it and can still read data
            // stored earlier.
            if (!containsAlias(keystoreAlias)) {
                try {
                    with(KeyGenerator.getInstance("AES", "AndroidKeyStore")) {
                        init(spec)
                        generateKey()
                    }
                } catch (e: ProviderException) {
                    // Rethrown as a checked GeneralSecurityException with the provider error kept
                    // as its cause.
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }

        masterKey = MasterKeyHolder(spec, spec.keystoreAlias)

        // SIV is deterministic, so the same preference name always encrypts to the same stored key
        // and can be looked up; values use GCM.
        val keyScheme = EncryptedPreferences.KeyScheme.AES256_SIV
        val valueScheme = EncryptedPreferences.ValueScheme.AES256_GCM

        // Reading the constants initializes their classes before the key managers are registered
        AeadConfigConstants.value
        // Key managers and wrappers must be registered before any keyset handle is loaded or asked
        // for a primitive.
        Registry.registerKeyManager(AeadKeyManager(), true)
        Registry.registerWrapper(AeadWrapper())
        ConfigRegistrar.register()
        HybridConfigRegistrar.register()
        DeterministicAeadConstants.value
        Registry.registerKeyManager(DeterministicAeadKeyManager(), true)
        Registry.registerWrapper(DeterministicAeadWrapper())


        val keyLoaderBuilder = KeysetHandleLoader.Builder()
        keyLoaderBuilder.keyTemplate = keyScheme.template
        // The key-name keyset is persisted through shared preferences identified by
        // PREFKEY_KEYSET_NAME and name.
        keyLoaderBuilder.withSharedPref(
            context,
            PREFKEY_KEYSET_NAME,
            name
        )
        val keyMasterKeyUri = ANDROID_KEYSTORE_PATH_PREFIX + spec.keystoreAlias
        if (!keyMasterKeyUri.startsWith(ANDROID_KEYSTORE_PATH_PREFIX))
            throw IllegalArgumentException("key URI must start with android-keystore://")
        keyLoaderBuilder.masterKeyUri = keyMasterKeyUri
        val keyLoader = KeysetHandleLoader(keyLoaderBuilder)
        val keyKeysetHandle = synchronized(keyLoader) {
            keyLoader.keysetManager.getKeysetHandle()
        }

        val valueLoaderBuilder = KeysetHandleLoader.Builder()
        valueLoaderBuilder.keyTemplate = valueScheme.template
        valueLoaderBuilder.withSharedPref(
            context,
            VALUE_KEYSET_NAME,
            name
        )
        val valueMasterKeyUri = ANDROID_KEYSTORE_PATH_PREFIX + spec.keystoreAlias
        if (!valueMasterKeyUri.startsWith(ANDROID_KEYSTORE_PATH_PREFIX))
            throw IllegalArgumentException("key URI must start with android-keystore://")
        valueLoaderBuilder.masterKeyUri = valueMasterKeyUri
        val valueLoader = KeysetHandleLoader(valueLoaderBuilder)
        val valueKeysetHandle = synchronized(valueLoader) {
            valueLoader.keysetManager.getKeysetHandle()
        }

        val keysetAead = keyKeysetHandle.getPrimitive(AeadPrimitive::class.java)

        val keysetMac = valueKeysetHandle.getPrimitive(DeterministicAeadPrimitive::class.java)

        // Reads and writes made through sharedPreferences go through this wrapper over the private
        // file named name.
        sharedPref = EncryptedPreferences(
            name,
            context.getSharedPreferences(name, Context.MODE_PRIVATE),
            keysetMac, keysetAead
        )
    }

    /**
     * Removes every entry asynchronously; the keystore key is left in place.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    companion object {

        private const val VALUE_KEYSET_NAME =
            "__androidx_security_crypto_encrypted_prefs_value_keyset__"

        private const val PREFKEY_KEYSET_NAME =
            "__androidx_security_crypto_encrypted_prefs_key_keyset__"

        private const val ANDROID_KEYSTORE_PATH_PREFIX = "android-keystore://"
    }
}
