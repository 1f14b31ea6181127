package com.prirezo.data.base

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Encrypted preference file named name, with keysets protected by one AndroidKeyStore master key
 * that is created on first use.
 */
abstract class BaseEncryptedPref(appContext: Context, name: String) {

    private var spec: KeyGenParameterSpec

    private val masterKey: String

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

        // The spec must use this alias and be a 256-bit AES-GCM encrypt and decrypt key with no
        // padding, or it is rejected before the keystore is touched. The key is generated only
        // once, so later instances reuse it and can still read data stored earlier.
        masterKey = MasterKeys.getOrCreate(spec)

        // SIV is deterministic, so the same preference name always encrypts to the same stored key
        // and can be looked up; values use GCM. Reads and writes made through sharedPreferences go
        // through this wrapper over the private file named name.
        sharedPref = EncryptedSharedPreferences.create(
            name,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Removes every entry asynchronously; the keystore key is left in place.
     */
    fun clear() {
        sharedPreferences.edit().clear().apply()
    }
}
