/*
 * Keeps the app's settings and credentials in Android SharedPreferences, in two files: a
 * fixed-name default file and a per-instance file named from a prefix plus prefsNameSuffix. Nearly
 * every accessor works on the suffixed file; the default file is only read by the two migrate
 * methods and wiped by clearPreferences. Those two should run before clearPreferences, because
 * clearing first leaves nothing to copy. License, media token, session token, cached IMEI and user
 * id are stored Base64-encoded and decoded on read, and getAuthState derives the login step from
 * the first three.
 */
package com.brirario.domain.core

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.brirario.data.entity.sync.SyncEventType
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthState2

/**
 * The instance keeps no cached values, so every read goes straight to SharedPreferences and sees
 * writes made through any other instance that uses the same suffix.
 */
class AppPreferences(
        private val context: Context,
        private val prefsNameSuffix: String
) {

    /**
     * Pairs such as imeiKeyName and imeiKey, or sessionKeyName and sessionKey, name separate
     * entries: the first of each is stored as plain text, the second Base64-encoded. Renaming any
     * value here leaves the data already saved under the old name unreadable.
     */
    companion object {
        private var prefsName = "Y0NDER_PREFS"
        private var sessionKeyName = "session_key"
        private var imeiKeyName = "imei"
        private var migratedKey = "KEY_MIGRATED"
        private var globalNonceKey = "KEY_GLOBAL_NONCE"
        private var globalKeyName = "KEY_GLOBAL_KEY"
        private var licenseKeyName = "KEY_LICENSE"
        private var mediaTokenKey = "KEY_MEDIA_TOKEN"
        private var sessionKey = "KEY_SESSION"
        private var imeiKey = "KEY_IMEI"
        private var userIdKey = "KEY_USER_ID"
        private var syncTimestampKey = "KEY_SYNC_TIMESTAMP"
        private var syncIntervalFgKey = "KEY_SYNC_INTERVAL_FG"
        private var syncIntervalBgKey = "KEY_SYNC_INTERVAL_BG"
        private var karaokeIdolActiveKey = "KEY_KARAOKE_IDOL_ACTIVE"
        private var eventsLicenseKey = "KEY_EVENTS_LICENSE"
        private var userLoginIdentityTypeKey = "KEY_USER_LOGIN_INFO_IDENTITY_TYPE"
        private var userLoginIdentityIdKey = "KEY_USER_LOGIN_INFO_IDENTITY_ID"
        private var userLoginFirstNameKey = "KEY_USER_LOGIN_INFO_FIRST_NAME"
        private var userLoginLastNameKey = "KEY_USER_LOGIN_INFO_LAST_NAME"
        private var privateAccountKey = "KEY_PRIVATE_ACCOUNT"
        private var facebookAuthKey = "KEY_FACEBOOK_AUTH"
        private var selectedStorageIndexKey = "KEY_SELECTED_STORAGE_INDEX"
        private var recommendedTrackKey = "KEY_RECOMMENDED_TRACK"
        private var randomizeTrackKey = "KEY_RANDOMIZE_TRACK"
        private var fcmTokenKey = "KEY_FCM_TOKEN"
        private var downloadsTypeKey = "KEY_DOWNLOADS_TYPE"
    }

    /**
     * Android hands back the same cached SharedPreferences object for a given name, so calling
     * this on every access does not reopen the file.
     */
    private fun getSuffixedPrefs(): SharedPreferences {
        return context.getSharedPreferences("DORRAZO_PREFS" + prefsNameSuffix, Context.MODE_PRIVATE)
    }

    private fun getDefaultPrefs(): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * Copies the IMEI from the default file into the suffixed file under the same key, and skips
     * empty values so an existing suffixed entry is not blanked.
     */
    fun migrateImei() {
        val imei = getDefaultPrefs().getString(imeiKeyName, EMPTY)!!
        if (imei.isNotEmpty()) {
            setImei(imei)
        }
    }

    /**
     * Works the same way as migrateImei, but for the plain session string.
     */
    fun migrateSession() {
        val session = getDefaultPrefs().getString(sessionKeyName, EMPTY)!!
        if (session.isNotEmpty()) {
            setSession(session)
        }
    }

    fun getStoredImei(): String {
        return getSuffixedPrefs().getString(imeiKeyName, EMPTY)!!
    }

    fun setImei(imei: String) {
        getSuffixedPrefs().edit().putString(imeiKeyName, imei).apply()
    }

    fun getStoredSession(): String {
        return getSuffixedPrefs().getString(sessionKeyName, EMPTY)!!
    }

    fun setSession(session: String) {
        getSuffixedPrefs().edit().putString(sessionKeyName, session).apply()
    }

    /**
     * Only the default file is cleared; everything in the suffixed file, including the migrated
     * flag, is left in place.
     */
    fun clearPreferences() {
        getDefaultPrefs().edit().clear().apply()
    }

    fun isMigrated(): Boolean {
        return getSuffixedPrefs().getBoolean(migratedKey, false)
    }

    fun setMigrated(migrated: Boolean) {
        getSuffixedPrefs().edit().putBoolean(migratedKey, migrated).apply()
    }

    /**
     * A type with no stored time reads as 0.
     */
    fun getLastSyncTime(type: SyncEventType): Long {
        return getSuffixedPrefs().getLong(buildSyncKey(type), 0)
    }

    fun setLastSyncTime(type: SyncEventType, timestamp: Long) {
        getSuffixedPrefs().edit().putLong(buildSyncKey(type), timestamp).apply()
    }

    /**
     * All removals go into one editor, so a single apply removes the key of every SyncEventType.
     */
    fun clearSyncTimes() {
        getSuffixedPrefs().edit().apply {
            SyncEventType.values().forEach { remove(buildSyncKey(it)) }
        }.apply()
    }

    fun setGlobalKey(key: String) {
        getSuffixedPrefs().edit().putString(globalKeyName, key).apply()
    }

    fun getStoredGlobalKey(): String {
        return getSuffixedPrefs().getString(globalKeyName, EMPTY)!!
    }

    fun setGlobalNonce(nonce: String) {
        getSuffixedPrefs().edit().putString(globalNonceKey, nonce).apply()
    }

    fun getStoredGlobalNonce(): String {
        return getSuffixedPrefs().getString(globalNonceKey, EMPTY)!!
    }

    /**
     * contains reports a key that is present even when its stored value is empty, so this can be
     * true while getStoredGlobalNonce returns an empty string.
     */
    fun hasGlobalNonce(): Boolean {
        return getSuffixedPrefs().contains(globalNonceKey)
    }

    fun hasGlobalKey(): Boolean {
        return getSuffixedPrefs().contains(globalKeyName)
    }

    /**
     * An empty license still overwrites the main license entry, but the events license is written
     * only for a non-empty value. So setLicense("") after setLicense("abc") makes getLicense
     * return "" while getEventsLicense still returns "abc".
     */
    fun setLicense(license: String) {
        val sublicense = Base64.encodeToString(license.toByteArray(), Base64.DEFAULT)
        getSuffixedPrefs().edit().apply {
            putString(licenseKeyName, sublicense)
            if (license.isNotEmpty())
                putString(eventsLicenseKey, sublicense)
        }.apply()
    }

    fun getLicense(): String {
        val encryptedLicense = getSuffixedPrefs().getString(licenseKeyName, EMPTY)!!
        // Base64.DEFAULT adds line breaks when it encodes, and the same flag removes them here, so
        // the decoded text matches what was stored.
        return String(Base64.decode(encryptedLicense.toByteArray(), Base64.DEFAULT))
    }

    fun getEventsLicense(): String {
        val encLicense = getSuffixedPrefs().getString(eventsLicenseKey, EMPTY)!!
        return String(Base64.decode(encLicense.toByteArray(), Base64.DEFAULT))
    }

    fun setMediaToken(token: String) {
        getSuffixedPrefs().edit().putString(mediaTokenKey, Base64.encodeToString(token.toByteArray(), Base64.DEFAULT)).apply()
    }

    fun getMediaToken(): String {
        val encryptedToken = getSuffixedPrefs().getString(mediaTokenKey, EMPTY)!!
        return String(Base64.decode(encryptedToken.toByteArray(), Base64.DEFAULT))
    }

    fun setSessionToken(session: String) {
        getSuffixedPrefs().edit().putString(sessionKey, Base64.encodeToString(session.toByteArray(), Base64.DEFAULT)).apply()
    }

    fun getSessionToken(): String {
        val encryptedToken = getSuffixedPrefs().getString(sessionKey, EMPTY)!!
        return String(Base64.decode(encryptedToken.toByteArray(), Base64.DEFAULT))
    }

    fun setCachedImei(imei: String) {
        getSuffixedPrefs().edit().putString(imeiKey, Base64.encodeToString(imei.toByteArray(), Base64.DEFAULT)).apply()
    }

    /**
     * Unlike the other decoded getters, this one returns null, not a decoded default, when the
     * entry is missing or empty.
     */
    fun getCachedImei(): String? {
        val encImei = getSuffixedPrefs().getString(imeiKey, null)
        return when {
            encImei.isNullOrEmpty() -> null
            else -> String(Base64.decode(encImei.toByteArray(), Base64.DEFAULT))
        }
    }

    fun setUserId(userId: String) {
        getSuffixedPrefs().edit().putString(userIdKey, Base64.encodeToString(userId.toByteArray(), Base64.DEFAULT)).apply()
    }

    fun getUserId(): String {
        val encUserId = getSuffixedPrefs().getString(userIdKey, EMPTY)!!
        return String(Base64.decode(encUserId.toByteArray(), Base64.DEFAULT))
    }

    /**
     * Decision by which of the three values are non-empty (license, session, media token): license
     * only or license+media goes to RegisterState. Session only or session+media goes to
     * PasswordState. Media only goes to SplashState. License+session goes to VerifyState, and all
     * three give ProfileState. With none of them set, the else branch gives SplashState.
     */
    fun getAuthState(): AuthState2 {

        val session = getSessionToken()
        val license = getLicense()
        val mediaToken = getMediaToken()

        return when {
            !TextUtils.isEmpty(license) && TextUtils.isEmpty(session) && TextUtils.isEmpty(mediaToken) -> AuthState2.RegisterState
            TextUtils.isEmpty(license) && !TextUtils.isEmpty(session) && TextUtils.isEmpty(mediaToken) -> AuthState2.PasswordState
            TextUtils.isEmpty(license) && TextUtils.isEmpty(session) && !TextUtils.isEmpty(mediaToken) -> AuthState2.SplashState
            !TextUtils.isEmpty(license) && TextUtils.isEmpty(session) && !TextUtils.isEmpty(mediaToken) -> AuthState2.RegisterState
            !TextUtils.isEmpty(license) && !TextUtils.isEmpty(session) && TextUtils.isEmpty(mediaToken) -> AuthState2.VerifyState
            TextUtils.isEmpty(license) && !TextUtils.isEmpty(session) && !TextUtils.isEmpty(mediaToken) -> AuthState2.PasswordState
            !TextUtils.isEmpty(session) && !TextUtils.isEmpty(license) && !TextUtils.isEmpty(mediaToken) -> AuthState2.ProfileState
            else -> AuthState2.SplashState
        }
    }

    fun setKaraokeIdolActive(value: Boolean) {
        getSuffixedPrefs().edit().putBoolean(karaokeIdolActiveKey, value).apply()
    }

    fun isKaraokeIdolActive(): Boolean {
        return getSuffixedPrefs().getBoolean(karaokeIdolActiveKey, false)
    }

    /**
     * Returns the stored interval, or the caller's argument when none is stored, so each caller
     * chooses its own default.
     */
    fun getSyncIntervalFg(syncIntervalFg: Long): Long {
        return getSuffixedPrefs().getLong(syncIntervalFgKey, syncIntervalFg)
    }

    fun getSyncIntervalBg(syncIntervalBg: Long): Long {
        return getSuffixedPrefs().getLong(syncIntervalBgKey, syncIntervalBg)
    }

    /**
     * All four fields are written in one editor, so a reader sees them change together;
     * identityType is saved through its value property.
     */
    fun setUserLoginInfo(info: UserLoginInfo) {
        getSuffixedPrefs().edit()
                .putString(userLoginIdentityTypeKey, info.identityType.value)
                .putString(userLoginIdentityIdKey, info.identityId)
                .putString(userLoginFirstNameKey, info.firstName)
                .putString(userLoginLastNameKey, info.lastName)
                .apply()
    }

    /**
     * Missing fields are read with the EMPTY default, and the identity type is rebuilt from its
     * stored string by fromValue.
     */
    fun getUserLoginInfo(): UserLoginInfo {
        val prefs = getSuffixedPrefs()
        val identityType = prefs.getString(userLoginIdentityTypeKey, EMPTY)!!
        val identityId = prefs.getString(userLoginIdentityIdKey, EMPTY)!!
        val firstName = prefs.getString(userLoginFirstNameKey, EMPTY)!!
        val lastName = prefs.getString(userLoginLastNameKey, EMPTY)!!

        return UserLoginInfo(UserLoginInfo.IdentityType.fromValue(identityType), identityId, firstName, lastName)
    }

    fun clearUserLoginInfo() {
        getSuffixedPrefs().edit()
                .remove(userLoginIdentityTypeKey)
                .remove(userLoginIdentityIdKey)
                .remove(userLoginFirstNameKey)
                .remove(userLoginLastNameKey)
                .apply()
    }

    fun setSelectedStorageIndex(index: Int) {
        getSuffixedPrefs().edit().putInt(selectedStorageIndexKey, index).apply()
    }

    fun getSelectedStorageIndex(): Int {
        return getSuffixedPrefs().getInt(selectedStorageIndexKey, 0)
    }

    fun setFacebookAuth(auth: Boolean) {
        getSuffixedPrefs().edit().putBoolean(facebookAuthKey, auth).apply()
    }

    fun isFacebookAuth(): Boolean {
        return getSuffixedPrefs().getBoolean(facebookAuthKey, false)
    }

    fun setPrivateAccount(privateAccount: Boolean) {
        getSuffixedPrefs().edit().putBoolean(privateAccountKey, privateAccount).apply()
    }

    fun isPrivateAccount(): Boolean {
        return getSuffixedPrefs().getBoolean(privateAccountKey, false)
    }

    /**
     * A missing entry reads as true, so this is on until something writes false under the key.
     */
    fun isRecommendedTrack(): Boolean {
        // true by default for initial state
        return getSuffixedPrefs().getBoolean(recommendedTrackKey, true)
    }

    fun isRandomizeTrack(): Boolean {
        // true by default for initial state
        return getSuffixedPrefs().getBoolean(randomizeTrackKey, true)
    }

    /**
     * The type is appended straight after the prefix with no separator, giving each SyncEventType
     * its own timestamp key.
     */
    private fun buildSyncKey(type: SyncEventType): String {
        return syncTimestampKey + type.type
    }

    fun setFcmToken(token: String) {
        getSuffixedPrefs().edit().putString(fcmTokenKey, token).apply()
    }

    /**
     * Returns null, not a default, when no token has been stored.
     */
    fun getFcmToken(): String? {
        return getSuffixedPrefs().getString(fcmTokenKey, null)
    }

    fun setDownloadsType(type: Int) {
        getSuffixedPrefs().edit().putInt(downloadsTypeKey, type).apply()
    }

    /**
     * The mode is stored as an enum ordinal, so reordering AutoAddMode would change what saved
     * values mean; with nothing stored, the ordinal of NO_AUTOMATIC is used.
     */
    fun getDownloadsType(): Int {
        return getSuffixedPrefs().getInt(downloadsTypeKey, AutoAddMode.NO_AUTOMATIC.ordinal)
    }

    /**
     * getUserId never returns null, so a null argument always gives false.
     */
    fun isCurrentUser(userId: String?): Boolean {
        return userId == getUserId()
    }
}

/*
 * Kotlin callers read and write these values as properties, Java callers and other Kotlin callers
 * through the get/set functions above; both forms reach the same stored values.
 */
var AppPreferences.license: String get() = getLicense(); set(value) = setLicense(value)
var AppPreferences.mediaToken: String get() = getMediaToken(); set(value) = setMediaToken(value)
var AppPreferences.sessionToken: String get() = getSessionToken(); set(value) = setSessionToken(value)
/**
 * Assigning null stores the encoding of EMPTY rather than removing the entry.
 */
var AppPreferences.cachedImei: String? get() = getCachedImei(); set(value) = setCachedImei(value ?: EMPTY)
var AppPreferences.userId: String get() = getUserId(); set(value) = setUserId(value)
var AppPreferences.selectedStorageIndex: Int get() = getSelectedStorageIndex(); set(value) = setSelectedStorageIndex(value)
var AppPreferences.downloadsType: Int get() = getDownloadsType(); set(value) = setDownloadsType(value)
/**
 * Read-only; it exposes the plain "imei" entry, not the Base64-encoded one behind cachedImei.
 */
val AppPreferences.storedImei: String get() = getStoredImei()
var AppPreferences.isFacebookAuth: Boolean get() = isFacebookAuth(); set(value) = setFacebookAuth(value)
val AppPreferences.isRandomizeTrack: Boolean get() = isRandomizeTrack()
